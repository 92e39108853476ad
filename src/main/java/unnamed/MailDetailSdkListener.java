package unnamed;

import android.content.Context;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;

import java.util.Map;

/**
 * Handles the mail detail result: notifies the caller, marks the mail read, then opens a view by
 * type.
 */
final class MailDetailSdkListener implements SDKListener {
    final ApiEventListener val$listener;
    final int val$type;
    final Context val$context;
    final Conversation val$conversation;

    MailDetailSdkListener(ApiEventListener listener, int i, Context context, Conversation conversation) {
        this.val$listener = listener;
        this.val$type = i;
        this.val$context = context;
        this.val$conversation = conversation;
    }

    @Override
    public final void onSuccess(Object data) {
        MailDetailModel mailDetailModel = (MailDetailModel) data;
        // A null detail is reported as 2017; nothing is marked read or opened.
        if (mailDetailModel == null) {
            AppLogger.log("MailNavigator", "queryMailDetailWithoutCheckLogin fail for mailDetail is null");
            if (this.val$listener != null) {
                this.val$listener.onException("2017", "data error");
                return;
            }
            return;
        }
        if (this.val$listener != null) {
            this.val$listener.onDataReceived(null);
        }
        MailReadMarker.markRead(mailDetailModel.serverId);
        // Types 1 to 3 open the detail view with that type, and 0 opens the bubble view and
        // records a stat. Any other type only marks the mail read.
        if (this.val$type == 1) {
            MailAccountHelper.navToMailDetail(this.val$context, mailDetailModel.serverId, 1, this.val$conversation);
        } else if (this.val$type == 2) {
            MailAccountHelper.navToMailDetail(this.val$context, mailDetailModel.serverId, 2, this.val$conversation);
        } else if (this.val$type == 3) {
            MailAccountHelper.navToMailDetail(this.val$context, mailDetailModel.serverId, 3, this.val$conversation);
        } else if (this.val$type == 0) {
            MailAccountHelper.navToMailBubbleDetail(this.val$context, mailDetailModel.serverId, this.val$conversation, null);
            MailStatTracker.track("JustForStatisticActivity", "mail_bubble_msg_click", (Map) null);
        }
    }

    @Override
    public final void onException(AlimeiSdkException e) {
        AppLogger.logException("queryMailDetail:", e);
        // Non-business errors pass the API error through. Business code 1006 gets an empty code
        // and the localized deleted-or-recalled text. With no listener, errors are only logged.
        if (!e.isRpcBusinessError()) {
            if (this.val$listener != null) {
                this.val$listener.onException(e.getApiError().getErrorCode(), e.getApiError().getErrorMsg());
            }
        } else if (this.val$listener != null) {
            if (e.getRpcResultCode() == 1006) {
                this.val$listener.onException("", this.val$context.getString(R.string.dt_mail_deleted_or_recalled));
            } else {
                this.val$listener.onException(String.valueOf(e.getRpcResultCode()), e.getErrorMsg());
            }
        }
    }
}

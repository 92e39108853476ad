/*
 * SDK callback for a mail-detail query. A non-null detail notifies the caller's listener, marks
 * the mail read by serverId and opens the detail screen chosen by type. Failures become listener
 * errors. The listener is optional, and both methods check it for null before use.
 */
package unnamed;

import android.content.Context;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;

final class MailDetailSdkListener implements SDKListener {
    final ApiEventListener listener;
    final int type;
    final Context context;
    final Conversation conversation;

    MailDetailSdkListener(ApiEventListener listener, int type, Context context, Conversation conversation) {
        this.listener = listener;
        this.type = type;
        this.context = context;
        this.conversation = conversation;
    }

    @Override
    public final void onSuccess(Object data) {
        // A null detail reports "2017" and "data error" and skips both mark-read and navigation.
        MailDetailModel mailDetailModel = (MailDetailModel) data;
        if (mailDetailModel == null) {
            AppLogger.log("MailNavigator", "queryMailDetailWithoutCheckLogin fail for mailDetail is null");
            if (this.listener != null) {
                this.listener.onException("2017", "data error");
                return;
            }
            return;
        }
        if (this.listener != null) {
            // The listener learns of success before navigation but receives null, not the model.
            this.listener.onDataReceived(null);
        }
        // Marking read happens for any type, including values other than 0 to 3 that open no
        // screen.
        MailReadMarker.markRead(mailDetailModel.serverId);
        // Types 1, 2 and 3 pass their own value to navToMailDetail, so type 2 gives
        // navToMailDetail(context, serverId, 2, conversation). Type 0 opens the bubble detail and
        // records a click statistic, and any other value only marks read.
        if (this.type == 1) {
            MailAccountHelper.navToMailDetail(this.context, mailDetailModel.serverId, 1, this.conversation);
        } else if (this.type == 2) {
            MailAccountHelper.navToMailDetail(this.context, mailDetailModel.serverId, 2, this.conversation);
        } else if (this.type == 3) {
            MailAccountHelper.navToMailDetail(this.context, mailDetailModel.serverId, 3, this.conversation);
        } else if (this.type == 0) {
            MailAccountHelper.navToMailBubbleDetail(this.context, mailDetailModel.serverId, this.conversation, null);
            MailStatTracker.track("JustForStatisticActivity", "mail_bubble_msg_click", null);
        }
    }

    @Override
    public final void onException(AlimeiSdkException e) {
        AppLogger.logException("queryMailDetail:", e);
        // Non-business errors forward the API error's code and message, while business errors use
        // the RPC result code.
        if (!e.isRpcBusinessError()) {
            if (this.listener != null) {
                this.listener.onException(e.getApiError().getErrorCode(), e.getApiError().getErrorMsg());
            }
        } else if (this.listener != null) {
            // Result code 1006 sends an empty code with the localized deleted-or-recalled text.
            // Any other code, such as 500, becomes "500" with the SDK message.
            if (e.getRpcResultCode() == 1006) {
                this.listener.onException("", this.context.getString(R.string.dt_mail_deleted_or_recalled));
            } else {
                this.listener.onException(String.valueOf(e.getRpcResultCode()), e.getErrorMsg());
            }
        }
    }
}

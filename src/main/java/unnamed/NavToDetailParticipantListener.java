/*
 * Waits for a login check and, once it succeeds, opens the mail participant page from the given
 * context. NavToDetailParticipantIntentRewriter hands the mail detail to the page. A failed check
 * is only logged, so no page opens.
 */
package unnamed;

import android.content.Context;

import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

class NavToDetailParticipantListener implements ApiEventListener {

    final Context context;
    /**
     * Read by the rewriter and put under intent_key_detail_model.
     */
    final MailDetailModel mailDetail;
    /**
     * Always false from the constructor.
     */
    final boolean isMeeting;
    final ApiEventListener callback;

    NavToDetailParticipantListener(Context context, MailDetailModel mailDetail) {
        this.callback = null;
        this.context = context;
        this.mailDetail = mailDetail;
        this.isMeeting = false;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.log("navToParticipant, checkLogin", errorCode, errorMsg);
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onDataReceived(Object o) {
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.mailapp.example/mail/participant.html", AppContextHolder.getInstance().getContext().getPackageName(), new NavToDetailParticipantIntentRewriter(this));
    }
}

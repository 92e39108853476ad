/*
 * Opens the mail participant page from the given context once a login check succeeds, passing the
 * mail id and meeting flag through NavToParticipantIntentRewriter. A failed check is only logged,
 * and progress updates are ignored.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

class NavToParticipantListener implements ApiEventListener {

    final Context context;
    final String mailId;
    /**
     * Sent as is_meeting; unlike the detail-model path, here the caller chooses the value.
     */
    final boolean isMeeting;
    final ApiEventListener callback;

    NavToParticipantListener(Context context, String mailId, boolean isMeeting) {
        this.callback = null;
        this.context = context;
        this.mailId = mailId;
        this.isMeeting = isMeeting;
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
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.mailapp.example/mail/participant.html", AppContextHolder.getInstance().getContext().getPackageName(), new NavToParticipantIntentRewriter(this));
    }
}

/*
 * Waits for a login check and, when it succeeds, logs the success and opens the mail-list
 * participant page from the given context. NavToMailGroupParticipantIntentRewriter copies this
 * listener's fields into the intent. A failed check is only logged and opens nothing, and progress
 * updates are ignored.
 */
package unnamed;

import android.content.Context;

import com.alibaba.alimei.sdk.model.MailSnippetModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

class NavToMailGroupParticipantListener implements ApiEventListener {

    final Context context;
    final String accountName;
    final String addressList;
    final String mailName;
    final boolean dingAvailable;
    /**
     * Optional; a null snippet leaves intent_key_simple_model out of the intent.
     */
    final MailSnippetModel snippet;
    /**
     * Decides whether mailServerId is added to the intent; the id is ignored when this is false.
     */
    final boolean hasServerId;
    final String mailServerId;
    final ApiEventListener callback;

    NavToMailGroupParticipantListener(Context context, String accountName, String addressList, String mailName,
            boolean dingAvailable, MailSnippetModel snippet, boolean hasServerId, String mailServerId) {
        this.callback = null;
        this.context = context;
        this.accountName = accountName;
        this.addressList = addressList;
        this.mailName = mailName;
        this.dingAvailable = dingAvailable;
        this.snippet = snippet;
        this.hasServerId = hasServerId;
        this.mailServerId = mailServerId;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        // The error goes no further, since no callback is called here.
        AppLogger.log("navToMailGroupParticipant, checkLogin", errorCode, errorMsg);
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onDataReceived(Object o) {
        AppLogger.log("navToMailGroupParticipant checkLogin success");
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.mailapp.example/mail/maillist_participant.html", AppContextHolder.getInstance().getContext().getPackageName(), new NavToMailGroupParticipantIntentRewriter(this));
    }
}

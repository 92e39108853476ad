/*
 * Adds the mail detail model held by NavToDetailParticipantListener to the participant-page
 * intent, with is_meeting always false.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

class NavToDetailParticipantIntentRewriter implements IntentRewriter {

    final NavToDetailParticipantListener outer;

    NavToDetailParticipantIntentRewriter(NavToDetailParticipantListener navToDetailParticipantListener) {
        this.outer = navToDetailParticipantListener;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("intent_key_detail_model", this.outer.mailDetail);
        // Fixed false here; the listener's isMeeting is also set to false by its constructor.
        intent.putExtra("is_meeting", false);
        return intent;
    }
}

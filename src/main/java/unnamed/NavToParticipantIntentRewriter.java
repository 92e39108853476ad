/*
 * Puts the mail id and meeting flag from NavToParticipantListener into the participant-page
 * intent, so the page is addressed by id rather than by a full detail model.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

class NavToParticipantIntentRewriter implements IntentRewriter {

    final NavToParticipantListener outer;

    NavToParticipantIntentRewriter(NavToParticipantListener navToParticipantListener) {
        this.outer = navToParticipantListener;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("mail_id", this.outer.mailId);
        intent.putExtra("is_meeting", this.outer.isMeeting);
        return intent;
    }
}

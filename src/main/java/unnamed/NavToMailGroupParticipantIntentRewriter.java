/*
 * Copies the mail-list participant data held by NavToMailGroupParticipantListener into the page
 * intent. Account, address list, name and ding flag are always added; the snippet is added only
 * when non-null, and the server id only when hasServerId is true.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

class NavToMailGroupParticipantIntentRewriter implements IntentRewriter {

    final NavToMailGroupParticipantListener outer;

    NavToMailGroupParticipantIntentRewriter(NavToMailGroupParticipantListener navToMailGroupParticipantListener) {
        this.outer = navToMailGroupParticipantListener;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("account_name", this.outer.accountName);
        intent.putExtra("mail_address_list", this.outer.addressList);
        intent.putExtra("mail_name", this.outer.mailName);
        intent.putExtra("mail_ding_available", this.outer.dingAvailable);
        if (this.outer.snippet != null) {
            intent.putExtra("intent_key_simple_model", this.outer.snippet);
        }
        // Gated on the flag rather than on mailServerId itself.
        if (this.outer.hasServerId) {
            intent.putExtra("mail_server_id", this.outer.mailServerId);
        }
        return intent;
    }
}

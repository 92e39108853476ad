/*
 * Fills the selected-participants intent with the identity list built by UserProfilesListener,
 * then copies any extras held by the navigation object behind that listener; putExtras runs
 * second, so an extra with the same key replaces the list.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

import java.util.ArrayList;

final class ParticipantSelectIntentRewriter
  implements IntentRewriter
{
  final UserProfilesListener outer;
  final ArrayList identities;
  
  ParticipantSelectIntentRewriter(UserProfilesListener outer, ArrayList identities)
  {
    this.outer = outer;
    this.identities = identities;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent intent)
  {
    intent.putParcelableArrayListExtra("seleced_members", this.identities);
    if (this.outer.outer.extras != null) {
      intent.putExtras(this.outer.outer.extras);
    }
    return intent;
  }
}

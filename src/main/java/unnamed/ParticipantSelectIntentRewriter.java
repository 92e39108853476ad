package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

import java.util.ArrayList;

final class ParticipantSelectIntentRewriter
  implements IntentRewriter
{
  final UserProfilesListener outer;
  final ArrayList identities;
  
  ParticipantSelectIntentRewriter(UserProfilesListener paramUserProfilesListener, ArrayList paramArrayList)
  {
    this.outer = paramUserProfilesListener;
    this.identities = paramArrayList;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent paramIntent)
  {
    // This key must match the one the selected screen reads.
    paramIntent.putParcelableArrayListExtra("seleced_members", this.identities);
    // Caller extras are copied last, so an extra under the same key replaces the member list.
    if (this.outer.outer.extras != null) {
      paramIntent.putExtras(this.outer.outer.extras);
    }
    return paramIntent;
  }
}

/*
 * Turns a list of user profiles into a participant selection screen. A non-empty list is reduced
 * to identities, one per non-zero uid in first-seen order, and the screen opens with
 * ParticipantSelectIntentRewriter carrying them; the caller then gets onDataReceived(null). A null
 * or empty list, or an RPC error, is logged and reported as code "2017" with "data error".
 */
package unnamed;

import androidx.collection.LongSparseArray;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

final class UserProfilesListener
  implements ApiEventListener<List<UserProfileObject>>
{
  final ChooseParticipantNavigation outer;
  
  UserProfilesListener(ChooseParticipantNavigation outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final void onDataReceived(List<UserProfileObject> profiles)
  {
    if ((profiles != null) && (!profiles.isEmpty()))
    {
      // Maps each added uid to true so a later profile with the same uid is skipped; e.g. uids 5,
      // 0, 5, 7 yield identities for 5 and 7 only.
      LongSparseArray addedUids = new LongSparseArray();
      ArrayList identities = new ArrayList();
      for (UserProfileObject profile : profiles)
      {
        // skip empty profiles and uids that were already added
        if ((profile != null) && (profile.uid != 0L) && (!NumberUtils.toBoolean((Boolean)addedUids.get(profile.uid), false)))
        {
          addedUids.put(profile.uid, Boolean.valueOf(true));
          identities.add(UserIdentityObject.getUserIdentityObject(profile));
        }
      }
      ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(this.outer.context).to("https://qr.dingtalk.com/mail/selected.html", AppContextHolder.getInstance().getContext().getPackageName(), new ParticipantSelectIntentRewriter(this, identities));
      // The caller is told after navigation starts; a list whose profiles are all null or have uid
      // 0 still opens the screen, with an empty selection.
      if (this.outer.listener != null) {
        this.outer.listener.onDataReceived(null);
      }
      return;
    }
    MailLogger.log("navToChooseParticipant:getUserProfiles", "userProfiles empty");
    if (this.outer.listener != null) {
      this.outer.listener.onException("2017", "data error");
    }
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    MailLogger.logError("navToChooseParticipant:getUserProfiles", code, reason);
    if (this.outer.listener != null) {
      this.outer.listener.onException("2017", "data error");
    }
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}

package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * Opens the mail picker once the login check succeeds. A failed check only logs the reason, and
 * nothing opens.
 */
final class MailPickerNavigationListener
  implements ApiEventListener<Object>
{
  final ApiEventListener listener = null;
  final Context context;
  final UserProfileObject profile;
  
  MailPickerNavigationListener(Context paramContext, UserProfileObject paramUserProfileObject)
  {
    this.context = paramContext;
    this.profile = paramUserProfileObject;
  }
  
  @Override
  public final void onException(String s, String s1)
  {
    // Only the message s1 is logged; the code s is dropped.
    MailLogger.log("navMailPicker, checkLogin, reason:", s1);
  }
  
  @Override
  public final void onDataReceived(Object paramObject)
  {
    ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/picker.html", AppContextHolder.getInstance().getContext().getPackageName(), new MailPickerIntentRewriter(this));
  }
  
  @Override
  public final void onProgress(Object paramObject, int paramInt) {}
}

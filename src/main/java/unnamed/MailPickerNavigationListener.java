/*
 * Opens the mail picker screen for a user profile after a login check succeeds, using the
 * navigator from the stored context and letting MailPickerIntentRewriter add the profile-derived
 * extra and the account name. On error nothing opens and no caller is notified; only the log
 * records it.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

final class MailPickerNavigationListener
  implements ApiEventListener<Object>
{
  final ApiEventListener listener = null;
  final Context context;
  final UserProfileObject profile;
  
  MailPickerNavigationListener(Context context, UserProfileObject profile)
  {
    this.context = context;
    this.profile = profile;
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    // Only the reason is logged; the code is dropped.
    MailLogger.log("navMailPicker, checkLogin, reason:", reason);
  }
  
  @Override
  public final void onDataReceived(Object data)
  {
    ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/picker.html", AppContextHolder.getInstance().getContext().getPackageName(), new MailPickerIntentRewriter(this));
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}

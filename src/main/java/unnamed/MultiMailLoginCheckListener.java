/*
 * Handles the login-mode reply when checking login across several mail accounts. A non-null reply
 * updates MultiMailManager's login mode and continues with
 * MailAccountHelper.continueMultiMailLogin using the stored account name and flag; a null reply or
 * an RPC error falls back to MailAccountHelper.fallbackToSingleLogin with the same context and
 * listener.
 */
package unnamed;

import android.content.Context;

import com.alibaba.alimei.idl.model.SimpleUserMailLoginModeModel;
import com.alibaba.alimei.mail.account.MultiMailManager;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

final class MultiMailLoginCheckListener
  implements ApiEventListener<SimpleUserMailLoginModeModel>
{
  final Context context;
  final ApiEventListener listener;
  final String accountName;
  final boolean loginFlag;
  
  MultiMailLoginCheckListener(Context context, ApiEventListener listener, String accountName, boolean loginFlag)
  {
    this.context = context;
    this.listener = listener;
    this.accountName = accountName;
    this.loginFlag = loginFlag;
  }
  
  @Override
  public final void onDataReceived(SimpleUserMailLoginModeModel simpleUserMailLoginModel)
  {
    if (simpleUserMailLoginModel == null)
    {
      MailLogger.log("checkLoginForMultiMails", "onDataReceived: loginModel == null");
      MailAccountHelper.fallbackToSingleLogin(this.context, this.listener);
      return;
    }
    // The mode is stored before continuing, so the next step sees the mode from this reply.
    MultiMailManager.getInstance().updateLoginMode(simpleUserMailLoginModel);
    MailAccountHelper.continueMultiMailLogin(this.context, this.listener, this.accountName, this.loginFlag);
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    MailLogger.logError("checkLoginForMultiMails, getDingTalkMailLoginMode", code, reason);
    MailAccountHelper.fallbackToSingleLogin(this.context, this.listener);
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}

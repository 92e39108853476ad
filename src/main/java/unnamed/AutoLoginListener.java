/*
 * Receives the reply to an auto-login request and, when it holds a non-empty ticket, passes that
 * ticket with the stored context, email and both flags to MailAccountHelper.autoLoginWithTicket;
 * the outcome comes back through an AutoLoginResultForwarder that reads this object's listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alimei.idl.model.UserMailAutoLoginModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

final class AutoLoginListener
  implements ApiEventListener<UserMailAutoLoginModel>
{
  final Context context;
  final String email;
  final boolean forceLogin;
  final boolean silent;
  /**
   * Caller's listener, which may be null; AutoLoginResultForwarder reads it too, so every callback
   * path checks it before use.
   */
  final ApiEventListener listener;
  
  AutoLoginListener(Context context, String email, boolean forceLogin, boolean silent, ApiEventListener listener)
  {
    this.context = context;
    this.email = email;
    this.forceLogin = forceLogin;
    this.silent = silent;
    this.listener = listener;
  }
  
  @Override
  public final void onDataReceived(UserMailAutoLoginModel model)
  {
    // A null model or an empty ticket is a failure, yet the listener gets onDataReceived(null),
    // the same call the forwarder makes on success, rather than onException.
    if ((model == null) || (TextUtils.isEmpty(model.ticket)))
    {
      MailLogger.log("MailNavigator", StringUtils2.concat(new String[] { "tryAutoLoginAgentMail fail for email: ", this.email }));
      if (this.listener != null) {
        this.listener.onDataReceived(null);
      }
      return;
    }
    MailAccountHelper.autoLoginWithTicket(this.context, this.email, model.ticket, this.forceLogin, this.silent, new AutoLoginResultForwarder(this));
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    if (this.listener != null) {
      this.listener.onException(code, reason);
    }
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}

/*
 * Handles the ticket reply in the chain started by MailTicketFetchTask. A non-empty ticket is
 * exchanged through loginWithThirdAccessToken, with ThirdAccessTokenSdkListener continuing the
 * chain; any other reply is logged, reported as a stat and turned into a fixed error for the
 * task's callback.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.alimei.idl.model.UserMailLoginModeModel;
import com.alibaba.alimei.mail.account.MultiMailManager;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

final class MailTicketLoginListener
  implements ApiEventListener<UserMailLoginModeModel>
{
  final MailTicketFetchTask fetchTask;
  final String account;
  
  MailTicketLoginListener(MailTicketFetchTask fetchTask, String account)
  {
    this.fetchTask = fetchTask;
    this.account = account;
  }
  
  @Override
  public final void onDataReceived(UserMailLoginModeModel userMailLoginModeModel)
  {
    if ((userMailLoginModeModel != null) && (!TextUtils.isEmpty(userMailLoginModeModel.ticket)))
    {
      MailAccountManager.getAccountApi().loginWithThirdAccessToken(this.account, userMailLoginModeModel.ticket, new ThirdAccessTokenSdkListener(this));
      return;
    }
    // A model with an empty ticket also resets MultiMailManager, which a null model does not; both
    // cases then reach the same callback error.
    if (userMailLoginModeModel != null)
    {
      String report = StringUtils2.concat(new String[] { "loginModel ticket: ", userMailLoginModeModel.ticket, ", loginMode: ", String.valueOf(userMailLoginModeModel.loginMode), ", ", "server error" });
      MailLogger.log("MailNavigator", report);
      MailStatReporter.report("CMail", "0", report, null);
      MultiMailManager.getInstance().reset();
    }
    else
    {
      String report = StringUtils2.concat(new String[] { "loginModel is null, ", "server error" });
      MailLogger.log("MailNavigator", report);
      MailStatReporter.report("CMail", "0", report, null);
    }
    // The code is the fixed string "2018", and the message joins that code, a colon and "server
    // error" into "2018:server error".
    if (this.fetchTask.callback != null) {
      this.fetchTask.callback.onException("2018", StringUtils2.concat(new String[] { "2018", ":", "server error" }));
    }
  }
  
  @Override
  public final void onException(String code, String message)
  {
    MailLogger.logError("getDingTalkMailTicket", code, message);
    if (this.fetchTask.callback != null) {
      this.fetchTask.callback.onException(code, message);
    }
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}

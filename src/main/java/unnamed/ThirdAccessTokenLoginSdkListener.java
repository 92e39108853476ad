/*
 * Receives the SDK result of ThirdAccessTokenLoginTask's token login. On success, agent mode loads
 * the account and reports through TicketLoginResultListener, while the other mode finishes the
 * login directly and reports 0 to the task's listener. Failures are logged and mapped to a code
 * and message for that listener.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;

final class ThirdAccessTokenLoginSdkListener
  implements SDKListener
{
  final ThirdAccessTokenLoginTask task;
  
  ThirdAccessTokenLoginSdkListener(ThirdAccessTokenLoginTask task)
  {
    this.task = task;
  }
  
  @Override
  public final void onException(AlimeiSdkException alimeiSdkException)
  {
    MailLogger.logException("ticketLogin, agentTicketLogin", alimeiSdkException);
    // With no listener the method returns here, so neither the error mapping nor the monitor
    // report below runs.
    if (this.task.listener == null) {
      return;
    }
    // Business errors send the numeric result code as a decimal string and return before any
    // monitor report.
    if (alimeiSdkException.isRpcBusinessError())
    {
      this.task.listener.onException(String.valueOf(alimeiSdkException.getRpcResultCode()), alimeiSdkException.getErrorMsg());
      return;
    }
    this.task.listener.onException(alimeiSdkException.getApiError().getErrorCode(), alimeiSdkException.getApiError().getErrorMsg());
    if (alimeiSdkException.getApiError() == SDKError.Unknown)
    {
      String reason;
      if (alimeiSdkException.getCause() == null) {
        reason = null;
      } else {
        reason = alimeiSdkException.getCause().getMessage();
      }
      // The reason falls back from the cause's message to the cause's toString, and to "cause
      // null" when there is no cause.
      if (TextUtils.isEmpty(reason))
      {
        if (alimeiSdkException.getCause() != null) {
          reason = alimeiSdkException.getCause().toString();
        } else {
          reason = "cause null";
        }
      }
      MailMonitor.reportError("CMail", "ALMLogin", reason);
    }
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    MailLogger.logMessage("loginWithThirdAccessToken success");
    if (this.task.agentMode)
    {
      MailAccountHelper.loadAccountAfterLogin(this.task.account, this.task.forceRelogin, new TicketLoginResultListener(this));
      return;
    }
    MailAccountHelper.finishThirdAccessLogin(this.task.account, this.task.forceRelogin);
    if (this.task.listener != null) {
      this.task.listener.onDataReceived(Integer.valueOf(0));
    }
  }
}

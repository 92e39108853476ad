/*
 * Receives the SDK result of the token login started by MailTicketLoginListener. Success loads the
 * account using the fetch task's agentMode, and ThirdAccessTokenLoginCallback finishes the chain;
 * failures go to the fetch task's callback. The error mapping matches
 * ThirdAccessTokenLoginSdkListener, except that a null callback does not stop the monitor report.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;

final class ThirdAccessTokenSdkListener
  implements SDKListener
{
  final MailTicketLoginListener ticketListener;
  
  ThirdAccessTokenSdkListener(MailTicketLoginListener ticketListener)
  {
    this.ticketListener = ticketListener;
  }
  
  @Override
  public final void onException(AlimeiSdkException alimeiSdkException)
  {
    MailLogger.logException("ticketLogin, getDingTalkMailTicket", alimeiSdkException);
    // Business errors send the RPC result code as a decimal string with the SDK message and return
    // without a monitor report.
    if (alimeiSdkException.isRpcBusinessError())
    {
      if (this.ticketListener.fetchTask.callback != null) {
        this.ticketListener.fetchTask.callback.onException(String.valueOf(alimeiSdkException.getRpcResultCode()), alimeiSdkException.getErrorMsg());
      }
      return;
    }
    if (this.ticketListener.fetchTask.callback != null) {
      this.ticketListener.fetchTask.callback.onException(alimeiSdkException.getApiError().getErrorCode(), alimeiSdkException.getApiError().getErrorMsg());
    }
    // Only an Unknown API error is reported to MailMonitor, with the cause's message, else its
    // toString, else "cause null" as the reason.
    if (alimeiSdkException.getApiError() == SDKError.Unknown)
    {
      String reason;
      if (alimeiSdkException.getCause() == null) {
        reason = null;
      } else {
        reason = alimeiSdkException.getCause().getMessage();
      }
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
    MailAccountHelper.loadAccountAfterLogin(this.ticketListener.account, this.ticketListener.fetchTask.agentMode, new ThirdAccessTokenLoginCallback(this));
  }
}

package unnamed;

import android.text.TextUtils;

import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;

/**
 * SDK result of a direct access-token login. Agent mode loads the account before reporting; other
 * modes finish at once.
 */
final class ThirdAccessTokenLoginSdkListener
  implements SDKListener
{
  final ThirdAccessTokenLoginTask outer;
  
  ThirdAccessTokenLoginSdkListener(ThirdAccessTokenLoginTask paramThirdAccessTokenLoginTask)
  {
    this.outer = paramThirdAccessTokenLoginTask;
  }
  
  @Override
  public final void onException(AlimeiSdkException alimeiSdkException)
  {
    MailLogger.logException("ticketLogin, agentTicketLogin", alimeiSdkException);
    // Without a listener nothing is reported, not even the Unknown-error monitor report below.
    if (this.outer.listener == null) {
      return;
    }
    if (alimeiSdkException.isRpcBusinessError())
    {
      this.outer.listener.onException(String.valueOf(alimeiSdkException.getRpcResultCode()), alimeiSdkException.getErrorMsg());
      return;
    }
    this.outer.listener.onException(alimeiSdkException.getApiError().getErrorCode(), alimeiSdkException.getApiError().getErrorMsg());
    // Only Unknown errors reach the monitor, after the listener. The text falls back from the
    // cause's message to its toString to "cause null".
    if (alimeiSdkException.getApiError() == SDKError.Unknown)
    {
      String str1;
      if (alimeiSdkException.getCause() == null) {
        str1 = null;
      } else {
        str1 = alimeiSdkException.getCause().getMessage();
      }
      if (TextUtils.isEmpty(str1))
      {
        if (alimeiSdkException.getCause() != null) {
          str1 = alimeiSdkException.getCause().toString();
        } else {
          str1 = "cause null";
        }
      }
      MailMonitor.reportError("CMail", "ALMLogin", str1);
    }
  }
  
  @Override
  public final void onSuccess(Object paramObject)
  {
    MailLogger.logMessage("loginWithThirdAccessToken success");
    if (this.outer.agentMode)
    {
      TicketLoginResultListener resultListener = new TicketLoginResultListener(this);
      MailAccountHelper.loadAccountAfterLogin(this.outer.account, this.outer.forceRelogin, resultListener);
      return;
    }
    // The non-agent path reports 0 without setting the session's logged-in flag here.
    MailAccountHelper.finishThirdAccessLogin(this.outer.account, this.outer.forceRelogin);
    if (this.outer.listener != null) {
      this.outer.listener.onDataReceived(Integer.valueOf(0));
    }
  }
}

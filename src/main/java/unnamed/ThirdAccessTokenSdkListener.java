package unnamed;

import android.text.TextUtils;

import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;

/**
 * SDK result of logging in with a fetched ticket. On success the account is loaded before the
 * callback hears anything.
 */
final class ThirdAccessTokenSdkListener
  implements SDKListener
{
  final MailTicketLoginListener outer;
  
  ThirdAccessTokenSdkListener(MailTicketLoginListener paramMailTicketLoginListener)
  {
    this.outer = paramMailTicketLoginListener;
  }
  
  @Override
  public final void onException(AlimeiSdkException alimeiSdkException)
  {
    MailLogger.logException("ticketLogin, getDingTalkMailTicket", alimeiSdkException);
    // Business errors report the RPC result code and message, and skip the monitor report.
    if (alimeiSdkException.isRpcBusinessError())
    {
      if (this.outer.outer.callback != null) {
        this.outer.outer.callback.onException(String.valueOf(alimeiSdkException.getRpcResultCode()), alimeiSdkException.getErrorMsg());
      }
      return;
    }
    if (this.outer.outer.callback != null) {
      this.outer.outer.callback.onException(alimeiSdkException.getApiError().getErrorCode(), alimeiSdkException.getApiError().getErrorMsg());
    }
    // Only Unknown errors reach the monitor, after the callback. The text is the cause's message,
    // else its toString, else "cause null".
    if (alimeiSdkException.getApiError() == SDKError.Unknown)
    {
      String str;
      if (alimeiSdkException.getCause() == null) {
        str = null;
      } else {
        str = alimeiSdkException.getCause().getMessage();
      }
      if (TextUtils.isEmpty(str))
      {
        if (alimeiSdkException.getCause() != null) {
          str = alimeiSdkException.getCause().toString();
        } else {
          str = "cause null";
        }
      }
      MailMonitor.reportError("CMail", "ALMLogin", str);
    }
  }
  
  @Override
  public final void onSuccess(Object paramObject)
  {
    ThirdAccessTokenLoginCallback loginCallback = new ThirdAccessTokenLoginCallback(this);
    // Loading uses the task's agentMode flag.
    MailAccountHelper.loadAccountAfterLogin(this.outer.account, this.outer.outer.agentMode, loginCallback);
  }
}

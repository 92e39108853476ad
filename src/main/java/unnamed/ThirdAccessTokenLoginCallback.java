/*
 * Ends the ticket login chain after the account has been loaded: success marks the session logged
 * in and calls the fetch task's callback with onSuccess(null), and an error is logged and passed
 * to that callback unchanged. The callback is reached through ThirdAccessTokenSdkListener and
 * MailTicketLoginListener, and a null callback is skipped.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

final class ThirdAccessTokenLoginCallback
  implements ApiEventListener<Object>
{
  final ThirdAccessTokenSdkListener outer;
  
  ThirdAccessTokenLoginCallback(ThirdAccessTokenSdkListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    MailLogger.logError("ticketLogin, loginWithThirdAccessToken", code, reason);
    if (this.outer.ticketListener.fetchTask.callback != null) {
      this.outer.ticketListener.fetchTask.callback.onException(code, reason);
    }
  }
  
  @Override
  public final void onDataReceived(Object data)
  {
    SessionManager.getInstance().setLoggedIn(true);
    if (this.outer.ticketListener.fetchTask.callback != null) {
      this.outer.ticketListener.fetchTask.callback.onSuccess(null);
    }
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}

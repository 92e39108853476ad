package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * Last step of ticket login. It reaches the callback through ThirdAccessTokenSdkListener,
 * MailTicketLoginListener and MailTicketFetchTask.
 */
final class ThirdAccessTokenLoginCallback
  implements ApiEventListener<Object>
{
  final ThirdAccessTokenSdkListener outer;
  
  ThirdAccessTokenLoginCallback(ThirdAccessTokenSdkListener paramThirdAccessTokenSdkListener)
  {
    this.outer = paramThirdAccessTokenSdkListener;
  }
  
  @Override
  public final void onException(String s, String s1)
  {
    MailLogger.logError("ticketLogin, loginWithThirdAccessToken", s, s1);
    if (this.outer.ticketListener.fetchTask.callback != null) {
      this.outer.ticketListener.fetchTask.callback.onException(s, s1);
    }
  }
  
  @Override
  public final void onDataReceived(Object paramObject)
  {
    // The session is flagged logged in before the callback runs, even when no callback exists.
    SessionManager.getInstance().setLoggedIn(true);
    if (this.outer.ticketListener.fetchTask.callback != null) {
      this.outer.ticketListener.fetchTask.callback.onSuccess(null);
    }
  }
  
  @Override
  public final void onProgress(Object paramObject, int paramInt) {}
}

package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * Completes agent-mode token login. It marks the session logged in and passes the loaded result,
 * or the error, to the task's listener.
 */
final class TicketLoginResultListener
  implements ApiEventListener<Integer>
{
  final ThirdAccessTokenLoginSdkListener outer;
  
  TicketLoginResultListener(ThirdAccessTokenLoginSdkListener paramThirdAccessTokenLoginSdkListener)
  {
    this.outer = paramThirdAccessTokenLoginSdkListener;
  }
  
  @Override
  public final void onDataReceived(Integer paramInteger)
  {
    // Set before forwarding, even when no listener exists.
    SessionManager.getInstance().setLoggedIn(true);
    if (this.outer.task.listener != null) {
      this.outer.task.listener.onDataReceived(paramInteger);
    }
  }
  
  @Override
  public final void onException(String s, String s1)
  {
    MailLogger.logError("ticketLogin, loginWithThirdAccessToken", s, s1);
    if (this.outer.task.listener != null) {
      this.outer.task.listener.onException(s, s1);
    }
  }
  
  @Override
  public final void onProgress(Object object, int i) {}
}

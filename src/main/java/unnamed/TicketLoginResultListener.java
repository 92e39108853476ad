/*
 * Finishes the agent-mode token login: once the account is loaded, it marks the session logged in
 * and passes the Integer result to the task's listener; errors are logged and forwarded as they
 * are. The listener comes from ThirdAccessTokenLoginTask through ThirdAccessTokenLoginSdkListener
 * and is skipped when null.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

final class TicketLoginResultListener
  implements ApiEventListener<Integer>
{
  final ThirdAccessTokenLoginSdkListener outer;
  
  TicketLoginResultListener(ThirdAccessTokenLoginSdkListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final void onDataReceived(Integer result)
  {
    SessionManager.getInstance().setLoggedIn(true);
    if (this.outer.task.listener != null) {
      this.outer.task.listener.onDataReceived(result);
    }
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    MailLogger.logError("ticketLogin, loginWithThirdAccessToken", code, reason);
    if (this.outer.task.listener != null) {
      this.outer.task.listener.onException(code, reason);
    }
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}

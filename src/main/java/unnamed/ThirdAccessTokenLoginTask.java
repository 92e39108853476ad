/*
 * Runs a login with an existing access token for one account, handing the SDK result to
 * ThirdAccessTokenLoginSdkListener, which later reads this task's account, agentMode, forceRelogin
 * and listener; the access token is used only in this call.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

final class ThirdAccessTokenLoginTask
  implements Runnable
{
  final String account;
  final String accessToken;
  final boolean agentMode;
  final ApiEventListener listener;
  final boolean forceRelogin;
  
  ThirdAccessTokenLoginTask(String account, String accessToken, boolean agentMode, ApiEventListener listener, boolean forceRelogin)
  {
    this.account = account;
    this.accessToken = accessToken;
    this.agentMode = agentMode;
    this.listener = listener;
    this.forceRelogin = forceRelogin;
  }
  
  @Override
  public final void run()
  {
    MailAccountManager.getAccountApi().loginWithThirdAccessToken(this.account, this.accessToken, new ThirdAccessTokenLoginSdkListener(this));
  }
}

package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * Logs in with an access token already at hand, without fetching a ticket first. Results reach
 * listener through ThirdAccessTokenLoginSdkListener.
 */
final class ThirdAccessTokenLoginTask
  implements Runnable
{
  final String account;
  final String accessToken;
  final boolean agentMode;
  final ApiEventListener listener;
  final boolean forceRelogin;
  
  ThirdAccessTokenLoginTask(String paramString1, String paramString2, boolean paramBoolean1, ApiEventListener paramApiEventListener, boolean paramBoolean2)
  {
    this.account = paramString1;
    this.accessToken = paramString2;
    this.agentMode = paramBoolean1;
    this.listener = paramApiEventListener;
    this.forceRelogin = paramBoolean2;
  }
  
  @Override
  public final void run()
  {
    MailAccountManager.getAccountApi().loginWithThirdAccessToken(this.account, this.accessToken, new ThirdAccessTokenLoginSdkListener(this));
  }
}

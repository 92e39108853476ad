/*
 * Runs the second half of an agent mail login. It holds the credentials, agent settings and caller
 * callback captured before the SDK login call. Once that login succeeds, it starts the email bind
 * step with an AgentLoginBindListener that reads these same fields. Login errors stop the chain
 * and go to the callback, and the bind step is only started from onSuccess.
 */
package unnamed;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.mail.utils.MailLoginTrace;
import com.alibaba.android.dingtalk.userbase.idl.AgentSettingsModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

class AgentLoginSdkListener implements SDKListener {

    final String userName;
    final String password;
    final String accessToken;
    final String corpId;
    final String userId;
    final String email;
    final AgentSettingsModel agentSettings;
    /**
     * Read by AgentLoginBindListener: when true, a successful bind also runs
     * MailAccountHelper.completeAgentLogin before the callback receives 0.
     */
    final boolean needsBind;
    final ApiEventListener callback;
    final boolean switchAccount;
    final long startTime;
    final String accountName;

    AgentLoginSdkListener(String userName, String password, String accessToken, String corpId, String userId,
            String email, AgentSettingsModel agentSettings, boolean needsBind, ApiEventListener callback,
            boolean switchAccount, long startTime, String accountName) {
        this.userName = userName;
        this.password = password;
        this.accessToken = accessToken;
        this.corpId = corpId;
        this.userId = userId;
        this.email = email;
        this.agentSettings = agentSettings;
        this.needsBind = needsBind;
        this.callback = callback;
        this.switchAccount = switchAccount;
        this.startTime = startTime;
        this.accountName = accountName;
    }

    @Override
    public final void onException(AlimeiSdkException exception) {
        AppLogger.log("agentLogin, AlimeiSDKProxy.login", MailLoginTrace.a().c(), exception);
        // A null exception is only logged, so the callback is not told of that failure.
        if (callback != null && exception != null) {
            callback.onException(exception.getApiError().getErrorCode(), exception.getErrorMsg());
        }
    }

    @Override
    public final void onSuccess(Object o) {
        MailAccountHelper.bindEmailAccount(userName, password, accessToken, corpId, userId, email, agentSettings,
                new AgentLoginBindListener(this));
    }
}

/*
 * Handles the reply to the email bind call made after an agent login succeeds, reading every value
 * it needs from the AgentLoginSdkListener that created it. A bind failure is logged and passed to
 * the caller's callback under the fixed EMAIL_BIND_ERROR code, keeping only the message. A bind
 * success first runs completeAgentLogin when needsBind is set and then reports 0 to the callback.
 */
package unnamed;

import com.alibaba.alimei.cmail.CMailRpcError;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

class AgentLoginBindListener implements ApiEventListener {

    final AgentLoginSdkListener outer;

    AgentLoginBindListener(AgentLoginSdkListener agentLoginSdkListener) {
        this.outer = agentLoginSdkListener;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.log("agentLogin, AlimeiSDKProxy.login, bindEmail", errorCode, errorMsg);
        if (this.outer.callback != null) {
            this.outer.callback.onException(CMailRpcError.EMAIL_BIND_ERROR.getErrorCode(), errorMsg);
        }
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onDataReceived(Object o) {
        if (this.outer.needsBind) {
            MailAccountHelper.completeAgentLogin(this.outer.agentSettings, this.outer.callback,
                    this.outer.switchAccount, this.outer.startTime, this.outer.accountName);
        }
        if (this.outer.callback != null) {
            this.outer.callback.onDataReceived(Integer.valueOf(0));
        }
    }
}

/*
 * Finishes an email bind request. On either outcome it puts the elapsed time since startTime and a
 * success count of 0 or 1 into the caller's metrics map, adds error details to the dimensions map
 * on failure, and reports both maps as a cmail.bind monitor event. A failure also logs the account
 * out before passing the error on. A success switches to the bound account only if it has a login
 * record, and then, unless skipDisplayNameUpdate is set, pushes the profile nickname as the
 * display name.
 */
package unnamed;

import com.alibaba.alimei.framework.perf.MonitorPriority;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.HashMap;
import java.util.Map;

class BindEmailListener extends LoadCallbackAdapter {

    final String accountName;
    final boolean switchAccount;
    final HashMap metrics;
    final long startTime;
    final HashMap dimensions;
    final ApiEventListener callback;
    /**
     * When false, onLoadSuccess reads profile.nick, so profile must then be non-null.
     */
    final boolean skipDisplayNameUpdate;
    final UserProfileExtensionObject profile;

    BindEmailListener(String accountName, boolean switchAccount, HashMap metrics, long startTime,
            HashMap dimensions, ApiEventListener callback, boolean skipDisplayNameUpdate,
            UserProfileExtensionObject profile) {
        this.accountName = accountName;
        this.switchAccount = switchAccount;
        this.metrics = metrics;
        this.startTime = startTime;
        this.dimensions = dimensions;
        this.callback = callback;
        this.skipDisplayNameUpdate = skipDisplayNameUpdate;
        this.profile = profile;
    }

    @Override
    public final void onException(String errorCode, String errorMsg, Throwable throwable) {
        AppLogger.log("bindEmail, mailIService.bind:", errorCode, errorMsg, throwable);
        AppLogger.e("bindEmail, onException:", this.accountName);
        String stackTrace = ThrowableUtils.stackTraceToString(throwable);
        // The message and the full stack trace go into the errMsg dimension, while the callback
        // receives only the plain errorMsg.
        String detailedMsg = TextJoiner.join(new String[]{errorMsg, ": ", stackTrace});
        this.dimensions.put("errCode", errorCode);
        this.dimensions.put("errMsg", detailedMsg);
        // Elapsed milliseconds, for example startTime 1000 and a current time of 1450 give 450.0.
        this.metrics.put("totalTime", (double) (System.currentTimeMillis() - this.startTime));
        this.metrics.put("successCount", 0.0);
        MonitorReporter.report(MonitorPriority.High, "CMail", "cmail.bind", this.dimensions, this.metrics);
        MailAccountService.getAccountApi().logout(this.accountName, null);
        if (this.callback != null) {
            this.callback.onException(errorCode, errorMsg);
        }
    }

    @Override
    public final void onLoadSuccess(Object result) {
        AppLogger.i("MailNavigator", this.accountName, TextJoiner.join(new String[]{"bindEmail success, switchAccount: ",
                String.valueOf(this.switchAccount)}));
        this.metrics.put("totalTime", (double) (System.currentTimeMillis() - this.startTime));
        this.metrics.put("successCount", 1.0);
        MonitorReporter.report(MonitorPriority.High, "CMail", "cmail.bind", this.dimensions, this.metrics);
        // A bind that reports success but leaves no login record is turned into an error for the
        // caller instead of a switch.
        if (MailAddressValidator.hasLoginRecord(this.accountName)) {
            MailAccountHelper.switchToBoundAccount(this.accountName, this.switchAccount);
            if (this.callback != null) {
                this.callback.onDataReceived(Integer.valueOf(0));
            }
        } else {
            StatTracker.track("JustForStatisticActivity", "mail_bind_but_nologin_db_error", (Map) null);
            AppLogger.w("bindEmail:", "mail bind but not login in db");
            if (this.callback != null) {
                this.callback.onException("2019", "DATABASE error");
            }
        }
        // Runs after the callback has been answered either way, so its outcome is only logged by
        // BindEmailDisplayNameListener.
        if (!this.skipDisplayNameUpdate) {
            MailAccountService.getAccountApi().updateDisplayName(this.accountName, this.profile.nick,
                    new BindEmailDisplayNameListener(this));
        }
    }
}

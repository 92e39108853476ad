/*
 * Runs on the UI thread after AccountCheckRunnable posts it. It logs the checked account name,
 * then shows the prompt for receiverAccountName, which can differ from the logged name after the
 * current-account fallback.
 */
package unnamed;

final class AccountNotLoginRunnable implements Runnable {
    final AccountCheckRunnable checkRunnable;

    AccountNotLoginRunnable(AccountCheckRunnable checkRunnable) {
        this.checkRunnable = checkRunnable;
    }

    @Override
    public final void run() {
        AppLogger.log("MailNavigator", StringConcatUtil.concat(new String[]{"account: ", this.checkRunnable.accountName, " not login"}));
        MailAccountHelper.showAccountNotLogin(this.checkRunnable.queryListener.context, this.checkRunnable.queryListener.receiverAccountName);
    }
}

/*
 * Posted to the UI thread by QueryMailDetailListener's inline check, it shows the not-login prompt
 * for receiverAccountName. Unlike AccountNotLoginRunnable, it logs nothing.
 */
package unnamed;

final class NavigateRunnable implements Runnable {
    final QueryMailDetailListener queryListener;

    NavigateRunnable(QueryMailDetailListener queryMailDetailListener) {
        this.queryListener = queryMailDetailListener;
    }

    @Override
    public final void run() {
        MailAccountHelper.showAccountNotLogin(this.queryListener.context, this.queryListener.receiverAccountName);
    }
}

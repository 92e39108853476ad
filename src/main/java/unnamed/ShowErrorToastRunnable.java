/*
 * A Runnable that shows its stored message as a toast through ActivityChecker when run.
 */
package unnamed;

final class ShowErrorToastRunnable implements Runnable {
    final String message;

    ShowErrorToastRunnable(String message) {
        this.message = message;
    }

    final public void run() {
        ActivityChecker.showToast(this.message);
    }
}

package unnamed;

/**
 * Defers ActivityChecker.showToast for one fixed message until run is called.
 */
final class ShowErrorToastRunnable implements Runnable {
    final String message;

    ShowErrorToastRunnable(String str) {
        this.message = str;
    }

    final public void run() {
        ActivityChecker.showToast(this.message);
    }
}

package unnamed;

/**
 * The live module's toasts, shown on the main thread.
 */
public final class ToastUtils2 {

    public static void show(int resId) {
        ActivityChecker.showToast(resId);
    }

    public static void showToast(int resId) {
        ActivityChecker.showToast(resId);
    }

    /** Shows the text, or the reason when the text is empty. */
    public static void showToast(String text, String reason, int duration) {
        ActivityChecker.showMessage(text == null || text.isEmpty() ? reason : text, duration);
    }
}

/*
 * Wraps the input method service: showSoftInput focuses the view and then asks for the keyboard,
 * and hideSoftInput closes it through the view's window token; getTimestamp gives wall-clock
 * milliseconds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard, raised for a view and put away from it.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static void showSoftInput(Context context, View view) {
        // Focus comes first because the keyboard is requested for this view.
        view.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

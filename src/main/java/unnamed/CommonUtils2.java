package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Locale;

/**
 * The live module's helpers: time text, clipboard, click tracking and callbacks bound to a screen.
 */
public final class CommonUtils2 {

    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour on. */
    public static String formatTime(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        int hours = seconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void trackClick(android.view.View view) {
        UsageTracker.track("click", "view", String.valueOf(view.getId()));
    }

    /**
     * Wraps the callback so that its calls are dropped once the context's screen is gone.
     */
    public static <T> T wrapCallback(final T callback, Class<T> type, final Context context) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Activity activity = ActivityChecker.getActivity(context);
            if (activity != null && !ActivityChecker.isActivityAlive(activity)) {
                return null;
            }
            try {
                return method.invoke(callback, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }

    /** The activity in front, or null. */
    public static Activity getCurrentActivity() {
        return ((LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE")).getResumedActivity();
    }

    /** Shows the screen's loading dialog while a live request runs. */
    public static void showLoading(Activity activity) {
        if (activity instanceof DingtalkBaseActivity) {
            ((DingtalkBaseActivity) activity).showLoadingDialog();
        }
    }

    public static void hideLoading(Activity activity) {
        if (activity instanceof DingtalkBaseActivity) {
            ((DingtalkBaseActivity) activity).dismissLoadingDialog();
        }
    }
}

package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.Toast;

import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

/**
 * Screen helpers shared across the app: whether an activity may still be used, toasts and error
 * toasts on the main thread, unit conversions, the network state and task threads.
 */
public class ActivityChecker {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Alive: neither finishing nor destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isAlive(Activity activity) {
        return isActivityAlive(activity);
    }

    public static boolean isActive(Activity activity) {
        return isActivityAlive(activity);
    }

    public static boolean isActivityValid(Activity activity) {
        return isActivityAlive(activity);
    }

    /** Whether the activity in front is the chat screen. */
    public static boolean isChatActivity() {
        LifecycleMonitor monitor = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        Activity activity = monitor == null ? null : monitor.getResumedActivity();
        return activity instanceof ChatMsgActivity;
    }

    public static boolean isSafeForDialog(Activity activity) {
        return isActivityAlive(activity) && activity.getWindow() != null;
    }

    /** A context is usable unless it is, or wraps, an activity that is no longer alive. */
    public static boolean isEnabled(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = getActivity(context);
        return activity == null || isActivityAlive(activity);
    }

    /** The activity a context is or wraps; null when none. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void showToast(final String text) {
        final Context context = Doraemon.getContext();
        if (context == null || text == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(int resId) {
        Context context = Doraemon.getContext();
        if (context != null) {
            showToast(context.getString(resId));
        }
    }

    public static void toast(int resId) {
        showToast(resId);
    }

    /** An error reply: the reason when it has one, else the code. */
    public static void showToast(String code, String reason) {
        showToast(reason != null && !reason.isEmpty() ? reason : code);
    }

    public static void showError(String code, String reason) {
        showToast(code, reason);
    }

    public static void showErrorToast(String code, String reason) {
        showToast(code, reason);
    }

    public static void handleError(String code, String reason) {
        showToast(code, reason);
    }

    public static void showMessage(String text, int duration) {
        showToast(text);
    }

    /** Shows the text in a dialog with a single button. */
    public static void showAlert(Context context, String text) {
        new AlertDialog.Builder(context).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** "wifi", "mobile" or "none" for the active network; the app's context when none is given. */
    public static String getNetworkType(Context context) {
        Context ctx = context != null ? context : Doraemon.getContext();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** The app's version name; the app's context when none is given. */
    public static String getVersionName(Context context) {
        Context ctx = context != null ? context : Doraemon.getContext();
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Midnight at the start of today, local time. */
    public static long today() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPixel(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int pxToSp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** A task handle on the named group of the THREAD artifact. */
    public static com.alibaba.doraemon.threadpool.Thread getThread(String name) {
        return ((com.alibaba.doraemon.threadpool.Thread) Doraemon.getArtifact("THREAD")).addThread2Group(name);
    }

    public static com.alibaba.doraemon.threadpool.Thread newThread(String name) {
        return getThread(name);
    }

    /** A group that runs at most that many of its tasks at once. */
    public static com.alibaba.doraemon.threadpool.Thread newTaskQueue(String name, int concurrents) {
        return getThread(name).setGroupConcurrents(concurrents);
    }
}

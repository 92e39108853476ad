package unnamed;

import android.util.Log;

/** The app's log: a module, a tag and the message parts, joined. */
public class Logger {

    public static void log(String module, String tag, Object... parts) {
        Log.d(tagOf(module, tag), text(parts));
    }

    public static void info(String module, String tag, Object... parts) {
        Log.i(tagOf(module, tag), text(parts));
    }

    public static void logError(String module, String tag, Object... parts) {
        Log.e(tagOf(module, tag), text(parts));
    }

    private static String tagOf(String module, String tag) {
        return tag == null ? String.valueOf(module) : module + "/" + tag;
    }

    /** Joins the parts; an array is joined in place and a throwable gives its stack trace. */
    static String text(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (part instanceof Object[]) {
                sb.append(text((Object[]) part));
            } else if (part instanceof Throwable) {
                sb.append(Log.getStackTraceString((Throwable) part));
            } else {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}

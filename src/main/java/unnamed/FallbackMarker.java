package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.IOException;

/**
 * A mark file that outlives a crash: written before a risky native call and cleared after it, so
 * that a mark found at the next start tells of a crash inside the call. A mark older than the
 * given number of days no longer counts.
 */
public final class FallbackMarker {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * One mark per system build, so that a system update retries the call.
     */
    public static File getMarkFile(Context context, String prefix) {
        return new File(context.getFilesDir(), prefix + Build.VERSION.SDK_INT + "_" + Build.VERSION.INCREMENTAL);
    }

    public static boolean hasMark(File markFile, int maxDays) {
        return markFile.exists()
            && System.currentTimeMillis() - markFile.lastModified() < maxDays * DAY_MS;
    }

    public static boolean mark(Context context, File markFile) {
        try {
            return (markFile.exists() && markFile.setLastModified(System.currentTimeMillis()))
                || markFile.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean clear(File markFile) {
        return !markFile.exists() || markFile.delete();
    }
}

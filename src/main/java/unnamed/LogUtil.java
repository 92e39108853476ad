package unnamed;

/**
 * The audio/video base's log: joins the parts into one line under the tag "avbase".
 */
public final class LogUtil {

    public static void log(Object... parts) {
        Logger.log("avbase", null, parts);
    }
}

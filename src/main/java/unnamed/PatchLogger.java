package unnamed;

/** The hot patch's log. */
public class PatchLogger {

    public static void log(String... parts) {
        Logger.log("HotPatch", null, (Object[]) parts);
    }
}

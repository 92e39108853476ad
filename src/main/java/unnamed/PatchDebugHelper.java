package unnamed;

/** Turns on the debug log of the hot patch (for test patches scanned from a QR code). */
public class PatchDebugHelper {
    public static volatile boolean debug;

    public static void init() {
        debug = true;
        PatchLogger.log("[PatchDebugHelper] debug log on");
    }
}

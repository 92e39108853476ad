/*
 * Logs a hot-patch failure as an error, then adds one to the instantpatch failure count event when
 * the STATISTICS artifact is available.
 */
package unnamed;

/** Counts hot-patch failures and logs each one. */
public class HotPatchFailureStats {

    public static void reportFailure(String what, String code, String msg) {
        Logger.logError("HotPatch", null, what, " code=", code, " msg=", msg);
        com.alibaba.doraemon.statistics.Statistics statistics =
                (com.alibaba.doraemon.statistics.Statistics) com.alibaba.doraemon.Doraemon.getArtifact("STATISTICS");
        // Without the artifact only the error log is written.
        if (statistics != null) {
            statistics.commitCountEvent("instantpatch", "failure", 1);
        }
    }
}

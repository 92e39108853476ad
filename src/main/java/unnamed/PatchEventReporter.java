/*
 * Turns each patch stage result into a dimension set and commits it to the statistics artifact.
 * reportStage records a success with its cost, reportError records a failure with its code and
 * message, and both carry the target version as text.
 */
package unnamed;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;

/** Commits hot-patch stages and errors to the "update_instantpatch" point that initAndApply registers. */
public class PatchEventReporter {

    public static void reportStage(String stage, long cost, long toVersion) {
        commit(DimensionValueSet.create().setValue("stage", stage).setValue("cost", String.valueOf(cost))
                .setValue("toVersion", String.valueOf(toVersion)).setValue("success", "true"));
    }

    public static void reportError(String stage, String code, String msg, long toVersion) {
        commit(DimensionValueSet.create().setValue("stage", stage).setValue("toVersion", String.valueOf(toVersion))
                .setValue("success", "false").setValue("error_code", code).setValue("error_msg", msg));
    }

    private static void commit(DimensionValueSet values) {
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
        // With no artifact under "STATISTICS", the event is dropped without error.
        if (statistics != null) {
            // The measures argument is null, so every value travels as a dimension.
            statistics.commit("update_instantpatch", "instantpatch", values, null);
        }
    }
}

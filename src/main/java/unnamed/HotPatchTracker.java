/*
 * Writes each hot-patch step as one line through PatchLogger: the tracker prefix, the event name,
 * and the step's arguments joined by ", ". Each step method is static and calls track. The shared
 * instance from getInstance holds no state.
 */
package unnamed;

import com.alibaba.android.dingtalk.instant.ErrorCode;

/** Tracks the hot patch's steps in its log: fetch, rollback, download, save and apply. */
public class HotPatchTracker {
    private static final HotPatchTracker INSTANCE = new HotPatchTracker();

    public static HotPatchTracker getInstance() {
        return INSTANCE;
    }

    /**
     * For example, onStageFailed("dex", "E1", "bad", "push") gives the event "stage_failed" and
     * the joined arguments "dex, E1, bad, push". A null argument is joined as "null". With no
     * arguments, an empty string follows the space.
     */
    private static void track(String event, String... args) {
        PatchLogger.log("[HotPatchTracker] ", event, " ", String.join(", ", args));
    }

    public static void onApplyStart() {
        track("apply_start");
    }

    public static void onStageSuccess(String stage, String source) {
        track("stage_success", stage, source);
    }

    public static void onStageFailed(String stage, String code, String msg, String source) {
        track("stage_failed", stage, code, msg, source);
    }

    public static void onFetchStart() {
        track("fetch_start");
    }

    public static void onRollbackStart() {
        track("rollback_start");
    }

    public static void onRollbackSuccess(String source) {
        track("rollback_success", source);
    }

    public static void onRollbackFailed(String code, String msg, String source) {
        track("rollback_failed", code, msg, source);
    }

    public static void onPatchInfoAccepted(String source) {
        track("patch_info_accepted", source);
    }

    public static void onDownloadStart() {
        track("download_start");
    }

    /**
     * The error code gives two of the arguments, its code and then its reason, so code must not be
     * null.
     */
    public static void onDownloadFailed(ErrorCode code, String source) {
        track("download_failed", code.getCode(), code.getReason(), source);
    }

    public static void onDownloadSuccess(String path, String source) {
        track("download_success", path, source);
    }

    public static void onDownloadException(String code, String msg, String source) {
        track("download_exception", code, msg, source);
    }

    public static void onSaveFileFailed(String code, String msg, String source) {
        track("save_file_failed", code, msg, source);
    }

    public static void onSaveFileSuccess(String source) {
        track("save_file_success", source);
    }
}

package unnamed;

/** Runs the download of a pushed patch on the main thread, after the push has been handled. */
public class GaeaPatchScheduler {

    public static void schedule(String patchInfo, Runnable download) {
        PatchLogger.log("[GaeaPatchScheduler] schedule ", patchInfo);
        MainThreadHandler.getInstance().post(download);
    }
}

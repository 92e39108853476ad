package unnamed;

import com.android.alibaba.ip.common.Log;

/** Prints the patch runtime's log lines into the hot patch's log. */
public class PatchLogPrinter implements Log.Logging {

    @Override
    public void log(String message) {
        PatchLogger.log(message);
    }
}

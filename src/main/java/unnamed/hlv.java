package unnamed;

import com.alibaba.android.mozisdk.utils.DDLog;

/** The conference SDK's log of push events. */
public final class hlv {
    private hlv() {
    }

    public static void a(String tag, String msg) {
        DDLog.a(tag, msg);
    }
}

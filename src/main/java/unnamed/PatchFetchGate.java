package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/** Whether the patch info may be fetched again after one fetch succeeded (a config switch). */
public class PatchFetchGate {

    public static boolean isRepeatFetchAllowed() {
        return GaeaConfigInterface.b().a(Module.GENERAL.getValue(), "key_hotpatch_repeat_fetch_android", false, true);
    }
}

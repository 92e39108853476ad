package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/** Feature switches of the base widgets, read from the config store. */
public class FeatureSwitch2 {

    /** Long texts use the simple line-break strategy (on unless the config turns it off). */
    public static boolean isFixComputeLineBreakEnabled() {
        return GaeaConfigInterface.b().a(Module.GENERAL.getValue(), "fix_compute_line_break_android", true, true);
    }
}

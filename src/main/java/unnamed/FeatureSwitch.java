package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/** Feature switches of the calendar, read from the config store. */
public final class FeatureSwitch {
    private FeatureSwitch() {
    }

    /** Notices tell how a repeating event repeats (on unless the config turns it off). */
    public static boolean isRecurRuleEnabled() {
        return GaeaConfigInterface.b().a(Module.GENERAL.getValue(), "calendar_recur_rule_android", true, true);
    }
}

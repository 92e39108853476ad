/*
 * Classifies the connection count passed in by PowerChecker.reportLwpConnOverHeat. isOverHeat
 * always returns true, so the warn and error thresholds decide the level. Error applies only while
 * the switch provider reports low power mode as enabled. skipWarn skips a check whose background
 * flag is explicitly false. The stats model is taken from the reporter's dump of
 * LwpConnectionMonitorFeature sections.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.health.HealthSwitch;
import com.alibaba.doraemon.health.HealthSwitchProvider;
import com.alibaba.doraemon.impl.health.Statistics.feature.LwpConnectionMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerReporter;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerRobotConfig;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;

/**
 * 连接次数过多
 */
class LwpHwChecker extends AbstractFeatureChecker<Long> {

    /**
     * The provider is read once per instance. When it is null, low power mode counts as off, so
     * isError returns false and the alarm info reports isLp=false.
     */
    private HealthSwitchProvider switchProvider = HealthSwitch.getSwitchProvider();

    public LwpHwChecker() {}

    @Override
    protected boolean skipWarn(CheckData<Long> data) {
        // Only an explicit false skips the warning. A null flag and true both go on to be checked.
        // PowerChecker sets false when a white tag is present.
        return data.isAppBackgroundCompat != null && data.isAppBackgroundCompat == false;
    }

    @Override
    protected boolean isOverHeat(CheckData<Long> data) {
        return true;
    }

    @Override
    protected boolean isWarn(CheckData<Long> data) {
        return data.value >= PowerRobotConfig.getInstance().getWarnThreshold().mLwpMaxCount;
    }

    @Override
    protected boolean isError(CheckData<Long> data) {
        boolean lowPowerMode = switchProvider != null && switchProvider.isEnableLowPowerMode();
        if (!lowPowerMode) {
            return false;
        }

        // This is reached only in low power mode. For example, a count equal to the error
        // mLwpMaxCount counts as an error because the comparison is inclusive.
        return data.value >= PowerRobotConfig.getInstance().getErrorThreshold().mLwpMaxCount;
    }

    @Override
    protected PowerStatsModel getStatsModel(CheckData<Long> data, PowerReporter reporter) {
        if (data == null || reporter == null) {
            return null;
        }
        return reporter.dumpSections(LwpConnectionMonitorFeature.class);
    }

    @Override
    protected String getAlarmValue(Long value) {
        // The count is printed after a fixed label, with String.valueOf turning a null value into
        // the text null.
        return String.format("最大连续网络变化数:%s", String.valueOf(value));
    }

    @Override
    protected String getAlarmInfo(PowerStatsModel model) {
        if (model != null) {
            DDStringBuilder builder = DDStringBuilderProxy.getDDStringBuilder().append(model.dumpLwpData());
            boolean lowPowerMode = switchProvider != null && switchProvider.isEnableLowPowerMode();
            // Appends the current low-power state to the dumped data, for example ", isLp=true".
            builder.append(", isLp=").append(lowPowerMode);
            return builder.toString();
        }
        return "";
    }

    @Override
    protected String getType() {
        return "Lwp";
    }

    @Override
    protected String getRule() {
        return "hw";
    }

    @Override
    protected String getTypeAndRule() {
        return "Lwp_hw";
    }
}

/*
 * Shared flow for alarm checkers. The sample carries the hit count (stampCount). handle fills
 * reporterCount from the snapshot's totalAlarmCount and passes both through getValPerHour before
 * the threshold tests, so a subclass can rescale them. Snapshots come from the AlarmMonitorFeature
 * sections of the PowerReporter. The first AlarmStat's stack drives the whitelist and blacklist
 * checks, and dumpAlarmData supplies the info field.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.feature.AlarmMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerReporter;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;
import com.alibaba.doraemon.impl.health.utils.HealthLogUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

// 告警判定同时使用命中次数（stampCount）和统计总数（reporterCount）
abstract class AlarmBaseChecker extends AbstractFeatureChecker<AlarmBaseChecker.AlarmCheckData> {
    /**
     * Stack fragments that subclasses use through isInWhiteList to swap in the whitelist warn and
     * error thresholds.
     */
    private static HashSet<String> sWhiteList = new HashSet<String>();

    static {
        sWhiteList.add("com.selrovel.protocol.android");
        sWhiteList.add("com.google.android.gms.internal.zzcll");
    }

    @Override
    protected PowerStatsModel getStatsModel(CheckData<AlarmCheckData> checkData, PowerReporter powerReporter) {
        if (powerReporter != null) {
            return powerReporter.dumpSections(AlarmMonitorFeature.class);
        }
        return null;
    }

    @Override
    protected String getAlarmValue(AlarmCheckData alarmCheckData) {
        // By the time this runs, handle has already replaced stampCount with its rescaled value,
        // so the rescaled count is reported.
        return String.valueOf(alarmCheckData.stampCount);
    }

    @Override
    protected String getAlarmInfo(PowerStatsModel stat) {
        if (stat != null) {
            return stat.dumpAlarmData();
        }
        return "";
    }

    @Override
    protected String getStack(PowerStatsModel stat) {
        if (stat != null) {
            List<PowerStatsModel.AlarmStat> alarmStats = stat.alarmStatList;
            // A null or empty list, or a null first entry, yields "", which both list checks treat
            // as no match.
            if (alarmStats != null && alarmStats.size() > 0) {
                PowerStatsModel.AlarmStat alarmStat = alarmStats.get(0);
                if (alarmStat != null) {
                    return alarmStat.alarmStack;
                }
            }
        }
        return "";
    }

    /**
     * Identity in the base class; the float result is cast back to int by handle, which truncates
     * any fraction.
     */
    protected float getValPerHour(Integer value, long mills) {
        return value;
    }

    @Override
    public void handle(CheckData<AlarmCheckData> checkData, PowerReporter powerReporter, PowerStatsModel stat) {
        if (checkData == null || checkData.value == null || powerReporter == null) return;
        // The count is overwritten in place, so passing the same CheckData to handle again
        // rescales the already-rescaled count.
        checkData.value.stampCount = (int) getValPerHour(checkData.value.stampCount, checkData.duringMills);

        int totalAlarmCount = 0;
        if (stat != null) {
            totalAlarmCount = stat.totalAlarmCount;
        }
        // Without a snapshot reporterCount is 0, which fails the both-count tests unless a
        // threshold is zero or less.
        checkData.value.reporterCount = (int) getValPerHour(totalAlarmCount, checkData.duringMills);

        if (isOverHeat(checkData)) {
            HealthLogUtil.log("PowerChecker", "onCheck %s overheat: value = %s, duringMills = %s", getTypeAndRule(), checkData.value.stampCount, checkData.duringMills);
            // 先上送统计数据，再处理报警
            reportStat(stat);

            // This override never calls skipWarn, so overriding skipWarn has no effect on alarm
            // checkers.
            if (!isEnableRobotWarn) return;

            // 获取异常对应首要堆栈信息
            String stack = getStack(stat);

            checkData.setStack(stack);

            String level = getWarnLevel(checkData);
            Map<String, String> warnInfo = getWarnInfo(level, checkData.duringMills, getAlarmValue(checkData.value), getAlarmInfo(stat), isInBlackList(stack));

            notifyPowerWarn(level, warnInfo, checkData.statStartMills);
        }
    }

    @Override
    protected HashSet<String> getWhiteList() {
        return sWhiteList;
    }

    @Override
    protected String getType() {
        return WARN_TYPE_ALARM;
    }

    public static class AlarmCheckData {
        public int stampCount;
        public int reporterCount;

        public AlarmCheckData(int stampCount) {
            this.stampCount = stampCount;
        }
    }

}

/*
 * Classifies how often the app was launched in a statistics window and reports excessive launch
 * frequency. A window of up to ten minutes compares the raw count with a per-10-minute limit. A
 * longer window compares a per-hour rate instead. Overheat uses the static PowerMonitorConfig
 * limits, while warn and error use the warn and error thresholds from PowerRobotConfig. Reports
 * are deduplicated per level: the statistics start time of the last report is kept in the default
 * SharedPreferences, and a report goes out only when the new start time differs from it.
 * clearWarnCache resets both stored levels.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.impl.health.Statistics.WarnerContainer;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerRobotConfig;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;
import com.alibaba.doraemon.impl.health.utils.HealthLogUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LaunchHwChecker extends AbstractFeatureChecker<Integer> {

    private static final String TAG = "LaunchHwChecker";

    /**
     * Class names returned by getBlackList. The set is filled once by the static initializer
     * below, and every instance shares it.
     */
    private static HashSet<String> sBlackList = new HashSet<String>();

    static {
        sBlackList.add("com.alibaba.android.dingtalkbase.service.DDEudemonService");
        sBlackList.add("com.alibaba.android.teleconf.service.ListenPhoneService");
        sBlackList.add("com.alibaba.lightapp.runtime.service.LightAppService");
        sBlackList.add("com.alibaba.android.rimet.syncadapter.SyncService");
        sBlackList.add("com.selrovel.protocol.android.LWPService");
        sBlackList.add("com.selrovel.protocol.multiprocess.service.MainLwpService");
    }

    @Override
    protected boolean isOverHeat(CheckData<Integer> data) {
        // 10 * 60 * 1000 = 600000 ms, so a window of exactly ten minutes still uses the
        // per-10-minute limit. There is no check for a non-positive duration here, so such a
        // window also takes this branch.
        if (data.duringMills <= 10 * 60 * 1000) { //10min
            return data.value >= PowerMonitorConfig.mMaxLaunchCountPer10Min;
        } else {
            // For example, 30 launches over 90 minutes become 30 / 1.5 = 20 per hour before the
            // comparison.
            return getValPerHour(data.value, data.duringMills) >= PowerMonitorConfig.mMaxLaunchCountPerHour;
        }
    }

    @Override
    protected boolean isWarn(CheckData<Integer> data) {
        // A zero or negative window never warns. This is checked before the branch so that it
        // cannot reach the per-10-minute comparison.
        if (data.duringMills <= 0) {
            return false;
        }
        if (data.duringMills <= 10 * 60 * 1000) { //10min
            return data.value >= PowerRobotConfig.getInstance().getWarnThreshold().mMaxLaunchCountPer10Min;
        } else {
            return getValPerHour(data.value, data.duringMills) >= PowerRobotConfig.getInstance().getWarnThreshold().mMaxLaunchCountPerHour;
        }
    }

    @Override
    protected boolean isError(CheckData<Integer> data) {
        if (data.duringMills <= 0) {
            return false;
        }
        // This is the same two-branch rule as isWarn, but it uses the error threshold set.
        if (data.duringMills <= 10 * 60 * 1000) { //10min
            return data.value >= PowerRobotConfig.getInstance().getErrorThreshold().mMaxLaunchCountPer10Min;
        } else {
            return getValPerHour(data.value, data.duringMills) >= PowerRobotConfig.getInstance().getErrorThreshold().mMaxLaunchCountPerHour;
        }

    }

    @Override
    protected String getAlarmInfo(PowerStatsModel model) {
        if (model != null) {
            return model.dumpLaunchData();
        }
        return "";
    }

    /**
     * Prefix of the per-level key. The level is appended after an underscore, for example
     * key_launch_warn_last_stamp_warn.
     */
    private static final String KEY_LAUNCH_WARN_LAST_STAMP = "key_launch_warn_last_stamp";

    @Override
    protected void notifyPowerWarn(String errLevel, Map<String, String> map, long statStartTime) {
        // When the map is null, nothing is sent and the stored stamp is left unchanged.
        if(map==null){
            return;
        }
        if (shouldReport(errLevel, statStartTime)) {
            WarnerContainer.notifyHealthWarn(getWarnCode(), map);
            // The stamp is written only after the warning is sent, so a later call with the same
            // level and the same statStartTime is suppressed by shouldReport.
            updateLaunchHwWarnLastStamp(errLevel, statStartTime);
        }
    }

    @Override
    protected boolean shouldReport(String errLevel, long statStartTime) {
        long lastStamp = getLaunchHwWarnLastStamp(errLevel);
        // Reports only when this level's last reported window start differs from the current one.
        // The warn and error levels are tracked independently.
        return lastStamp != statStartTime;
    }

    private void updateLaunchHwWarnLastStamp(String keyLevel, long stamp) {
        Context context = Doraemon.getContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putLong(KEY_LAUNCH_WARN_LAST_STAMP + "_" + keyLevel, stamp);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next getLaunchHwWarnLastStamp already sees the new value.
        edit.apply();
        HealthLogUtil.log(TAG, "[updateLaunchHwWarnSp]level=%s, statStartTime=%s", keyLevel, stamp);
    }

    private long getLaunchHwWarnLastStamp(String keyLevel) {
        Context context = Doraemon.getContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getLong(KEY_LAUNCH_WARN_LAST_STAMP + "_" + keyLevel, 0);
    }

    public void clearWarnCache() {
        // Each level is rewritten only when it holds a nonzero stamp. After the reset, the next
        // report for that level is no longer blocked by an older window.
        if (getLaunchHwWarnLastStamp("warn") != 0) {
            updateLaunchHwWarnLastStamp("warn", 0);
        }
        if (getLaunchHwWarnLastStamp("error") != 0) {
            updateLaunchHwWarnLastStamp("error", 0);
        }
    }

    @Override
    protected String getStack(PowerStatsModel model) {

        String ret = "";
        if(model==null){
            return ret;
        }

        List<PowerStatsModel.LaunchTypeStat> launchTypeStatList = model.launchTypeStatList;
        if (launchTypeStatList != null && launchTypeStatList.size() > 0) {
            // Only the first launch type entry is used as the stack. PowerChecker.checkLaunchCount
            // builds this list in the iteration order of a map.
            PowerStatsModel.LaunchTypeStat launchTypeStat = launchTypeStatList.get(0);
            if (launchTypeStat != null) {
                ret = launchTypeStat.launchType;
            }
        }
        return ret;
    }

    @Override
    protected String getType() {
        return "Launch";
    }

    @Override
    protected String getRule() {
        return "hw";
    }

    @Override
    protected HashSet<String> getBlackList() {
        return sBlackList;
    }

    @Override
    protected String getTypeAndRule() {
        return "Launch_hw";
    }

    /**
     * 统一换算为以小时为单位的频率
     */
    private float getValPerHour(int count, long during) {
        // The count is returned unchanged for windows up to one hour. Because isOverHeat, isWarn
        // and isError call this only for windows over ten minutes, a 40-minute window with 12
        // launches compares 12 directly against the per-hour limit.
        float roundCount = count;
        if (during > 1000 * 60 * 60) {
            // 计数时间超过1小时，才需要做归一化处理
            float roundHour = during / (1000 * 60 * 60F);
            if (roundHour != 0) {
                roundCount = count / roundHour;
            }
        }

        return roundCount;
    }
}

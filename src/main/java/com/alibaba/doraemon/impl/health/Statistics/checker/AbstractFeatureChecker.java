/*
 * Base template for power checkers. handle takes one CheckData sample and a PowerReporter and,
 * once the subclass's isOverHeat test passes, uploads the stats snapshot through PowerStatsImpl.
 * Then, if the robot-warn switch is on, it picks a level, builds a string map and sends it through
 * WarnerContainer. Subclasses supply the three threshold tests, the type strings and the stack,
 * value and info extractors; the defaults here return null, empty or plain values. Each instance
 * remembers, per level, the window start of its last sent warning, so a level is not sent twice in
 * a row for the same window.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import android.text.TextUtils;

import com.alibaba.doraemon.health.HealthSwitch;
import com.alibaba.doraemon.impl.health.Statistics.WarnerContainer;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerReporter;
import com.alibaba.doraemon.impl.health.Statistics.stats.IPowerStats;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsImpl;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;
import com.alibaba.doraemon.impl.health.utils.HealthLogUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * T is the sampled value type, for example Integer for the Bluetooth checker and AlarmCheckData
 * for the alarm checkers.
 */
abstract class AbstractFeatureChecker<T> {

    /**
     * Short type names returned by getType and passed as the type argument of reportErrPowerStats.
     */
    protected static final String WARN_TYPE_WAKELOCK = "Wakelock";
    protected static final String WARN_TYPE_ALARM = "Alarm";
    protected static final String WARN_TYPE_LWP = "Lwp";
    protected static final String WARN_TYPE_WIFI = "Wifi";
    protected static final String WARN_TYPE_BLUETOOTH = "Bluetooth";
    protected static final String WARN_TYPE_TRAFFIC = "Traffic";
    protected static final String WARN_TYPE_LAUNCH = "Launch";
    protected static final String WARN_TYPE_THREAD = "Thread";

    /**
     * Type-and-rule names returned by getTypeAndRule; handle writes them under the "type" key of
     * the warn map and into the overheat log line.
     */
    protected static final String TYPE_RULE_WAKELOCK_HW_SCREEN_OFF = "Wakelock_hw_screen_off";
    protected static final String TYPE_RULE_WAKELOCK_HW_SCREEN_ON = "Wakelock_hw_screen_on";
    protected static final String TYPE_RULE_WAKELOCK_GENERAL = "Wakelock_general";
    protected static final String TYPE_RULE_LWP_HW = "Lwp_hw";

    protected static final String TYPE_RULE_ALARM_HW = "Alarm_hw";
    protected static final String TYPE_RULE_ALARM_HW_SCREEN_OFF = "Alarm_hw_screen_off";
    protected static final String TYPE_RULE_ALARM_GENERAL = "Alarm_general";
    protected static final String TYPE_RULE_WIFI_GENERAL = "Wifi_general";
    protected static final String TYPE_RULE_BLUETOOTH_GENERAL = "Bluetooth_general";

    protected static final String TYPE_RULE_TRAFFIC_GENERAL = "Traffic_general";
    protected static final String TYPE_RULE_LAUNCH_HW = "Launch_hw";
    protected static final String TYPE_RULE_THREAD_HW = "Thread_hw";
    /**
     * Map key that holds TAG_BLACK when the stack matches an entry of getBlackList.
     */
    private static final String WARN_TAG = "TAG";

    private static final String WARN_TYPE_KEY = "type";
    private static final String WARN_LEVEL_KEY = "level";
    private static final String WARN_TIME_KEY = "time";
    private static final String WARN_VALUE_KEY = "value";
    private static final String WARN_INFO_KEY = "info";
    public static final String TAG_BLACK = "black";
    /**
     * Empty level means neither isError nor isWarn held; shouldReport returns false for it, so
     * such a sample only gets its stats uploaded.
     */
    public static final String WARN_LEVEL_DEF = "";
    public static final String WARN_LEVEL_WARN = "warn";
    public static final String WARN_LEVEL_ERROR = "error";

    // 正在热身，尚未报警，但有可能发展的很快，可能会报警的阈值
    abstract protected boolean isOverHeat(CheckData<T> checkData);

    // 已经明显可以认定为异常了，本身不可接受存在的报警
    abstract protected boolean isWarn(CheckData<T> checkData);

    // 必然是严重异常，风险很大，需要尽快处理的红色异常
    abstract protected boolean isError(CheckData<T> checkData);

    // 堆栈命中白名单时，子类可改用白名单阈值
    protected HashSet<String> getWhiteList() {
        return null;
    }

    // 堆栈命中黑名单时，报警信息附带黑名单标记
    protected HashSet<String> getBlackList() {
        return null;
    }

    // 当前 checker 具体描述
    abstract protected String getType();

    // 当前 checker 负责处理的逻辑和指标场景
    abstract protected String getTypeAndRule();

    /**
     * Returning true makes the base handle stop after the stats upload and before any level is
     * computed.
     */
    protected boolean skipWarn(CheckData<T> checkData) {
        return false;
    }

    protected String getAlarmValue(T value) {
        return String.valueOf(value);
    }

    protected String getAlarmInfo(PowerStatsModel stat) {
        return "";
    }

    /**
     * Passed as the rule argument of reportErrPowerStats, next to getType.
     */
    protected String getRule() {
        return "general";
    }

    /**
     * Read once when the instance is built; a switch change made later is not seen by this
     * instance. It is false when no switch provider is set.
     */
    protected final boolean isEnableRobotWarn = HealthSwitch.getSwitchProvider() != null && HealthSwitch.getSwitchProvider().isEnablePowerExceptionRobotWarn();
    private IPowerStats mPowerStats = new PowerStatsImpl();
    /**
     * Maps a level ("warn" or "error") to the statStartMills of the last warning sent at that
     * level; the two levels are tracked separately.
     */
    private Map<String, Long> mLastWarnWindowStartStamp = new ConcurrentHashMap<String, Long>();

    /**
     * One sample to check: the measured value, how long it covered and when its statistics window
     * began. handle fills in stack before the level is chosen, and isAppBackgroundCompat stays
     * null until setAppBackgroundCompat is called.
     */
    public static class CheckData<T> {
        public T value;
        public long duringMills;
        public long statStartMills;
        public String stack;
        public Boolean isAppBackgroundCompat = null;

        public CheckData(T value) {
            this.value = value;
        }

        public CheckData<T> setValue(T value) {
            this.value = value;
            return this;
        }

        public CheckData<T> setDuringMills(long duringMills) {
            this.duringMills = duringMills;
            return this;
        }

        public CheckData<T> setStatStartMills(long startMills) {
            this.statStartMills = startMills;
            return this;
        }

        /**
         * Unlike the other setters this one returns void, so it cannot be chained.
         */
        public void setStack(String stack) {
            this.stack = stack;
        }

        public CheckData<T> setAppBackgroundCompat(boolean isAppBackground) {
            this.isAppBackgroundCompat = isAppBackground;
            return this;
        }
    }

    protected Map<String, String> getWarnInfo(String level, long mills, String value, String info, boolean inBlackList) {
        Map<String, String> warnInfo = new HashMap<String, String>(5);

        warnInfo.put(WARN_TYPE_KEY, getTypeAndRule());
        warnInfo.put(WARN_LEVEL_KEY, level);
        // Duration is given in minutes with two decimals, e.g. 5,400,000 ms gives "90.00min".
        warnInfo.put(WARN_TIME_KEY, String.format("%.2f", (mills / 60000.0f)) + "min");

        // An empty or null value or info string leaves its key out of the map, so the map holds
        // three to six entries.
        if (!TextUtils.isEmpty(value)) warnInfo.put(WARN_VALUE_KEY, value);
        if (!TextUtils.isEmpty(info)) warnInfo.put(WARN_INFO_KEY, info);
        if (inBlackList) warnInfo.put(WARN_TAG, TAG_BLACK);

        return warnInfo;
    }

    protected int getWarnCode() {
        // Code passed with every warning to WarnerContainer.notifyHealthWarn; subclasses may
        // override it.
        return 61;
    }

    protected boolean shouldReport(String level, long statStartMills){
        // Example: an error for window 1000 is sent; a second error for 1000 is dropped, one for
        // 2000 is sent, and a warn for 1000 is still sent because levels are tracked separately.
        if(WARN_LEVEL_WARN.equals(level) || WARN_LEVEL_ERROR.equals(level)){;
            Long lastWindowStartStamp = mLastWarnWindowStartStamp.get(level);
            return lastWindowStartStamp == null || !lastWindowStartStamp.equals(statStartMills);
        }

        return false;
    }

    // 是否上送报警
    protected void notifyPowerWarn(String level, Map<String, String> warnInfo, long statStartMills) {
        if (warnInfo == null) return;
        if(shouldReport(level, statStartMills)){
            WarnerContainer.notifyHealthWarn(getWarnCode(), warnInfo);
            // The window start is stored only after notifyHealthWarn returns, so if it throws the
            // same window can be retried.
            mLastWarnWindowStartStamp.put(level, statStartMills);
        }
    }

    protected String getWarnLevel(CheckData<T> checkData){
        // Error is tested first, so a sample that passes both the error and the warn threshold is
        // reported as "error".
        if (isError(checkData)) {
            return WARN_LEVEL_ERROR;
        } else if (isWarn(checkData)) {
            return WARN_LEVEL_WARN;
        } else {
            return WARN_LEVEL_DEF;
        }
    }


    protected void reportStat(PowerStatsModel stat){
        // A null snapshot, which the default getStatsModel returns, skips the upload.
        if(mPowerStats != null && stat != null){
            mPowerStats.reportErrPowerStats(true, getType(), getRule(), stat);
        }
    }

    protected String getStack(PowerStatsModel stat) {
        return null;
    }

    protected PowerStatsModel getStatsModel(CheckData<T> checkData, PowerReporter reporter) {
        return null;
    }

    /**
     * Plain substring match against each entry, so an entry matches any stack line that contains
     * it; an empty stack or an empty or null list gives false.
     */
    protected boolean isInWhiteList(String stack) {
        if(TextUtils.isEmpty(stack)) return false;

        HashSet<String> whiteList = getWhiteList();

        if(whiteList == null || whiteList.size() == 0) return false;

        for (String white : whiteList) {
            if(stack.contains(white)) return true;
        }

        return false;
    }

    protected boolean isInBlackList(String stack) {
        if(TextUtils.isEmpty(stack)) return false;

        HashSet<String> blackList = getBlackList();

        if(blackList == null || blackList.size() == 0) return false;

        for (String black : blackList) {
            if(stack.contains(black)) return true;
        }

        return false;
    }

    // 模版方法，实现统计数据上送，堆栈获取和报警命中上送的默认逻辑；一些定制化的监控指标的相关求解可以在子类中完成

    public void handle(CheckData<T> checkData, PowerReporter powerReporter){
        // Fetches the snapshot through getStatsModel and then delegates to the three-argument
        // overload, which can also be called directly with a snapshot already in hand.
        if (checkData == null || powerReporter == null) return;

        PowerStatsModel stat = this.getStatsModel(checkData, powerReporter);
        handle(checkData, powerReporter, stat);
    }

    public void handle(CheckData<T> checkData, PowerReporter powerReporter, PowerStatsModel stat) {
        if (checkData == null || powerReporter == null) return;

        // Everything below, stats upload included, happens only for samples past the overheat
        // threshold.
        if (isOverHeat(checkData)) {
            HealthLogUtil.log("PowerChecker", "onCheck %s overheat: value = %s, duringMills = %s", getTypeAndRule(), checkData.value, checkData.duringMills);
            // 先上送统计数据，再处理报警
            reportStat(stat);

            // 报警命中
            if (!isEnableRobotWarn) return;
            if(skipWarn(checkData)) return;

            // 获取异常对应首要堆栈信息
            String stack = getStack(stat);

            // The stack must be set before getWarnLevel so that isWarn and isError can switch to
            // whitelist thresholds.
            checkData.setStack(stack);

            String level = getWarnLevel(checkData);
            // A blacklist hit only adds the black tag; it does not change the level chosen above.
            Map<String, String> warnInfo = getWarnInfo(level, checkData.duringMills, getAlarmValue(checkData.value), getAlarmInfo(stat), isInBlackList(stack));

            notifyPowerWarn(level, warnInfo, checkData.statStartMills);
        }
    }
}

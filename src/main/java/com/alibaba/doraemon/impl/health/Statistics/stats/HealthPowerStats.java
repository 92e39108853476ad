/*
 * Reports power and resource-usage snapshots to a statistics service under the "power" module and
 * the "monitors" monitor point. Loading the class runs register() once. It looks up the
 * "STATISTICS" artifact and declares every dimension and measure key, and only if that succeeds
 * does it set the flag that lets later commits through. Callers pass a PowerStatsModel to one of
 * the public commit methods, and all of them funnel into doCommit. doCommit flattens the model
 * into string dimensions (stacks, tags, names) and numeric measures, keeps only the top entries of
 * each ranked list, and submits both sets in one commit call.
 */
package com.alibaba.doraemon.impl.health.Statistics.stats;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.health.HealthSwitch;
import com.alibaba.doraemon.health.HealthSwitchProvider;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.List;

/**
 * Every member is static, and sIsRegistered is the only mutable state; it is shared by all callers
 * and never reset.
 */
public class HealthPowerStats {
    private static final String TAG = "HealthPowerStats";

    /**
     * Dimension keys are the string-valued fields of a record. Each one is declared in register
     * and, when the model has data for it, filled in doCommit.
     */
    private static final String DIMENSION_STATS_TYPE = "type";
    private static final String DIMENSION_STATS_ERR_TYPE = "errType";
    private static final String DIMENSION_BG_ID = "bgId";
    private static final String DIMENSION_VERSION = "statVer";
    private static final String DIMENSION_IS_BG = "isBg";
    private static final String DIMENSION_LOW_POWER = "isLp";
    private static final String DIMENSION_PROC_NAME = "procName";
    private static final String DIMENSION_TOP1_THREAD = "top1ThreadName";
    private static final String DIMENSION_TOP2_THREAD = "top2ThreadName";
    private static final String DIMENSION_TOP3_THREAD = "top3ThreadName";
    private static final String DIMENSION_TOP4_THREAD = "top4ThreadName";
    private static final String DIMENSION_TOP5_THREAD = "top5ThreadName";
    private static final String DIMENSION_TOP6_THREAD = "top6ThreadName";
    private static final String DIMENSION_TOP7_THREAD = "top7ThreadName";
    private static final String DIMENSION_TOP8_THREAD = "top8ThreadName";
    private static final String DIMENSION_WIFI_LAST_STACK = "wifiLastStack";
    private static final String DIMENSION_BT_LAST_STACK = "bluetoothLastStack";
    private static final String DIMENSION_WAKELOCK_TIME_TOP1_STACK = "top1TimeWakelockStack";
    private static final String DIMENSION_WAKELOCK_TIME_TOP2_STACK = "top2TimeWakelockStack";
    private static final String DIMENSION_WAKELOCK_TIME_TOP1_TAG = "top1TimeWakelockTag";
    private static final String DIMENSION_WAKELOCK_TIME_TOP2_TAG = "top2TimeWakelockTag";
    private static final String DIMENSION_WAKELOCK_COUNT_TOP1_STACK = "top1CountWakelockStack";
    private static final String DIMENSION_WAKELOCK_COUNT_TOP2_STACK = "top2CountWakelockStack";
    private static final String DIMENSION_WAKELOCK_COUNT_TOP1_TAG = "top1CountWakelockTag";
    private static final String DIMENSION_WAKELOCK_COUNT_TOP2_TAG = "top2CountWakelockTag";
    private static final String DIMENSION_WAKELOCK_WORKING_TOP1_STACK = "top1WorkingWakelockStack";
    private static final String DIMENSION_WAKELOCK_WORKING_TOP1_TAG = "top1WorkingWakelockTag";
    private static final String DIMENSION_ALARM_COUNT_TOP1_STACK = "top1CountAlarmStack";
    private static final String DIMENSION_ALARM_COUNT_TOP2_STACK = "top2CountAlarmStack";
    private static final String DIMENSION_SELF_LAUNCH_TOP1_TYPE = "top1SelfLaunchType";

    // 流量定位白名单
    private static final String DIMENSION_TRAFFIC_WHITE_TAG = "trafficWhiteTag";
    private static final String DIMENSION_TOP1_NET_EVENT = "top1NetEvent";


    // 统计规则类型：为“general”则为总体Stats，其他则为分场景Stats
    private static final String DIMENSION_STATS_RULE_TYPE = "ruleType";

    /**
     * Values for the "type" dimension: commitNormaStats sends TYPE_NORMAL, and both
     * commitErrorStats overloads send TYPE_ERROR.
     */
    private static final String TYPE_NORMAL = "normal";
    private static final String TYPE_ERROR = "err";
    /**
     * Public values for the ruleType dimension. The two-argument commitErrorStats always sends
     * RULE_GENERAL, while the three-argument overload sends whatever string the caller gives.
     */
    public static final String RULE_GENERAL = "general";
    public static final String RULE_HW = "hw";
    public static final String RULE_HW_SCREEN_ON = "hw_screen_on";
    public static final String RULE_HW_SCREEN_OFF = "hw_screen_off";

    /**
     * Rank-ordered keys where index i names the thread at position i of threadJiffiesStatList. The
     * length of 8 matches the cap in doCommit's thread loop, so the loop never indexes past the
     * end.
     */
    private static final String[] DIMENSION_THREAD_NAMES = new String[] {
            DIMENSION_TOP1_THREAD,
            DIMENSION_TOP2_THREAD,
            DIMENSION_TOP3_THREAD,
            DIMENSION_TOP4_THREAD,
            DIMENSION_TOP5_THREAD,
            DIMENSION_TOP6_THREAD,
            DIMENSION_TOP7_THREAD,
            DIMENSION_TOP8_THREAD
    };

    private static final String MEASURE_THREAD_NUM = "threadNum";
    private static final String MEASURE_TOP1_THREAD_JIFFIES = "top1ThreadJiffies";
    private static final String MEASURE_TOP2_THREAD_JIFFIES = "top2ThreadJiffies";
    private static final String MEASURE_TOP3_THREAD_JIFFIES = "top3ThreadJiffies";
    private static final String MEASURE_TOP4_THREAD_JIFFIES = "top4ThreadJiffies";
    private static final String MEASURE_TOP5_THREAD_JIFFIES = "top5ThreadJiffies";
    private static final String MEASURE_TOP6_THREAD_JIFFIES = "top6ThreadJiffies";
    private static final String MEASURE_TOP7_THREAD_JIFFIES = "top7ThreadJiffies";
    private static final String MEASURE_TOP8_THREAD_JIFFIES = "top8ThreadJiffies";

    /**
     * Its entries are measure keys and are written into the MeasureValueSet. They pair by index
     * with DIMENSION_THREAD_NAMES, so index 2 carries the jiffies of the thread reported under
     * top3ThreadName.
     */
    private static final String[] DIMENSION_THREAD_JIFFIES = new String[] {
            MEASURE_TOP1_THREAD_JIFFIES,
            MEASURE_TOP2_THREAD_JIFFIES,
            MEASURE_TOP3_THREAD_JIFFIES,
            MEASURE_TOP4_THREAD_JIFFIES,
            MEASURE_TOP5_THREAD_JIFFIES,
            MEASURE_TOP6_THREAD_JIFFIES,
            MEASURE_TOP7_THREAD_JIFFIES,
            MEASURE_TOP8_THREAD_JIFFIES
    };

    private static final String VALUE_WAKELOCK_TIME_TOP1_TIME = "top1TimeWakelockTime";
    private static final String VALUE_WAKELOCK_TIME_TOP2_TIME = "top2TimeWakelockTime";
    private static final String VALUE_WAKELOCK_COUNT_TOP1_COUNT = "top1CountWakelockCount";
    private static final String VALUE_WAKELOCK_COUNT_TOP2_COUNT = "top2CountWakelockCount";
    private static final String VALUE_ALARM_COUNT_TOP1_COUNT = "top1CountAlarmCount";
    private static final String VALUE_ALARM_COUNT_TOP2_COUNT = "top2CountAlarmCount";

    /**
     * The three wakelock-by-time arrays are read in parallel: for rank i, the stack and tag go to
     * dimensions and the time goes to a measure. Each array has two entries, matching the
     * Math.min(size, 2) cap in doCommit.
     */
    private static final String[] DIMENSION_WAKELOCK_TIME_STACKS = new String[] {
            DIMENSION_WAKELOCK_TIME_TOP1_STACK,
            DIMENSION_WAKELOCK_TIME_TOP2_STACK
    };

    private static final String[] DIMENSION_WAKELOCK_TIME_TAGS = new String[] {
            DIMENSION_WAKELOCK_TIME_TOP1_TAG,
            DIMENSION_WAKELOCK_TIME_TOP2_TAG
    };

    private static final String[] VALUE_WAKELOCK_TIME_TIMES = new String[] {
            VALUE_WAKELOCK_TIME_TOP1_TIME,
            VALUE_WAKELOCK_TIME_TOP2_TIME
    };

    /**
     * Same parallel layout for wakelocks ranked by count. Index i of the stack, tag and count
     * arrays always describes the same list entry.
     */
    private static final String[] DIMENSION_WAKELOCK_COUNT_STACKS = new String[] {
            DIMENSION_WAKELOCK_COUNT_TOP1_STACK,
            DIMENSION_WAKELOCK_COUNT_TOP2_STACK
    };

    private static final String[] DIMENSION_WAKELOCK_COUNT_TAGS = new String[] {
            DIMENSION_WAKELOCK_COUNT_TOP1_TAG,
            DIMENSION_WAKELOCK_COUNT_TOP2_TAG
    };

    private static final String[] VALUE_WAKELOCK_COUNT_COUNTS = new String[] {
            VALUE_WAKELOCK_COUNT_TOP1_COUNT,
            VALUE_WAKELOCK_COUNT_TOP2_COUNT
    };

    /**
     * Alarms use only a stack dimension and a count measure per rank, with no tag array. Both
     * arrays have two entries.
     */
    private static final String[] DIMENSION_ALARM_COUNT_STACKS = new String[] {
            DIMENSION_ALARM_COUNT_TOP1_STACK,
            DIMENSION_ALARM_COUNT_TOP2_STACK
    };

    private static final String[] VALUE_ALARM_COUNT_COUNTS = new String[] {
            VALUE_ALARM_COUNT_TOP1_COUNT,
            VALUE_ALARM_COUNT_TOP2_COUNT
    };

    /**
     * Written only by register, which runs once from the static initializer. If the artifact is
     * missing at class load, this stays false for the life of the class, and every commit returns
     * early.
     */
    private static boolean sIsRegistered = false; // 能否统计

    /**
     * register and doCommit both use these two constants, so the point that is declared and the
     * point that is committed to always match.
     */
    private static final String MODULE = "power";
    private static final String MONITOR_POINT = "monitors";

    /**
     * Measure keys are the numeric fields of a record; every one here is declared in register and
     * set in doCommit.
     */
    private static final String MEASURE_TOTAL_TIME = "totalTime";
    private static final String MEASURE_TOTAL_JIFFIES = "totalJiffies";
    private static final String MEASURE_WAKELOCK_TOTAL_TIME = "wakelockTotalTime";
    private static final String MEASURE_WAKELOCK_TOTAL_COUNT = "wakelockTotalCount";
    private static final String VALUE_WAKELOCK_WORKING_TOP1_TIME = "top1WorkingWakelockTime";

    private static final String MEASURE_ALARM_TOTAL_COUNT = "alarmTotalCount";
    private static final String MEASURE_ALARM_TOTAL_TRACE_COUNT = "alarmTotalTraceCount";
    private static final String MEASURE_ALARM_WAKE_COUNT = "alarmWakeCount";

    private static final String MEASURE_WIFI_TOTAL_SCAN_COUNT = "wifiTotalScanCount";
    private static final String MEASURE_WIFI_TOTAL_QUERY_COUNT = "wifiTotalQueryCount";
    private static final String MEASURE_BT_TOTAL_REG_COUNT = "bluetoothTotalRegCount";
    private static final String MEASURE_BT_TOTAL_SCAN_COUNT = "bluetoothTotalScanCount";
    private static final String MEASURE_BT_TOTAL_DISCOVERY_COUNT = "bluetoothTotalDiscCount";
    private static final String MEASURE_LOC_TOTAL_SCAN_COUNT = "locationTotalScanCount";
    private static final String MEASURE_WIFI_RX = "rxWifi";
    private static final String MEASURE_WIFI_TX = "txWifi";
    private static final String MEASURE_OTHER_RX = "rxOther";
    private static final String MEASURE_OTHER_TX = "txOther";

    private static final String MEASURE_RPC_COUNTS = "rpcCounts";
    private static final String MEASURE_PUSH_COUNTS = "pushCount";
    private static final String MEASURE_MAX_CONTINUES_NET_COUNT = "maxContinuesNetCount";
    private static final String MEASURE_HTTP_COUNTS = "httpCounts";
    private static final String MEASURE_TOP1_NET_EVENT_COUNT = "top1NetEventCounts";

    private static final String MEASURE_APP_FG_RATIO = "appFgRatio";
    private static final String MEASURE_APP_BG_RATIO = "appBgRatio";
    private static final String MEASURE_APP_FG_SRV_RATIO = "appFgSrvRatio";
    private static final String MEASURE_DEV_CHARGING_RATIO = "devChargingRatio";
    private static final String MEASURE_DEV_UNCHARGING_RATIO = "devUnChargingRatio";
    private static final String MEASURE_DEV_SCREEN_OFF_RATIO = "devScreenOffRatio";
    private static final String MEASURE_DEV_LOW_ENERGY_RATIO = "devLowEnergyRatio";

    private static final String MEASURE_SELF_LAUNCH_STAT_START_TIME = "selfLaunchStatStartTime";
    private static final String MEASURE_SELF_LAUNCH_STAT_TIME = "selfLaunchStatTime";
    private static final String MEASURE_SELF_LAUNCH_COUNT = "selfLaunchCount";

    private static final String MEASURE_TOP1_SELF_LAUNCH_COUNT = "top1SelfLaunchCount";

    static {
        // Runs once, when the class is first initialised, so registration always finishes before
        // any commit method can execute.
        register();
    }

    /**
     * Builds the record schema from the key constants. A null statistics artifact returns before
     * anything is declared and leaves sIsRegistered false. Every dimension and measure that
     * doCommit sets appears in this method, so a key added there needs a matching entry here.
     */
    private static void register() {
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
        if (statistics == null) {
            return;
        }

        DimensionSet dimensionSet = DimensionSet.create();
        dimensionSet.addDimension(DIMENSION_VERSION);
        dimensionSet.addDimension(DIMENSION_STATS_TYPE);
        dimensionSet.addDimension(DIMENSION_STATS_ERR_TYPE);
        dimensionSet.addDimension(DIMENSION_STATS_RULE_TYPE); // 使用哪种规则进行统计

        dimensionSet.addDimension(DIMENSION_IS_BG);
        dimensionSet.addDimension(DIMENSION_BG_ID);
        dimensionSet.addDimension(DIMENSION_LOW_POWER);
        dimensionSet.addDimension(DIMENSION_PROC_NAME);

        // Declares top1ThreadName through top8ThreadName in rank order, taken from the array so
        // the names match the ones doCommit uses.
        for (int i = 0; i < DIMENSION_THREAD_NAMES.length; i++) {
            dimensionSet.addDimension(DIMENSION_THREAD_NAMES[i]);
        }

        // stack
        dimensionSet.addDimension(DIMENSION_WIFI_LAST_STACK);
        dimensionSet.addDimension(DIMENSION_BT_LAST_STACK);
        dimensionSet.addDimension(DIMENSION_WAKELOCK_TIME_TOP1_STACK);
        dimensionSet.addDimension(DIMENSION_WAKELOCK_TIME_TOP2_STACK);
        dimensionSet.addDimension(DIMENSION_WAKELOCK_TIME_TOP1_TAG);
        dimensionSet.addDimension(DIMENSION_WAKELOCK_TIME_TOP2_TAG);
        dimensionSet.addDimension(DIMENSION_WAKELOCK_COUNT_TOP1_STACK);
        dimensionSet.addDimension(DIMENSION_WAKELOCK_COUNT_TOP2_STACK);
        dimensionSet.addDimension(DIMENSION_WAKELOCK_COUNT_TOP1_TAG);
        dimensionSet.addDimension(DIMENSION_WAKELOCK_COUNT_TOP2_TAG);
        dimensionSet.addDimension(DIMENSION_WAKELOCK_WORKING_TOP1_STACK);
        dimensionSet.addDimension(DIMENSION_WAKELOCK_WORKING_TOP1_TAG);
        dimensionSet.addDimension(DIMENSION_ALARM_COUNT_TOP1_STACK);
        dimensionSet.addDimension(DIMENSION_ALARM_COUNT_TOP2_STACK);
        dimensionSet.addDimension(DIMENSION_SELF_LAUNCH_TOP1_TYPE);

        dimensionSet.addDimension(DIMENSION_TRAFFIC_WHITE_TAG); // 流量使用超高的请求tag
        dimensionSet.addDimension(DIMENSION_TOP1_NET_EVENT); // 网络请求次数Top1的请求

        // Measures cover process and thread jiffies, wakelock and alarm totals and top entries,
        // wifi, bluetooth and location counts, traffic bytes, network call counts, app and device
        // state ratios, and self-launch figures.
        MeasureSet mSet = MeasureSet.create();
        mSet.addMeasure(MEASURE_TOTAL_TIME);
        mSet.addMeasure(MEASURE_THREAD_NUM);
        mSet.addMeasure(MEASURE_TOTAL_JIFFIES);
        mSet.addMeasure(MEASURE_TOP1_THREAD_JIFFIES);
        mSet.addMeasure(MEASURE_TOP2_THREAD_JIFFIES);
        mSet.addMeasure(MEASURE_TOP3_THREAD_JIFFIES);
        mSet.addMeasure(MEASURE_TOP4_THREAD_JIFFIES);
        mSet.addMeasure(MEASURE_TOP5_THREAD_JIFFIES);
        mSet.addMeasure(MEASURE_TOP6_THREAD_JIFFIES);
        mSet.addMeasure(MEASURE_TOP7_THREAD_JIFFIES);
        mSet.addMeasure(MEASURE_TOP8_THREAD_JIFFIES);
        mSet.addMeasure(MEASURE_WAKELOCK_TOTAL_TIME);
        mSet.addMeasure(MEASURE_WAKELOCK_TOTAL_COUNT);
        mSet.addMeasure(VALUE_WAKELOCK_TIME_TOP1_TIME);
        mSet.addMeasure(VALUE_WAKELOCK_TIME_TOP2_TIME);
        mSet.addMeasure(VALUE_WAKELOCK_COUNT_TOP1_COUNT);
        mSet.addMeasure(VALUE_WAKELOCK_COUNT_TOP2_COUNT);
        mSet.addMeasure(VALUE_WAKELOCK_WORKING_TOP1_TIME);
        mSet.addMeasure(MEASURE_ALARM_TOTAL_COUNT);
        mSet.addMeasure(MEASURE_ALARM_TOTAL_TRACE_COUNT);
        mSet.addMeasure(MEASURE_ALARM_WAKE_COUNT);
        mSet.addMeasure(VALUE_ALARM_COUNT_TOP1_COUNT);
        mSet.addMeasure(VALUE_ALARM_COUNT_TOP2_COUNT);
        mSet.addMeasure(MEASURE_WIFI_TOTAL_SCAN_COUNT);
        mSet.addMeasure(MEASURE_WIFI_TOTAL_QUERY_COUNT);
        mSet.addMeasure(MEASURE_MAX_CONTINUES_NET_COUNT);
        mSet.addMeasure(MEASURE_BT_TOTAL_REG_COUNT);
        mSet.addMeasure(MEASURE_BT_TOTAL_SCAN_COUNT);
        mSet.addMeasure(MEASURE_BT_TOTAL_DISCOVERY_COUNT);
        mSet.addMeasure(MEASURE_LOC_TOTAL_SCAN_COUNT);
        mSet.addMeasure(MEASURE_WIFI_RX);
        mSet.addMeasure(MEASURE_WIFI_TX);
        mSet.addMeasure(MEASURE_OTHER_RX);
        mSet.addMeasure(MEASURE_OTHER_TX);

        mSet.addMeasure(MEASURE_RPC_COUNTS);
        mSet.addMeasure(MEASURE_PUSH_COUNTS);
        mSet.addMeasure(MEASURE_TOP1_NET_EVENT_COUNT);
        mSet.addMeasure(MEASURE_HTTP_COUNTS);

        mSet.addMeasure(MEASURE_APP_FG_RATIO);
        mSet.addMeasure(MEASURE_APP_BG_RATIO);
        mSet.addMeasure(MEASURE_APP_FG_SRV_RATIO);
        mSet.addMeasure(MEASURE_DEV_CHARGING_RATIO);
        mSet.addMeasure(MEASURE_DEV_UNCHARGING_RATIO);
        mSet.addMeasure(MEASURE_DEV_SCREEN_OFF_RATIO);
        mSet.addMeasure(MEASURE_DEV_LOW_ENERGY_RATIO);

        mSet.addMeasure(MEASURE_SELF_LAUNCH_STAT_START_TIME);
        mSet.addMeasure(MEASURE_SELF_LAUNCH_STAT_TIME);
        mSet.addMeasure(MEASURE_SELF_LAUNCH_COUNT);

        mSet.addMeasure(MEASURE_TOP1_SELF_LAUNCH_COUNT);

        // If this call throws, the flag below is never set and the exception leaves the static
        // initializer as an ExceptionInInitializerError.
        statistics.register(MODULE, MONITOR_POINT, dimensionSet, mSet);
        sIsRegistered = true;
    }

    /**
     *
     * @param model 上报的数据Model
     * @param errType 错误码
     */
    public static void commitErrorStats(final PowerStatsModel model, final String errType) {
        // Same as the three-argument overload called with RULE_GENERAL.
        doCommit(model, TYPE_ERROR, errType, RULE_GENERAL);
    }

    /**
     * ruleType goes unchanged into the ruleType dimension, so it can be one of the public RULE_*
     * values or any other string.
     */
    public static void commitErrorStats(final PowerStatsModel model, final String errType,
                                        final String ruleType) {
        doCommit(model, TYPE_ERROR, errType, ruleType);
    }

    /**
     *
     * @param model 上报的数据Model
     */
    public static void commitNormaStats(final PowerStatsModel model) {
        // errType and ruleType are both sent as empty strings. Normal records therefore carry an
        // empty ruleType, whereas the two-argument error overload sends RULE_GENERAL.
        doCommit(model, TYPE_NORMAL, "", "");
    }

    /**
     * 上报数据
     */
    private static void doCommit(final PowerStatsModel model, final String type,
                                 final String errType, final String ruleType) {
        // Three guards run before any work: no registration, a null model, or no statistics
        // artifact right now each turn the call into a silent no-op. The artifact is fetched again
        // rather than kept from register, so a report is dropped if the artifact is absent at
        // commit time.
        if (!sIsRegistered) {
            return;
        }
        if (model == null) {
            return;
        }

        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");

        if (statistics == null) {
            return;
        }

        // Both value sets are created fresh for each call, so nothing carries over from one commit
        // to the next.
        DimensionValueSet dimVlaSet = DimensionValueSet.create();
        // The version is read from a static field of PowerStatsModel, not from the model instance.
        dimVlaSet.setValue(DIMENSION_VERSION, PowerStatsModel.version);
        dimVlaSet.setValue(DIMENSION_STATS_TYPE, type);
        dimVlaSet.setValue(DIMENSION_STATS_ERR_TYPE, errType);
        // Boolean flags are sent as the strings "1" and "0", because dimension values are strings.
        dimVlaSet.setValue(DIMENSION_IS_BG, model.isBg ? "1" : "0");
        dimVlaSet.setValue(DIMENSION_BG_ID, model.bgId);
        dimVlaSet.setValue(DIMENSION_STATS_RULE_TYPE, ruleType);

        HealthSwitchProvider healthSwitchProvider = HealthSwitch.getSwitchProvider();

        // Low-power state comes from the global switch provider at commit time, not from the
        // model. With no provider installed, it reports "0".
        boolean isLowPower = healthSwitchProvider != null && healthSwitchProvider.isEnableLowPowerMode();
        dimVlaSet.setValue(DIMENSION_LOW_POWER, isLowPower ? "1" : "0");
        dimVlaSet.setValue(DIMENSION_PROC_NAME, model.procName);

        dimVlaSet.setValue(DIMENSION_WIFI_LAST_STACK, model.wifiLastStack);
        dimVlaSet.setValue(DIMENSION_BT_LAST_STACK, model.bluetoothLastStack);

        MeasureValueSet mValSet = MeasureValueSet.create();
        mValSet.setValue(MEASURE_TOTAL_TIME, model.duringMills);
        mValSet.setValue(MEASURE_THREAD_NUM, model.threadNum);
        mValSet.setValue(MEASURE_TOTAL_JIFFIES, model.procTotalJiffies);

        mValSet.setValue(MEASURE_WAKELOCK_TOTAL_TIME, model.totalWakeLockTime);
        mValSet.setValue(MEASURE_WAKELOCK_TOTAL_COUNT, model.totalWakeLockCount);


        // This list and the count and working lists below are read without a null check, so the
        // model must supply non-null lists. An empty list just leaves those keys unset.
        List<PowerStatsModel.WakelockStat> wakelockTimeStatList = model.wakelockTimeStatList;

        // Index 0 fills the top1 keys and index 1 the top2 keys. A list of five reports only its
        // first two entries, and a list of one leaves the top2 keys unset.
        for (int i = 0; i < Math.min(wakelockTimeStatList.size(), 2); i++) {
            PowerStatsModel.WakelockStat wakelockTimeStat = wakelockTimeStatList.get(i);
            // A null entry is skipped without shifting later entries, so [null, b] reports b under
            // the top2 keys and leaves top1 unset.
            if (wakelockTimeStat != null) {
                dimVlaSet.setValue(DIMENSION_WAKELOCK_TIME_STACKS[i], wakelockTimeStat.wakelockStack);
                dimVlaSet.setValue(DIMENSION_WAKELOCK_TIME_TAGS[i], wakelockTimeStat.wakelockTag);
                mValSet.setValue(VALUE_WAKELOCK_TIME_TIMES[i], wakelockTimeStat.wakelockTime);
            }
        }

        List<PowerStatsModel.WakelockStat> wakelockCountStatList = model.wakelockCountStatList;

        for (int i = 0; i < Math.min(wakelockCountStatList.size(), 2); i++) {
            PowerStatsModel.WakelockStat wakelockCountStat = wakelockCountStatList.get(i);
            if (wakelockCountStat != null) {
                dimVlaSet.setValue(DIMENSION_WAKELOCK_COUNT_STACKS[i], wakelockCountStat.wakelockStack);
                dimVlaSet.setValue(DIMENSION_WAKELOCK_COUNT_TAGS[i], wakelockCountStat.wakelockTag);
                mValSet.setValue(VALUE_WAKELOCK_COUNT_COUNTS[i], wakelockCountStat.wakelockCount);
            }
        }

        // Only the first entry is used; its stack, tag and time fill the single set of
        // working-wakelock keys.
        List<PowerStatsModel.WakelockStat> workingWakelockTimeStatList = model.workingWakelockTimeStatList;
        if (workingWakelockTimeStatList.size() > 0) {
            PowerStatsModel.WakelockStat wakelockTimeStat = workingWakelockTimeStatList.get(0);
            if (wakelockTimeStat != null) {
                dimVlaSet.setValue(DIMENSION_WAKELOCK_WORKING_TOP1_STACK, wakelockTimeStat.wakelockStack);
                dimVlaSet.setValue(DIMENSION_WAKELOCK_WORKING_TOP1_TAG, wakelockTimeStat.wakelockTag);
                mValSet.setValue(VALUE_WAKELOCK_WORKING_TOP1_TIME, wakelockTimeStat.wakelockTime);
            }
        }

        mValSet.setValue(MEASURE_ALARM_TOTAL_COUNT, model.totalAlarmCount);
        mValSet.setValue(MEASURE_ALARM_TOTAL_TRACE_COUNT, model.totalAlarmTraceCount);
        mValSet.setValue(MEASURE_ALARM_WAKE_COUNT, model.totalAlarmWakeCount);


        // Also read without a null check and capped at two. Alarms report a stack and a count per
        // rank, with no tag.
        List<PowerStatsModel.AlarmStat> alarmStatList = model.alarmStatList;

        for (int i = 0; i < Math.min(alarmStatList.size(), 2); i++) {
            PowerStatsModel.AlarmStat alarmStat = alarmStatList.get(i);
            if (alarmStat != null) {
                dimVlaSet.setValue(DIMENSION_ALARM_COUNT_STACKS[i], alarmStat.alarmStack);
                mValSet.setValue(VALUE_ALARM_COUNT_COUNTS[i], alarmStat.alarmCount);
            }
        }

        // Radio and location counters are copied one-to-one from the model, with no capping or
        // conversion.
        mValSet.setValue(MEASURE_WIFI_TOTAL_SCAN_COUNT, model.wifiScanCount);
        mValSet.setValue(MEASURE_WIFI_TOTAL_QUERY_COUNT, model.wifiQueryCount);
        mValSet.setValue(MEASURE_BT_TOTAL_REG_COUNT, model.bluetoothRegsCount);
        mValSet.setValue(MEASURE_BT_TOTAL_SCAN_COUNT, model.bluetoothScanCount);
        mValSet.setValue(MEASURE_BT_TOTAL_DISCOVERY_COUNT, model.bluetoothDiscCount);
        mValSet.setValue(MEASURE_LOC_TOTAL_SCAN_COUNT, model.locationScanCount);

        mValSet.setValue(MEASURE_WIFI_RX, model.wifiRxBytes);
        mValSet.setValue(MEASURE_WIFI_TX, model.wifiTxBytes);

        // Mobile byte counts are reported under the rxOther and txOther keys.
        mValSet.setValue(MEASURE_OTHER_RX, model.mobileRxBytes);
        mValSet.setValue(MEASURE_OTHER_TX, model.mobileTxBytes);
        dimVlaSet.setValue(DIMENSION_TRAFFIC_WHITE_TAG, model.trafficWhiteTag);

        mValSet.setValue(MEASURE_RPC_COUNTS, model.totalRpcCounts);
        mValSet.setValue(MEASURE_PUSH_COUNTS, model.totalPushCounts);
        mValSet.setValue(MEASURE_MAX_CONTINUES_NET_COUNT, model.maxContinuesNetCounts);
        mValSet.setValue(MEASURE_HTTP_COUNTS, model.totalHttpCounts);

        // Unlike the wakelock, alarm and thread lists, this list is null-checked, so a null or
        // empty list leaves both top1 net event keys unset.
        List<PowerStatsModel.NetEventStat> netEventStatList = model.netEventStatList;
        if (netEventStatList != null && netEventStatList.size() > 0) {
            PowerStatsModel.NetEventStat stat = netEventStatList.get(0);
            if (stat != null) {
                dimVlaSet.setValue(DIMENSION_TOP1_NET_EVENT, stat.event);
                mValSet.setValue(MEASURE_TOP1_NET_EVENT_COUNT, stat.count);
            }
        }

        // Ratios are copied straight from the model; this method applies no scaling or range
        // check.
        mValSet.setValue(MEASURE_APP_FG_RATIO, model.appFgRatio);
        mValSet.setValue(MEASURE_APP_BG_RATIO, model.appBgRatio);
        mValSet.setValue(MEASURE_APP_FG_SRV_RATIO, model.appFgSrvRatio);
        mValSet.setValue(MEASURE_DEV_CHARGING_RATIO, model.devChargingRatio);
        mValSet.setValue(MEASURE_DEV_UNCHARGING_RATIO, model.devUnChargingRatio);
        mValSet.setValue(MEASURE_DEV_SCREEN_OFF_RATIO, model.devScreenOffRatio);
        mValSet.setValue(MEASURE_DEV_LOW_ENERGY_RATIO, model.devLowEnergyRatio);


        // Self-launch start time, duration and count come from the model as-is.
        mValSet.setValue(MEASURE_SELF_LAUNCH_STAT_START_TIME, model.launchStatStartTime);
        mValSet.setValue(MEASURE_SELF_LAUNCH_STAT_TIME, model.launchStatMills);
        mValSet.setValue(MEASURE_SELF_LAUNCH_COUNT, model.launchCounts);

        // Null-checked like the net event list; only the first launch type and its count are
        // reported.
        List<PowerStatsModel.LaunchTypeStat> launchTypeStatList = model.launchTypeStatList;
        if (launchTypeStatList != null && launchTypeStatList.size() > 0) {
            PowerStatsModel.LaunchTypeStat stat = launchTypeStatList.get(0);
            if (stat != null) {
                dimVlaSet.setValue(DIMENSION_SELF_LAUNCH_TOP1_TYPE, stat.launchType);
                mValSet.setValue(MEASURE_TOP1_SELF_LAUNCH_COUNT, stat.count);
            }
        }

        // This list is read without a null check. The cap of 8 equals the length of both thread
        // key arrays, so index i stays in bounds: 10 threads report only the first 8, and 3
        // threads leave top4 to top8 unset. Null entries are skipped in place, as in the wakelock
        // loops.
        List<PowerStatsModel.ThreadJiffiesStat> threadJiffiesStatList = model.threadJiffiesStatList;
        for (int i = 0; i < Math.min(threadJiffiesStatList.size(), 8); i++) {
            if (threadJiffiesStatList.get(i) != null) {
                dimVlaSet.setValue(DIMENSION_THREAD_NAMES[i], (threadJiffiesStatList.get(i)).threadName);
                mValSet.setValue(DIMENSION_THREAD_JIFFIES[i],
                        (threadJiffiesStatList.get(i)).threadTotalJiffies);
            }
        }

        // The caller gets no signal whether the record was accepted, because any exception from
        // the commit stops here.
        try {
            statistics.commit(MODULE, MONITOR_POINT, dimVlaSet, mValSet);
        } catch (Exception e) {
            // 上报失败时忽略
        }
    }
}

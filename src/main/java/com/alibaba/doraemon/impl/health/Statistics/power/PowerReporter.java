/*
 * Turns the live monitor features of a PowerStatistics into PowerStatsModel snapshots for the
 * checkers. It also forwards the long-link feature's screen-off over-heat callback to the checker.
 * Every model is tagged with the current background period found through AppStatMonitorFeature:
 * its id, its age in elapsedRealtime milliseconds, and whether there is one. Each dump copies the
 * figures of one feature only, chosen by that feature's runtime type.
 */
package com.alibaba.doraemon.impl.health.Statistics.power;

import android.os.SystemClock;

import com.alibaba.doraemon.impl.health.Statistics.feature.AlarmMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.AppStatMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.BlueToothMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.LwpConnectionMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.MonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.TrafficMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.WakeLockMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.WifiMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.TimeBreaker;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;

import java.util.Map;

/**
 * Dumps a feature's figures into a PowerStatsModel for the checkers, and hands the long link's
 * screen-off over-heat to the checker.
 */
public class PowerReporter implements LwpConnectionMonitorFeature.LwpConnListener {

    /**
     * The owner. Features and the checker are looked up through it on every call, not cached here.
     */
    private final PowerStatistics mPowerStatistics;

    PowerReporter(PowerStatistics powerStatistics) {
        mPowerStatistics = powerStatistics;
    }

    /** The id of the current background period, "" in the foreground. */
    public String getCurrentBgId() {
        AppStatMonitorFeature app = mPowerStatistics.getMonitorFeature(AppStatMonitorFeature.class);
        TimeBreaker.Stamp bg = app == null ? null : app.findBgStamp();
        // With no app feature or no background stamp the result is empty. Otherwise it is "bg_"
        // plus the stamp's start, for example a period starting at 123456 ms gives "bg_123456", so
        // every dump in one period shares the same id.
        return bg == null ? "" : "bg_" + bg.statMillis;
    }

    public PowerStatsModel dumpSections(Class<?> feature) {
        return dumpSections(feature, "");
    }

    /** The model of the current background period with the figures of the given feature. */
    public PowerStatsModel dumpSections(Class<?> feature, String mode) {
        PowerStatsModel model = new PowerStatsModel();
        AppStatMonitorFeature app = mPowerStatistics.getMonitorFeature(AppStatMonitorFeature.class);
        TimeBreaker.Stamp bg = app == null ? null : app.findBgStamp();
        // The duration is now minus the period start, for example 2,000,000 − 1,400,000 = 600,000
        // ms. In the foreground it is 0 and isBg is false.
        model.writeStatsId(getCurrentBgId(), bg == null ? 0 : SystemClock.elapsedRealtime() - bg.statMillis, bg != null);
        model.procName = mPowerStatistics.getContext().getPackageName();
        // A class that was never registered gives null. No branch then matches, and only the id
        // and process name are filled in; the same holds for a feature type not listed below.
        Object f = mPowerStatistics.getMonitorFeature(feature);
        if (f instanceof AlarmMonitorFeature) {
            // Counts are the sizes of the recorded stamp lists, one entry per stamp.
            model.totalAlarmCount = ((AlarmMonitorFeature) f).getSceneStampList().size();
        } else if (f instanceof WakeLockMonitorFeature) {
            model.totalWakeLockCount = ((WakeLockMonitorFeature) f).getPartialLockSceneStampList().size();
        } else if (f instanceof BlueToothMonitorFeature) {
            model.bluetoothScanCount = ((BlueToothMonitorFeature) f).getSceneStampList().size();
            model.bluetoothLastStack = ((BlueToothMonitorFeature) f).getTracing().getLastStack();
        } else if (f instanceof WifiMonitorFeature) {
            model.wifiScanCount = ((WifiMonitorFeature) f).getSceneStampList().size();
            model.wifiLastStack = ((WifiMonitorFeature) f).getTracing().getLastStack();
        } else if (f instanceof LwpConnectionMonitorFeature) {
            // The counters are read from a snapshot, so the values stay together even if the
            // feature keeps counting.
            LwpConnectionMonitorFeature.LwpConnectionSnapshot s = ((LwpConnectionMonitorFeature) f).currentLwpTrafficSnapshot();
            model.totalRpcCounts = s.rpcCounts.get();
            model.totalPushCounts = s.pushCounts.get();
            model.totalHttpCounts = s.totalHttpCounts.get();
            model.maxContinuesNetCounts = s.maxContinuesCounts.get();
            // One NetEventStat is added per event name in the snapshot's map.
            for (Map.Entry<String, MonitorFeature.Snapshot.Entry.DigitEntry<Integer>> e : s.eventCountMap.getMap().entrySet()) {
                PowerStatsModel.NetEventStat stat = new PowerStatsModel.NetEventStat();
                stat.event = e.getKey();
                stat.count = e.getValue().get();
                model.netEventStatList.add(stat);
            }
        }
        return model;
    }

    /** Duration since the screen went off, the run of busy slots, the traffic tag and the window start. */
    @Override
    public void onLwpConnOverHeat(long statMillis, long continuesCount, long currentScreenOffTimeStamp) {
        TrafficMonitorFeature traffic = mPowerStatistics.getMonitorFeature(TrafficMonitorFeature.class);
        // The first argument is the time from screen-off to statMillis, for example screen off at
        // 1,000,000 and statMillis 1,600,000 give 600,000 ms. The traffic tag is null when there
        // is no traffic feature.
        mPowerStatistics.getPowerChecker().reportLwpConnOverHeat(statMillis - currentScreenOffTimeStamp, continuesCount,
                traffic == null ? null : traffic.getLastWhiteTag(), currentScreenOffTimeStamp);
    }
}

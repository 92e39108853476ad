/*
 * The central power monitor for the process. It owns one instance of each monitor feature, keyed
 * by class. It passes device broadcasts and app foreground/background changes to them, and runs a
 * periodic check on the StatisticsTrigger handler thread. start builds the instance for the
 * application context, starts every feature, registers for screen and power broadcasts, counts
 * this launch and schedules the check task. That task reschedules itself every mCheckInterval.
 * Each check hands the app and device state features, plus one feature, to the chosen checker;
 * traffic and thread time are checked only during a background period.
 */
package com.alibaba.doraemon.impl.health.Statistics.power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.impl.health.Statistics.checker.IPowerChecker;
import com.alibaba.doraemon.impl.health.Statistics.checker.PowerChecker;
import com.alibaba.doraemon.impl.health.Statistics.checker.PowerCheckerV2;
import com.alibaba.doraemon.impl.health.Statistics.feature.AbsPowerMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.AlarmMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.AppStatMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.BlueToothMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.DeviceStatMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.LaunchMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.LooperTaskMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.LwpConnectionMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.ThreadMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.TrafficMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.WakeLockMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.WifiMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.AppStats;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.TimeBreaker;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsImpl;
import com.alibaba.doraemon.impl.statistics.StatisticsTrigger;
import com.alibaba.doraemon.lifecycle.APPStateListener;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The power monitor: owns the features, tells them of the app's and the device's state, counts
 * this launch, and every check interval has the checker look at the windows of the background on
 * battery.
 */
public class PowerStatistics implements APPStateListener {

    /**
     * Read and replaced only inside the synchronized static start.
     */
    private static PowerStatistics sInstance;

    private final Context mContext;
    private final PowerMonitorConfig mMonitorConfig = new PowerMonitorConfig();
    private final PowerReporter mPowerReporter = new PowerReporter(this);
    /**
     * LinkedHashMap, so broadcasts and lifecycle events reach features in the order they were
     * added, app state first. Each key is a runtime class, so a second feature of the same class
     * would replace the first.
     */
    private final Map<Class<?>, AbsPowerMonitorFeature> mFeatures = new LinkedHashMap<>();
    private final IPowerChecker mPowerChecker;
    /**
     * The periodic checks run on StatisticsTrigger's handler thread rather than the thread that
     * called start.
     */
    private final Handler mHandler = new Handler(StatisticsTrigger.getInstance().getHandlerThread().getLooper());
    private final Runnable mCheckTask = new Runnable() {
        @Override
        public void run() {
            check();
            // It reschedules after check returns, so the time between checks is the interval plus
            // the time a check takes.
            mHandler.postDelayed(this, mMonitorConfig.mCheckInterval);
        }
    };
    private final BroadcastReceiver mDeviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Screen on, screen off and power connected go to every feature. Power disconnected
            // goes only to DeviceStatMonitorFeature, below the loop.
            for (AbsPowerMonitorFeature feature : mFeatures.values()) {
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    feature.onDevScreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    feature.onDevScreenOff();
                } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                    feature.onDevCharging();
                }
            }
            if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                getMonitorFeature(DeviceStatMonitorFeature.class).onDevDischarging();
            }
        }
    };

    PowerStatistics(Context context) {
        mContext = context;
        add(new AppStatMonitorFeature(this, context));
        add(new DeviceStatMonitorFeature(this, context));
        add(new AlarmMonitorFeature(this, context));
        add(new WakeLockMonitorFeature(this, context));
        add(new BlueToothMonitorFeature(this, context));
        add(new WifiMonitorFeature(this, context));
        add(new TrafficMonitorFeature(this, context));
        add(new LaunchMonitorFeature(this, context));
        add(new LwpConnectionMonitorFeature(this, context));
        add(new LooperTaskMonitorFeature(this, context));
        add(new ThreadMonitorFeature(this, context));
        // The second checker (per-type warnings, thread checks) when the remote config turns it on.
        mPowerChecker = GaeaConfigInterface.getInstance().getBooleanConfig("health", "power_checker_v2", false, true)
                ? new PowerCheckerV2(this, new PowerStatsImpl()) : new PowerChecker(this, new PowerStatsImpl());
    }

    private void add(AbsPowerMonitorFeature feature) {
        // The key is the feature's own class, which is what getMonitorFeature looks up.
        mFeatures.put(feature.getClass(), feature);
    }

    /** Starts the monitor of the app once; a new Application gets its own. */
    public static synchronized PowerStatistics start(Context context) {
        // The application context is compared by identity, so a call with an Activity context
        // reuses the same instance. A different Application object gets a fresh instance.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new PowerStatistics(context.getApplicationContext());
            sInstance.start();
        }
        return sInstance;
    }

    private void start() {
        for (AbsPowerMonitorFeature feature : mFeatures.values()) {
            feature.doStart();
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // The Context.RECEIVER_EXPORTED flag exists from API 33 on; older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mDeviceReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mDeviceReceiver, filter);
        }
        // With a null receiver this only returns the last sticky ACTION_BATTERY_CHANGED intent. It
        // is needed because POWER_DISCONNECTED fires only on a change, so the state at start has
        // to be read. EXTRA_PLUGGED 0, or no intent at all, counts as running on battery.
        Intent battery = mContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null || battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0) {
            getMonitorFeature(DeviceStatMonitorFeature.class).onDevDischarging();
        }
        LifecycleMonitor lifecycle = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        // Without the lifecycle artifact, features never hear about foreground and background
        // changes.
        if (lifecycle != null) {
            lifecycle.registerAppStateListener(this);
        }
        LaunchMonitorFeature launch = getMonitorFeature(LaunchMonitorFeature.class);
        // Counts this process start as a "process" launch and checks the launch count at once, not
        // at the first interval.
        launch.onLaunch("process");
        mPowerChecker.checkLaunchCount(launch.currentSnapshot());
        // The first periodic check runs one full interval after start.
        mHandler.postDelayed(mCheckTask, mMonitorConfig.mCheckInterval);
    }

    @Override
    public void onEnterForeground() {
        for (AbsPowerMonitorFeature feature : mFeatures.values()) {
            feature.enterFGStatistics();
        }
    }

    @Override
    public void onEnterBackground() {
        for (AbsPowerMonitorFeature feature : mFeatures.values()) {
            feature.enterBGStatistics();
        }
    }

    /** Checks the alarm, wake lock, Wi-Fi, Bluetooth, traffic and thread windows now. */
    public void check() {
        AppStatMonitorFeature app = getMonitorFeature(AppStatMonitorFeature.class);
        DeviceStatMonitorFeature device = getMonitorFeature(DeviceStatMonitorFeature.class);
        // Alarm, wake lock, Wi-Fi and Bluetooth are checked on every run. Each checker call gets
        // the app and device features to judge the current state.
        mPowerChecker.checkAlarm(app, device, getMonitorFeature(AlarmMonitorFeature.class));
        mPowerChecker.checkWakelock(app, device, getMonitorFeature(WakeLockMonitorFeature.class));
        mPowerChecker.checkWifi(app, device, getMonitorFeature(WifiMonitorFeature.class));
        mPowerChecker.checkBlueTooth(app, device, getMonitorFeature(BlueToothMonitorFeature.class));
        TimeBreaker.Stamp bg = app.findBgStamp();
        // Traffic and thread time are checked only while a background period is open.
        if (bg != null) {
            // For example, a period that started at 1,000,000 checked at 1,600,000 gives 600,000
            // ms.
            long during = SystemClock.elapsedRealtime() - bg.statMillis;
            TrafficMonitorFeature traffic = getMonitorFeature(TrafficMonitorFeature.class);
            AppStats stats = new AppStats(AppStats.APP_STAT_BACKGROUND,
                    device.findDischargingStamp() == null ? AppStats.DEV_STAT_CHARGING : 0);
            mPowerChecker.checkTraffic(during, traffic.getBgRxBytes(),
                    traffic.getBgTxBytes(), 0, 0, bg.statMillis, stats, traffic);
            // Each thread's jiffies per minute of the window against one CPU's.
            mPowerChecker.checkLongTimeThread(ThreadMonitorFeature.JIFFIES_PER_MINUTE, during,
                    getMonitorFeature(ThreadMonitorFeature.class).getBgThreadJiffies());
        }
    }

    public PowerMonitorConfig getMonitorConfig() {
        return mMonitorConfig;
    }

    public PowerReporter getPowerReporter() {
        return mPowerReporter;
    }

    IPowerChecker getPowerChecker() {
        return mPowerChecker;
    }

    public Context getContext() {
        return mContext;
    }

    @SuppressWarnings("unchecked")
    public <T> T getMonitorFeature(Class<T> featureClass) {
        // Returns null for a class that was not added. The cast holds because each value is stored
        // under its own runtime class.
        return (T) mFeatures.get(featureClass);
    }
}

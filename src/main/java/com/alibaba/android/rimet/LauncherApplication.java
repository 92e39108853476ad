/*
 * Runs the process's one-time start-up in onCreate. It sets up the context holders and plugin
 * framework first, then logging, hot patching, memory and live helpers, and the health switches.
 * Sync handlers for push types follow, then the long link, and last the ANR, bitmap and network
 * monitors that the AOP hooks feed. Order matters where one step hands something to another. The
 * device status handler gets its receiver before it is registered, and the long link's switch
 * provider is set before its inject calls and before startLongLink.
 */
package com.alibaba.android.rimet;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.calendar.popup.CalendarUpdateFloatWindow;
import com.alibaba.android.calendar.popup.CalendarUpdateSyncHandler;
import com.alibaba.android.dingtalk.anrcanary.compat.ANRCanaryCompat;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.live.business.LiveSessionManagerV2;
import com.alibaba.android.dingtalkbase.hotpatch.InstantRunManager;
import com.alibaba.android.dingtalkbase.hotpatch.ServerPatchInfoFetcher;
import com.alibaba.android.mozisdk.conf.live.ConfLiveService;
import com.alibaba.android.mozisdk.mozi.idl.push.AdvancedControlPushHandler;
import com.alibaba.android.mozisdk.mozi.idl.push.ConfLivePushDispatchHandler;
import com.alibaba.android.mozisdk.mozi.idl.push.ConfMemberCommandPushHandler;
import com.alibaba.android.mozisdk.mozi.idl.push.ConfMemberStatusPushHandler;
import com.alibaba.android.mozisdk.mozi.idl.push.ConfMigrateMsgPushHandler;
import com.alibaba.android.tangle.sdk.impl.ContextInfo;
import com.alibaba.android.tangle.sdk.platform.monitor.TangleLogLevelAdjuster;
import com.alibaba.android.tangle.sdk.platform.network.TangleSyncIntake;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.androidutils.ToastHookManager;
import com.alibaba.doraemon.health.HealthSwitch;
import com.alibaba.doraemon.health.HealthSwitchProvider;
import com.alibaba.doraemon.image.memory.DoraemonMemTrimRegImpl;
import com.alibaba.doraemon.impl.health.Statistics.memory.BitmapAopUtil;
import com.alibaba.doraemon.impl.health.Statistics.memory.ErrorInfo;
import com.alibaba.doraemon.impl.health.Statistics.memory.OnOverBitmapListener;
import com.alibaba.doraemon.impl.health.Statistics.network.NetworkAopUtil;
import com.alibaba.doraemon.impl.health.Statistics.network.NetworkControlManager;
import com.alibaba.doraemon.impl.health.utils.HealthLogUtil;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;
import com.alibaba.doraemon.impl.request.CacheCleaner;
import com.alibaba.laiwang.xpn.XpnManager;
import com.alibaba.wireless.security.aopsdk.AopBridge;
import com.alibaba.wireless.security.aopsdk.AopManager;
import com.alibaba.wireless.security.aopsdk.Invocation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.MessageService;
import com.alibaba.wukong.sync.SyncService;
import com.dingtalk.deviceStatus.DeviceStatusManager;
import com.dingtalk.deviceStatus.sync.DeviceStatusSyncHandler;
import com.dingtalk.gaea.android.bridge.base.AndroidUtils;
import com.selrovel.protocol.BaseLWPSwitchProvider;
import com.selrovel.protocol.LWPSwitch;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.multiprocess.service.PushProcessManager;

import unnamed.AppContextHolder;
import unnamed.CalendarFloatWindowManager;
import unnamed.CalendarSdk;
import unnamed.LiveFuncMsgListener;
import unnamed.LiveInterruptRecovery;
import unnamed.EudemonInterceptor;
import unnamed.PluginRegistry;

import owt.base.log.OwtLog;

/**
 * The app's start: creates the app's framework objects and registers the parts that run from
 * launch.
 */
public class LauncherApplication extends Application {

    /**
     * Runs once per process on the main thread before any activity is created, so everything here
     * adds to launch time.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Filled before any other initializer runs, so it already holds the context for everything
        // after it.
        AppContextHolder.getInstance().init(this);
        CalendarSdk.application = this;
        // The plugin framework gets its registry before any config or slot plugin is asked for, as
        // HomeActivity does later with getConfig and getSlotPlugins.
        PluginFramework.getInstance().init(new PluginRegistry());
        Doraemon.init(this);
        // The RTC engine's log goes to the app's log, at its own level.
        OwtLog.setLogger((type, level, tag, message) -> Log.println(Log.DEBUG + level.ordinal(), tag, message));
        // A patch that is present is applied at start, and fetchPatchInfo then asks for patch info
        // through the given fetcher.
        InstantRunManager.initAndApply(this);
        InstantRunManager.getInstance().fetchPatchInfo(new ServerPatchInfoFetcher());
        // The LIFECYCLE artifact watches activities and memory from here on.
        Doraemon.getArtifact("LIFECYCLE");
        // Called only for its side effect of creating the memory-trim instance bound to this
        // application; the returned value is not kept.
        DoraemonMemTrimRegImpl.getInstance(this);
        // Offers to resume or end a live left unfinished, once home has come to the front.
        new LiveInterruptRecovery().init();
        // The live pages hear the messages of the live function chat.
        IMEngine.getIMService(MessageService.class).addMessageListener(LiveFuncMsgListener.getInstance());
        // The floating live bar follows the lives that the chats' float windows show.
        LiveSessionManagerV2.Holder.getInstance().start();
        ToastHookManager.getInstance().init();
        CacheCleaner.start();
        // Each health switch reads the remote "health" namespace every time it is asked, with its
        // own default: power robot warnings on, low-power mode and HTTP event monitoring off.
        HealthSwitch.setSwitchProvider(new HealthSwitchProvider() {
            @Override
            public boolean isEnablePowerExceptionRobotWarn() {
                return GaeaConfigInterface.getInstance().getBooleanConfig("health", "power_robot_warn", true, true);
            }

            @Override
            public boolean isEnableLowPowerMode() {
                return GaeaConfigInterface.getInstance().getBooleanConfig("health", "low_power_mode", false, true);
            }

            @Override
            public boolean openHttpEventMonitor() {
                return GaeaConfigInterface.getInstance().getBooleanConfig("health", "http_event_monitor", false, true);
            }
        });
        // Started only after the health switch provider above is in place.
        PowerStatistics.start(this);
        XpnManager.start(this);
        ContextInfo.init(this);
        SyncService.getInstance().registerHandler(new TangleSyncIntake());
        // The receiver is set before the handler is registered, so no device status sync can
        // arrive while the handler has no receiver.
        DeviceStatusSyncHandler.getInstance().receiver = DeviceStatusManager.getInstance();
        SyncService.getInstance().registerHandler(DeviceStatusSyncHandler.getInstance());
        // Each conference push handler serves one push type on the sync service and must be
        // registered before the long link starts delivering pushes.
        SyncService.getInstance().registerHandler(new AdvancedControlPushHandler());
        // Unlike the other handlers, this one is given its object type,
        // ConfLiveService.LIVE_STATUS_OBJECT_TYPE, by the caller.
        SyncService.getInstance().registerHandler(new ConfLivePushDispatchHandler(ConfLiveService.LIVE_STATUS_OBJECT_TYPE));
        SyncService.getInstance().registerHandler(new ConfMemberCommandPushHandler());
        SyncService.getInstance().registerHandler(new ConfMemberStatusPushHandler());
        SyncService.getInstance().registerHandler(new ConfMigrateMsgPushHandler());
        SyncService.getInstance().registerHandler(new CalendarUpdateSyncHandler());
        CalendarFloatWindowManager.SingletonHolder.getInstance().addListener(new CalendarUpdateFloatWindow(this));
        EudemonInterceptor.register();
        TangleLogLevelAdjuster.registerLogLevelAdjustListener();
        // The long link's switches come from the remote config and are kept in its switch store.
        LWPSwitch.setSwitchProvider(new BaseLWPSwitchProvider() {
            @Override
            public boolean isLemonSwitchEnable(String namespace, String key, boolean defaultValue) {
                return GaeaConfigInterface.getInstance().getBooleanConfig(namespace, key, defaultValue, true);
            }

            @Override
            public String getLemonSwitchString(String namespace, String key, String defaultValue) {
                return GaeaConfigInterface.getInstance().getStringConfig(namespace, key, defaultValue);
            }
        });
        // Both inject calls come after the switch provider is set and before startLongLink; keep
        // that order when moving these lines.
        LWPSwitch.injectStart();
        LWPSwitch.injectSetup();
        // The long link starts only after every sync handler above is registered.
        startLongLink();
        ANRCanaryCompat.init(this);
        ANRCanaryCompat.initWithCallback(this, null, null);
        AndroidUtils.setContext(this);
        NetworkControlManager.getInstance().start();
        // The bitmap monitor's findings go to the health log.
        BitmapAopUtil.setOnOverBitmapListener(new OnOverBitmapListener() {
            @Override
            public void onOverBitmap(ErrorInfo errorInfo) {
                HealthLogUtil.log("BitmapMonitor", "over bitmap: %s", errorInfo.getMessage());
            }

            @Override
            public void onBitmapLeaked(java.util.List<ErrorInfo> errorInfos) {
                // A leak report may name several bitmaps. Each gets its own log line, and an empty
                // list logs nothing.
                for (ErrorInfo errorInfo : errorInfos) {
                    HealthLogUtil.log("BitmapMonitor", "leaked bitmap: %s", errorInfo.getMessage());
                }
            }
        });
        // The AOP hooks feed the bitmap monitor: drawables set on views and bitmaps the factories make;
        // and the network monitor: the app's HTTP connections.
        AopManager.getInstance().setBridge(new AopBridge() {
            @Override
            public void callAfterBridge(Invocation invocation) {
                // The base bridge runs before any of the checks below.
                super.callAfterBridge(invocation);
                // args may be null or empty, and the size check then receives null as its
                // argument.
                Object[] args = invocation.getArgs();
                BitmapAopUtil.doBitmapSizeCallCheck(invocation.self, invocation.signature,
                        args != null && args.length > 0 ? args[0] : null);
                // The create check gets the whole argument array and the call's result, to look at
                // a bitmap a factory has just made.
                BitmapAopUtil.doBitmapCreateCallCheck(invocation.signature, args, invocation.getResult());
                java.net.URLConnection connection = NetworkAopUtil.openURLConnection(invocation.self,
                        invocation.signature, invocation.getResult());
                // A non-null connection replaces the hooked call's result. Null leaves the result
                // exactly as the call returned it.
                if (connection != null) {
                    invocation.setResult(connection);
                }
            }
        });
    }

    /**
     * Starts the long link and binds its push process, falling back to this process when that does
     * not answer.
     */
    void startLongLink() {
        // The long link is initialised first. init(true) then prepares the push process manager
        // before its service is started.
        LWP.initialize(this);
        PushProcessManager.getInstance(this).init(true);
        PushProcessManager.getInstance(this).startPushService();
    }
}

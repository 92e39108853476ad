/*
 * After the app comes to the foreground, checks whether an unfinished live is recorded locally and
 * runs the permission check for it. init resets all state and registers activity callbacks. On a
 * resume while the home screen is in front, registerRunnable is scheduled 1500 ms later.
 * registerRunnable runs a check at once if the home screen is still in front, then drops the
 * activity callbacks for an app-state listener. From then on each foreground entry schedules a
 * check after 1000 ms and each background entry cancels it. releaseResource unregisters everything
 * and cancels pending runnables; it runs when the anchor is living or a check succeeds.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.dingtalk.live.anchor.AnchorManager;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.APPStateListener;
import com.alibaba.doraemon.lifecycle.ActivityLifecycleCallbacksCompat;
import com.alibaba.doraemon.lifecycle.ActivityLifecycleCallbacksCompatAdapter;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;

/** 直播中断回流处理 */
public final class LiveInterruptRecovery {

    /** 是否正在检测中断房间 */
    boolean isChecking;

    /**
     * Acts only on resumes; the first qualifying resume, after the delay, leads to these callbacks
     * being unregistered in registerRunnable.
     */
    final ActivityLifecycleCallbacksCompat activityCallbacks = new ActivityLifecycleCallbacksCompatAdapter() {
        @Override
        public final void onActivityResumed(Activity activity) {
            // 首页在前台时延迟注册前后台监听
            MainHandler.get().removeCallbacks(registerRunnable);
            if (MainModuleInterface.getInstance().isHomeForeground()) {
                LiveLogger.log("[LiveInterruptRecovery] ", "onActivityResumed, home foreground");
                MainHandler.get().postDelayed(registerRunnable, 1500L);
            } else {
                LiveLogger.log("[LiveInterruptRecovery] ", "onActivityResumed, home background");
            }
        }
    };
    final Runnable registerRunnable = new Runnable() {
        @Override
        public final void run() {
            LiveLogger.log("[LiveInterruptRecovery] ", "registerRunnable");
            // 首次进入前台的时候
            if (MainModuleInterface.getInstance().isHomeForeground()) {
                LiveLogger.log("[LiveInterruptRecovery] ", "registerRunnable, home foreground");
                // Cancelling first keeps at most one recoveryRunnable pending.
                cancelRecovery();
                MainHandler.get().postDelayed(recoveryRunnable, 0L);
            }
            LifecycleMonitor lifecycleMonitor = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
            lifecycleMonitor.registerAppStateListener(appStateListener);
            // From here on, app foreground and background events drive checks instead of activity
            // resumes.
            lifecycleMonitor.unregisterActivityLifecycleCallbacks(activityCallbacks);
        }
    };

    final APPStateListener appStateListener = new APPStateListener() {
        @Override
        public final void onEnterBackground() {
            LiveLogger.log("[LiveInterruptRecovery] ", "APPStateListener, onEnterBackground");
            cancelRecovery();
        }

        @Override
        public final void onEnterForeground() {
            LiveLogger.log("[LiveInterruptRecovery] ", "APPStateListener, onEnterForeground");
            cancelRecovery();
            // Every foreground entry restarts the 1000 ms countdown, so only the last one in a
            // burst runs.
            MainHandler.get().postDelayed(recoveryRunnable, 1000L);
        }
    };

    final void cancelRecovery() {
        MainHandler.get().removeCallbacks(recoveryRunnable);
    }

    private final Runnable recoveryRunnable = new Runnable() {
        @Override
        public final void run() {
            boolean isAnchorLiving = AnchorManager.getInstance().isAnchorLiving;
            LiveLogger.log("[LiveInterruptRecovery] ", "recoveryRunnable.running, isAnchorLiving=", isAnchorLiving);
            // 主播正在直播，无需检测
            if (isAnchorLiving) {
                releaseResource();
                return;
            }
            // 防止重复请求
            if (isChecking) {
                LiveLogger.log("[LiveInterruptRecovery] ", "mIsChecking = true");
                return;
            }
            // Cleared in onSuccess and onException, so a request that is still running blocks new ones.
            isChecking = true;
            Callback callback = new Callback<Boolean>() {
                @Override
                public final void onSuccess(Boolean isOk) {
                    LiveLogger.log("[LiveInterruptRecovery] ", "coldStartCheckUnfinishedLive result, isOk = ", isOk);
                    isChecking = false;
                    // A false result keeps the listeners registered, so the next foreground entry
                    // checks again.
                    if (isOk) {
                        // 校验成功，并释放资源
                        releaseResource();
                    }
                }

                @Override
                public final void onException(String code, String reason) {
                    // Failures only clear the flag, so a later foreground entry retries.
                    isChecking = false;
                }

                @Override
                public final void onProgress(Boolean data, int progress) {
                }
            };
            // 检查是否存在未结束的直播
            UnfinishedLiveInfo unfinishedChatLiveInfo = StartLiveUtils.getLocalUnfinishedLive();
            // The RPC runs only for a stored unfinished live whose group dialog has not been shown
            // yet.
            if (unfinishedChatLiveInfo != null && !StartLiveUtils.groupUnfinishedDialogShown) {
                ColdStartUnfinishedLiveCallback checkCallback = new ColdStartUnfinishedLiveCallback(callback);
                StartLiveUtils.checkLivePermissionRpc(unfinishedChatLiveInfo.liveId, 2, unfinishedChatLiveInfo.groupId, null, checkCallback);
                return;
            }
            LiveLogger.log("StartLiveUtils-coldStartCheckUnfinishedLive, isGroupUnfinishedDialogShown=", StartLiveUtils.groupUnfinishedDialogShown,
                    ", unfinishedObj=", unfinishedChatLiveInfo == null ? "null" : unfinishedChatLiveInfo.liveId);
            // With nothing to check, success with true is reported, which releases all resources.
            CallbackUtils.onSuccess(callback, true);
        }
    };

    public final void releaseResource() {
        LiveLogger.log("[LiveInterruptRecovery] ", "releaseResource");
        LifecycleMonitor lifecycleMonitor = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        lifecycleMonitor.unregisterActivityLifecycleCallbacks(activityCallbacks);
        lifecycleMonitor.unregisterAppStateListener(appStateListener);
        MainHandler.get().removeCallbacks(registerRunnable);
        cancelRecovery();
    }

    /**
     * Releasing first makes repeated init calls safe from double registration.
     */
    public final void init() {
        LiveLogger.log("[LiveInterruptRecovery] ", "init");
        releaseResource();
        ((LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE")).registerActivityLifecycleCallbacks(activityCallbacks);
    }
}

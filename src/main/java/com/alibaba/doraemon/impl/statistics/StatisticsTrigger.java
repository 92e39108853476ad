/*
 * Runs delayed work on its own background thread and relays the app's background and foreground
 * changes to its listeners. The single instance is created on the first getInstance call. Its
 * constructor starts the thread, builds a Handler on that thread's looper and registers with the
 * LIFECYCLE artifact if one exists then. If no such artifact exists at that moment, the trigger is
 * never registered, so its listeners are not told of state changes. The listener list is
 * copy-on-write, so a listener added during a dispatch does not disturb the loop in progress.
 */
package com.alibaba.doraemon.impl.statistics;

import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.APPStateListener;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The statistics' own background thread: runs delayed checks there and tells its listeners when
 * the app enters the background or the foreground.
 */
public class StatisticsTrigger implements APPStateListener {

    /**
     * Guarded by the synchronized getInstance, so two threads calling it at once cannot create two
     * triggers.
     */
    private static StatisticsTrigger sInstance;

    private final HandlerThread mThread;
    private final Handler mHandler;
    private final List<OnTriggerListener> mListeners = new CopyOnWriteArrayList<>();

    public interface OnTriggerListener {
        void onEnterBackground();

        void onEnterForeground();

        void onBackgroundSample();

        void onForegroundSample();
    }

    private StatisticsTrigger() {
        mThread = new HandlerThread("StatisticsTrigger");
        // The thread must be started before getLooper; for a thread that has not started,
        // getLooper returns null.
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        LifecycleMonitor lifecycle = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        if (lifecycle != null) {
            lifecycle.registerAppStateListener(this);
        }
    }

    public static synchronized StatisticsTrigger getInstance() {
        if (sInstance == null) {
            sInstance = new StatisticsTrigger();
        }
        return sInstance;
    }

    public HandlerThread getHandlerThread() {
        return mThread;
    }

    public void addTriggerListener(OnTriggerListener listener) {
        mListeners.add(listener);
    }

    /** Runs the task on the statistics thread after the delay. */
    public void triggerAtFixedDelay(Runnable task, int delayMillis) {
        // Each post is queued separately, so posting the same Runnable twice runs it twice;
        // removeRunnabletrigger removes every pending post of that same instance.
        mHandler.postDelayed(task, delayMillis);
    }

    public void removeRunnabletrigger(Runnable task) {
        mHandler.removeCallbacks(task);
    }

    @Override
    public void onEnterBackground() {
        // Runs on the thread that delivers LifecycleMonitor's callbacks, not on the statistics
        // thread.
        for (OnTriggerListener listener : mListeners) {
            listener.onEnterBackground();
        }
    }

    @Override
    public void onEnterForeground() {
        for (OnTriggerListener listener : mListeners) {
            listener.onEnterForeground();
        }
    }
}

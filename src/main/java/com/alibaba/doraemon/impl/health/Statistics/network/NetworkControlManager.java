/*
 * Lazily created singleton that connects request monitoring to statistics reporting. Its
 * constructor registers the statistics event. start() switches on NetworkManager's monitor and
 * attaches one update listener that is kept across calls. The listener forwards finished records
 * to the registered EventListeners. On later unfinished updates it commits NetworkManager's cached
 * records through NetworkStatistics once more than two are cached or two minutes have passed since
 * the last commit. mLastCommitTime is shared between these updates, and stop() detaches the
 * listener and drops every EventListener.
 */
package com.alibaba.doraemon.impl.health.Statistics.network;

import android.os.SystemClock;

import com.alibaba.doraemon.impl.health.Statistics.network.aspect.NetworkManager;
import com.alibaba.doraemon.impl.health.Statistics.network.aspect.OnNetworkInfoUpdateListener;
import com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean.NetworkRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkControlManager {
    private static final String TAG = "NetworkInterpreter";
    /**
     * A commit needs more than this many cached records, so a commit by count starts at three.
     */
    private static final long MAX_CACHE_RECORDS = 2;
    /**
     * 120000 ms, compared against SystemClock.elapsedRealtime, so wall-clock changes do not shift
     * it.
     */
    private static final long MAX_COMMIT_INTERVAL = 60 * 2 * 1000;
    
    private static NetworkControlManager sInstance;
    
    private java.util.List<EventListener> mEventListeners;

    public static NetworkControlManager getInstance() {
        // The instance is created on the first call; the second check inside the lock keeps two
        // threads that both saw null from building two managers.
        if (sInstance == null) {
            synchronized (NetworkControlManager.class) {
                if (sInstance == null) {
                    sInstance = new NetworkControlManager();
                }
            }
        }
        return sInstance;
    }

    private NetworkControlManager() {
        // Registration runs once here; init catches its own failures.
        NetworkStatistics.init();
    }

    public void start() {
        NetworkManager.get().startMonitor();
        // The listener is built only once, so repeated start() calls from every intercepted
        // request reuse it. It is set again below so that it is reattached after stop() cleared
        // it.
        if (mNetInfoUpdateListener == null) {
            mNetInfoUpdateListener = new OnNetworkInfoUpdateListener() {
                @Override
                public void onNetworkInfoUpdate(NetworkRecord networkRecord, boolean isFinished) {
                    if (networkRecord == null) {
                        return;
                    }

                    // The first update of any kind only starts the commit clock, and finished
                    // updates never trigger a commit; they only notify listeners.
                    if (isFinished || mLastCommitTime <= 0) {
                        if (mLastCommitTime == 0) {
                            mLastCommitTime = SystemClock.elapsedRealtime();
                        }
                        // The list is read once into a local because stop() can set the field to
                        // null meanwhile. CopyOnWriteArrayList lets the loop run while listeners
                        // are added or removed.
                        List<EventListener> listeners = mEventListeners;
                        if (isFinished && listeners != null) {
                            for (EventListener listener : listeners) {
                                // Each listener has its own try, so one that throws does not stop
                                // the others from being notified.
                                try {
                                    listener.onEvent(networkRecord.getRecordType(),
                                            networkRecord.mRequest.url, networkRecord.mRequest.method);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return;
                    }

                    List<NetworkRecord> records = NetworkManager.get().getRecords();
                    // TIP: 当 缓存超过2条， 或者超过2分钟，进行数据上送
                    if (records.size() > MAX_CACHE_RECORDS
                            || SystemClock.elapsedRealtime() - mLastCommitTime > MAX_COMMIT_INTERVAL) {
                        NetworkStatistics.reportCommit(records);
                        // The cache is cleared and the clock reset right after the report, so the
                        // same records are not reported twice.
                        NetworkManager.get().clearSafely();
                        mLastCommitTime = SystemClock.elapsedRealtime();
                    }
                }
            };
        }
        NetworkManager.get().setOnNetworkInfoUpdateListener(mNetInfoUpdateListener);
    }

    /**
     * stop() shares its lock with add and remove. The dropped list is recreated empty by the next
     * addEventListener.
     */
    public synchronized void stop() {
        NetworkManager.get().stopMonitor();
        NetworkManager.get().setOnNetworkInfoUpdateListener(null);

        if (mEventListeners != null) {
            mEventListeners.clear();
            mEventListeners = null;
        }
    }

    private OnNetworkInfoUpdateListener mNetInfoUpdateListener;
    private long mLastCommitTime;

    /**
     * Null is ignored and duplicates are kept, so a listener added twice is notified twice per
     * finished record.
     */
    public synchronized void addEventListener(EventListener eventListener) {
        if (eventListener != null) {
            if (mEventListeners == null) {
                mEventListeners = new CopyOnWriteArrayList<EventListener>();
            }
            mEventListeners.add(eventListener);
        }
    }

    public synchronized void removeEventListener(EventListener eventListener) {
        if (eventListener != null && mEventListeners != null) {
            // Only one occurrence is removed if the listener was added more than once.
            mEventListeners.remove(eventListener);
        }
    }
}

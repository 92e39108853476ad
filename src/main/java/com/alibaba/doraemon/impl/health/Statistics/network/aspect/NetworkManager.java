package com.alibaba.doraemon.impl.health.Statistics.network.aspect;

import com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean.NetworkRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the records of the app's requests while monitoring is on. The network hooks (the AOP
 * bridge, outside this fragment) hand each record in when it starts and when it finishes.
 */
public class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    private final List<NetworkRecord> mRecords = new ArrayList<>();
    private volatile boolean mMonitoring;
    private volatile OnNetworkInfoUpdateListener mListener;

    public static NetworkManager get() {
        return INSTANCE;
    }

    public void startMonitor() {
        mMonitoring = true;
    }

    public void stopMonitor() {
        mMonitoring = false;
    }

    public void setOnNetworkInfoUpdateListener(OnNetworkInfoUpdateListener listener) {
        mListener = listener;
    }

    /** A request's record, new or finished; kept and passed on only while monitoring. */
    public void onRecordUpdate(NetworkRecord record, boolean isFinished) {
        if (!mMonitoring) {
            return;
        }
        synchronized (mRecords) {
            if (!mRecords.contains(record)) {
                mRecords.add(record);
            }
        }
        OnNetworkInfoUpdateListener listener = mListener;
        if (listener != null) {
            listener.onNetworkInfoUpdate(record, isFinished);
        }
    }

    public List<NetworkRecord> getRecords() {
        synchronized (mRecords) {
            return new ArrayList<>(mRecords);
        }
    }

    public void clearSafely() {
        synchronized (mRecords) {
            mRecords.clear();
        }
    }
}

package com.alibaba.doraemon.impl.health.Statistics.network.aspect;

import com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean.NetworkRecord;

/** Told when a request's record is added or finished. */
public interface OnNetworkInfoUpdateListener {
    void onNetworkInfoUpdate(NetworkRecord networkRecord, boolean isFinished);
}

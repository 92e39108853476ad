package com.alibaba.doraemon.impl.health.Statistics.feature.utils;

import com.alibaba.android.dingtalk.anrcanary.base.lost.IThreadFrameCompareCallback;
import com.alibaba.android.dingtalk.anrcanary.base.lost.LostThreadInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import unnamed.LostThreadCollector;

/**
 * Compares the frames of the named busy threads over a short gap on its own thread: those stuck
 * blocked at the same frames are told as lost, then the end of the comparison.
 */
public class ThreadFrameComparator {

    private final IThreadFrameCompareCallback mCallback;
    private final HashSet<String> mThreadNames;

    public ThreadFrameComparator(IThreadFrameCompareCallback callback, long totalJiffies, HashSet<String> threadNames,
            Map<String, Long> jiffiesMap) {
        mCallback = callback;
        mThreadNames = threadNames;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<Thread, LostThreadInfo> lost = LostThreadCollector.collectLostThreads();
                for (Iterator<Thread> it = lost.keySet().iterator(); it.hasNext(); ) {
                    if (!mThreadNames.contains(it.next().getName())) {
                        it.remove();
                    }
                }
                if (!lost.isEmpty()) {
                    mCallback.onFoundLostThread(lost);
                }
                mCallback.onFinish();
            }
        }, "ThreadFrameComparator").start();
    }
}

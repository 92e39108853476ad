package com.alibaba.android.dingtalk.anrcanary.base.lost;

import java.util.Map;

/**
 * Told of the threads whose frames did not move between two samples, then of the end of the
 * comparison.
 */
public interface IThreadFrameCompareCallback {
    void onFoundLostThread(Map<Thread, LostThreadInfo> lostThreads);

    void onFinish();
}

/*
 * Passes the outcome of a live-detail request on to an optional wrapped callback, casting a
 * success result to LiveDetailResult first.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import com.alibaba.android.mozisdk.utils.DDCallback;

import unnamed.DDError;
import unnamed.LiveDetailResult;

final class LiveDetailRelay implements DDCallback {
    final ReplayActivity activity;
    /**
     * May be null, in which case both outcomes are dropped.
     */
    final DDCallback callback;

    LiveDetailRelay(ReplayActivity replayActivity, DDCallback callback) {
         activity = replayActivity;
         this.callback = callback;
    }

    public void onSuccess(Object result) {
        // The cast throws ClassCastException for any other result type, before the wrapped
        // callback is reached.
        LiveDetailResult liveDetailResult = (LiveDetailResult) result;
        if (callback != null) {
            callback.onSuccess(liveDetailResult);
        }
    }

    public void onFail(DDError error) {
        if (callback != null) {
            callback.onFail(error);
        }
    }
}

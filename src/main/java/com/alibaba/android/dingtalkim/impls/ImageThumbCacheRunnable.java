/*
 * Runs on a worker thread started by ImageThumbCallback: it stores the thumbnail string in the
 * image cache under the owner's key, then reports that key as success.
 */
package com.alibaba.android.dingtalkim.impls;

import com.alibaba.wukong.CallbackUtils;

final class ImageThumbCacheRunnable implements Runnable {
    final String result;
    final ImageThumbCallback owner;

    ImageThumbCacheRunnable(ImageThumbCallback owner, String result) {
        this.owner = owner;
        this.result = result;
    }

    public final void run() {
        this.owner.magician.fillImage2Cache(this.owner.key, this.result);
        CallbackUtils.onSuccess(this.owner.callback, this.owner.key);
    }
}

package com.alibaba.android.dingtalkim.impls;

import android.text.TextUtils;

import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;

import unnamed.ActivityChecker;

/**
 * Makes sure a thumbnail is cached under key before reporting key to callback.
 */
final class ImageThumbCallback implements Callback {
    final Callback callback;
    final String key;
    final ImageMagician magician;
    final IMInterfaceImpl impl;

    ImageThumbCallback(IMInterfaceImpl iMInterfaceImpl, String str, Callback callback, ImageMagician imageMagician) {
        this.impl = iMInterfaceImpl;
        this.key = str;
        this.callback = callback;
        this.magician = imageMagician;
    }

    public final void onProgress(Object obj, int i) {
    }

    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // An empty key fails with code "408". A cache hit succeeds at once without writing
        // anything.
        if (TextUtils.isEmpty(this.key)) {
            CallbackUtils.onException(this.callback, "408", "found no image key");
        } else if (this.magician.hasImageCache(this.key)) {
            CallbackUtils.onSuccess(this.callback, this.key);
        } else {
            // On a miss, the fetched result is cached on a new thread, so callback fires on that
            // thread.
            ActivityChecker.newThread("getEncryptImageThumb").start(new ImageThumbCacheRunnable(this, str));
        }
    }

    public final void onException(String str, String str2) {
        CallbackUtils.onException(this.callback, str, str2);
    }
}

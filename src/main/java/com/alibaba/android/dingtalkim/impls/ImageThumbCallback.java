/*
 * Turns a fetched thumbnail into a cached image and reports the cache key, not the thumbnail, to
 * the wrapped callback.
 */
package com.alibaba.android.dingtalkim.impls;

import android.text.TextUtils;

import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;

import unnamed.ActivityChecker;

final class ImageThumbCallback implements Callback {
    final Callback callback;
    final String key;
    final ImageMagician magician;
    final IMInterfaceImpl impl;

    ImageThumbCallback(IMInterfaceImpl impl, String key, Callback callback, ImageMagician magician) {
        this.impl = impl;
        this.key = key;
        this.callback = callback;
        this.magician = magician;
    }

    public final void onProgress(Object data, int progress) {
    }

    /**
     * The checks run in order: an empty key fails with code "408", an already cached key succeeds
     * at once without using the result, and otherwise caching moves to a new thread, so the
     * callback is reached only after the cache is filled.
     */
    public final void onSuccess(Object result) {
        String thumb = (String) result;
        if (TextUtils.isEmpty(this.key)) {
            CallbackUtils.onException(this.callback, "408", "found no image key");
        } else if (this.magician.hasImageCache(this.key)) {
            CallbackUtils.onSuccess(this.callback, this.key);
        } else {
            ActivityChecker.newThread("getEncryptImageThumb").start(new ImageThumbCacheRunnable(this, thumb));
        }
    }

    public final void onException(String code, String reason) {
        CallbackUtils.onException(this.callback, code, reason);
    }
}

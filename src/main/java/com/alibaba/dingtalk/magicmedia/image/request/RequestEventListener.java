package com.alibaba.dingtalk.magicmedia.image.request;

import android.graphics.Bitmap;

/** A listener of image requests, registered with the image loader or given with one request. */
public interface RequestEventListener {

    void onSuccess(String url, Bitmap bitmap);

    void onError(String url, String errorMsg);
}

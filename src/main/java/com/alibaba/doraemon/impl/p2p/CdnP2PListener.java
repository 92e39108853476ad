package com.alibaba.doraemon.impl.p2p;

/** Told of a CDN download's start, progress and end. */
public interface CdnP2PListener {
    void onStart();

    void onProgress(int progress);

    void onDownloadSuccess();

    void onDownloadError(int errorCode);
}

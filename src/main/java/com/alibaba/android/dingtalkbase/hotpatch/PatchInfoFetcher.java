package com.alibaba.android.dingtalkbase.hotpatch;

/** Fetches the patch info of this app version. */
public interface PatchInfoFetcher {
    void doFetch(PatchInfoCallback callback);
}

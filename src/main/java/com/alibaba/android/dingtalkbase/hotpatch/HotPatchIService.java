package com.alibaba.android.dingtalkbase.hotpatch;

import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/** The server's patch service: the patch info (JSON, empty when none) for an app version. */
@AppName("DD")
public interface HotPatchIService extends SClient {
    void getPatchInfo(String appVersion, RequestHandler<String> handler);
}

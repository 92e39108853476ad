package com.alibaba.android.dingtalk.live.idl.service;

import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The live RPC service.
 */
@AppName("DD")
public interface LiveIService extends SClient {
    void getLiveDetail(String uuid, RequestHandler<LiveDetailModel> handler);
}

/*
 * Declares the live RPC calls; each is asynchronous and delivers its result through the
 * RequestHandler passed last.
 */
package com.alibaba.android.dingtalk.live.idl.service;

import com.alibaba.android.dingtalk.live.idl.models.CheckLivePermissionReq;
import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveReqObject;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

import unnamed.FlashMinutesResult;
import unnamed.LivePermissionResult;

/**
 * The live RPC service.
 */
@AppName("DD")
public interface LiveIService extends SClient {
    void getLiveDetail(String uuid, RequestHandler<LiveDetailModel> handler);

    /**
     * The request's fields decide which group and live are checked; the answer comes back as a
     * LivePermissionResult.
     */
    void checkLivePermission(CheckLivePermissionReq req, RequestHandler<LivePermissionResult> handler);

    /**
     * Carries no payload; the Void result only signals that the call completed.
     */
    void stopLive(StopLiveReqObject req, RequestHandler<Void> handler);

    /** Has the live's replay turned into text (flash minutes). */
    void createFlashMinutesFromLiveReplay(String uuid, RequestHandler<FlashMinutesResult> handler);
}

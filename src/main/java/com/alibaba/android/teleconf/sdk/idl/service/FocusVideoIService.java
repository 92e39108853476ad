/*
 * Remote service interface for controlling video devices and reading their properties and share
 * info. Each method returns void and hands its typed result to the RequestHandler it receives, so
 * callers read the outcome only in that handler.
 */
package com.alibaba.android.teleconf.sdk.idl.service;

import com.alibaba.android.teleconf.sdk.idl.model.ControlVideoDeviceModel;
import com.alibaba.android.teleconf.sdk.idl.model.DevShareInfoForVideoVO;
import com.alibaba.android.teleconf.sdk.idl.model.ResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.SwitchClientByQrParam;
import com.alibaba.android.teleconf.sdk.idl.model.VideoControlRpcParam;
import com.alibaba.android.teleconf.sdk.idl.model.VideoDevicePropertyMapResult;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The AppName value is passed through as given.
 */
@AppName("DD")
public interface FocusVideoIService extends SClient {
    void controlVideoDeviceForNative(VideoControlRpcParam videoControlRpcParam, RequestHandler<ResultModel> requestHandler);

    void controlVideoDeviceV2(ControlVideoDeviceModel controlVideoDeviceModel, RequestHandler<ResultModel> requestHandler);

    /**
     * Takes the device id as a boxed Long, so a null id compiles and is passed on unchanged.
     */
    void getDeviceShareInfo(Long devId, String str, RequestHandler<DevShareInfoForVideoVO> requestHandler);

    void getVideoDevicePropertyForNative(Long devId, String str, RequestHandler<VideoDevicePropertyMapResult> requestHandler);

    /**
     * Sends a SwitchClientByQrParam and receives a ResultModel.
     */
    void switchClientByQr(SwitchClientByQrParam switchClientByQrParam, RequestHandler<ResultModel> requestHandler);
}

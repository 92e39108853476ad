/*
 * Declares the RPC client for the signed-in user's reserved conference calendar, whose result
 * arrives through a handler rather than as a return value.
 */
package com.alibaba.android.mozisdk.mozi.idl.service;

import com.alibaba.android.mozisdk.mozi.idl.models.ReservedConfCalendarRequestModel;
import com.alibaba.android.mozisdk.mozi.idl.models.ReservedConfCalendarResultModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The conference app service: the reserved conferences of the signed-in user.
 */
@AppName("DD")
public interface MoziConfAppService extends SClient {
    /**
     * The request model has no fields to set, and the calendar list is delivered asynchronously to
     * the handler.
     */
    void getReservedConfCalendarModel(ReservedConfCalendarRequestModel model, RequestHandler<ReservedConfCalendarResultModel> handler);
}

/*
 * Declares the remote calls for conference reservations as an SClient. Each method takes one
 * request model and a RequestHandler typed to its matching reply model, and returns nothing, so
 * the reply reaches the caller only through that handler.
 */
package com.alibaba.android.teleconf.sdk.idl.service;

import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfAcceptModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfAcceptResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCancelModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCancelResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCreateModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCreateResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfProfileModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfRefuseModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfRefuseResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfUpdateModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfUpdateResultModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The reservation service of call conferences: reserve, read, change, cancel, accept and refuse.
 */
@AppName("DD")
public interface ApmtConfIService extends SClient {
    /**
     * Reads one reservation. Its reply is a profile model, while each of the five calls that
     * change a reservation replies with its own result model.
     */
    void getConfReservation(ApmtConfGetModel model, RequestHandler<ApmtConfProfileModel> handler);

    /**
     * Each request type here pairs with the reply type of the same prefix, for example
     * ApmtConfCreateModel with ApmtConfCreateResultModel. Changing one side means changing the
     * handler's type parameter as well.
     */
    void createConfReservation(ApmtConfCreateModel model, RequestHandler<ApmtConfCreateResultModel> handler);

    void updateConfReservation(ApmtConfUpdateModel model, RequestHandler<ApmtConfUpdateResultModel> handler);

    void cancelConfReservation(ApmtConfCancelModel model, RequestHandler<ApmtConfCancelResultModel> handler);

    void acceptConfReservation(ApmtConfAcceptModel model, RequestHandler<ApmtConfAcceptResultModel> handler);

    void refuseConfReservation(ApmtConfRefuseModel model, RequestHandler<ApmtConfRefuseResultModel> handler);
}

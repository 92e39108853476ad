/*
 * Declares the video and VoIP conference calls as an SClient; each takes a request model and a
 * RequestHandler for its reply, and returns nothing. The video calls key a conference by String
 * id, the VoIP call by Long id.
 */
package com.alibaba.android.teleconf.sdk.idl.service;

import com.alibaba.android.teleconf.sdk.idl.model.ReservedVideoConferenceOperationModel;
import com.alibaba.android.teleconf.sdk.idl.model.ReservedVideoConferenceOperationResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceCreateModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceCreateResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceProfileModel;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceProfileModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The video and VoIP conference service.
 */
@AppName("DD")
public interface VideoConfMgrIService extends SClient {
    void getVideoConference(VideoConferenceGetModel model, RequestHandler<VideoConferenceProfileModel> handler);

    void createVideoConference(VideoConferenceCreateModel model, RequestHandler<VideoConferenceCreateResultModel> handler);

    void operateReservedVideoConference(ReservedVideoConferenceOperationModel model,
            RequestHandler<ReservedVideoConferenceOperationResultModel> handler);

    /**
     * The one VoIP call here: it takes VoipConferenceGetModel, whose conferenceId is a Long, and
     * answers with VoipConferenceProfileModel, whose detail sits at field 3 as in the video reply.
     */
    void pullVoipConferenceInfo(VoipConferenceGetModel model, RequestHandler<VoipConferenceProfileModel> handler);
}

package com.alibaba.android.dingtalkim.models.idl.service;

import com.alibaba.android.dingtalkim.models.idl.EmotionResultModel;
import com.alibaba.android.dingtalkim.models.idl.EmotionVersionModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The IM backend's emotion calls.
 */
@AppName("DD")
public interface EmotionIService extends SClient {
    /** The emotion panel's resources that changed since the versions the client holds. */
    void getEmotions(EmotionVersionModel versions, RequestHandler<EmotionResultModel> handler);
}

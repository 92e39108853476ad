/*
 * Single-method remote service that fetches a RecommendResponseModelList for a
 * RecommendRequestModel. It passes the result to a LoadCallbackAdapter, not a RequestHandler.
 */
package com.alibaba.android.teleconf.sdk.idl.service;

import com.alibaba.android.dingtalk.userbase.idl.RecommendRequestModel;
import com.alibaba.android.dingtalk.userbase.idl.RecommendResponseModelList;
import com.selrovel.idl.AppName;
import com.selrovel.idl.service.SClient;

import unnamed.LoadCallbackAdapter;

@AppName("DD")
public interface RecommendIService extends SClient {
    void getRecommendModelList(RecommendRequestModel recommendRequestModel, LoadCallbackAdapter<RecommendResponseModelList> loadCallbackAdapter);
}

/*
 * Declares the content calls as an SClient interface. Each method takes a request model and a
 * RequestHandler typed with its result: one post, a list of posts, or one recommendation page. The
 * calls return void, so results arrive only through the handler.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.service;

import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGetContentRequest;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGetContentsRequest;
import com.alibaba.android.dingtalk.circle.profession.idl.model.FetchPostContentRequestModel;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.FetchPostContentResponseObject;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

import java.util.List;

/**
 * The profession circle's RPC service: posts by their ids and the posts recommended after one.
 */
@AppName("DD")
public interface ContentIService extends SClient {
    void getContent(CCGetContentRequest request, RequestHandler<ContentObject> handler);

    void getContents(CCGetContentsRequest request, RequestHandler<List<ContentObject>> handler);

    void fetchPostContents(FetchPostContentRequestModel request, RequestHandler<FetchPostContentResponseObject> handler);
}

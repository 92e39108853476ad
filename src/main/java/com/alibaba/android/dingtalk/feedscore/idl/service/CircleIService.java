package com.alibaba.android.dingtalk.feedscore.idl.service;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostDetailObject;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The circle's RPC service: a post by its id.
 */
@AppName("DD")
public interface CircleIService extends SClient {
    void getPostDetail(Long postId, RequestHandler<SNPostDetailObject> handler);
}

package com.alibaba.android.dingtalk.feedscore.idl.service;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNCoverObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostDetailObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

import java.util.List;

/**
 * The circle's RPC service: a post by its id, the must-see posts, the notices and the covers.
 */
@AppName("DD")
public interface CircleIService extends SClient {
    void getPostDetail(Long postId, RequestHandler<SNPostDetailObject> handler);

    void listMustSeePosts(RequestHandler<List<SNPostObject>> handler);

    void listNotices(RequestHandler<List<SNPostObject>> handler);

    void listCovers(RequestHandler<List<SNCoverObject>> handler);
}

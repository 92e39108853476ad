/*
 * Declares the comment RPC calls. Each call takes a RequestHandler that receives the reply, so
 * results come back through the handler, not as return values.
 */
package com.alibaba.android.avbase.idl.service;

import com.alibaba.android.avbase.idl.model.InteractCommentModel;
import com.alibaba.android.avbase.idl.model.ListCommentReqModel;
import com.alibaba.android.avbase.idl.model.ListCommentRspModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The live comment RPC service.
 */
@AppName("DD")
public interface CommentIService extends SClient {
    /**
     * Returns one page per call; the request's cursor and sort type pick which page.
     */
    void listComments(ListCommentReqModel reqModel, RequestHandler<ListCommentRspModel> handler);

    void addComment(String roomId, String nick, String content, RequestHandler<InteractCommentModel> handler);
}

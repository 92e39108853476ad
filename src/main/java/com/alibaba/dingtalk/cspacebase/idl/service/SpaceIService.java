package com.alibaba.dingtalk.cspacebase.idl.service;

import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The server's cloud-space service: copies a file (dentry) into the space of a conversation and
 * answers the copy as "spaceId/fileId"; gives a file's name and content.
 */
@AppName("DD")
public interface SpaceIService extends SClient {
    void transferDentry(String spaceId, String fileId, String cid, RequestHandler<String> handler);

    void downloadDentry(String spaceId, String fileId, RequestHandler<String> handler);
}

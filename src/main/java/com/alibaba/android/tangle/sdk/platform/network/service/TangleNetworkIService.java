/*
 * Declares the container RPCs as an SClient interface. Its methods return nothing; each delivers
 * its outcome to the RequestHandler passed last, whose onSuccess gets the reply and onException
 * gets an error code and reason. TangleNetworkRpcRemote looks up an implementation through
 * ServiceLocator and calls these methods one for one. The request objects go in as they are, and
 * each method fixes its reply type through the handler's type argument.
 */
package com.alibaba.android.tangle.sdk.platform.network.service;

import com.alibaba.android.tangle.sdk.platform.network.idl.object.CommitSnapshotParamObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.ContainerContentObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.ContainerContentQueryObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.ContainerMetaObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.CreateCollabContainerParamObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.LwpInboundMessageObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.RangeDeltasQueryObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.RangeDeltasResponseObject;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The tangle container RPC service.
 */
public interface TangleNetworkIService extends SClient {
    /**
     * A Void reply: the handler only learns whether the message went through.
     */
    void sendMessage(LwpInboundMessageObject message, RequestHandler<Void> handler);

    void getRangeDeltas(RangeDeltasQueryObject query, RequestHandler<RangeDeltasResponseObject> handler);

    void getContainerContent(ContainerContentQueryObject query, RequestHandler<ContainerContentObject> handler);

    void createContainer(CreateCollabContainerParamObject param, RequestHandler<ContainerMetaObject> handler);

    /**
     * Also a Void reply, so only success or an error code and reason come back.
     */
    void commitSnapshot(CommitSnapshotParamObject param, RequestHandler<Void> handler);

    void getOrCreateContainerContent(String containerType, String containerId,
            RequestHandler<ContainerContentObject> handler);

    /**
     * The limit is boxed here; TangleNetworkRpcRemote passes an int, so calls made through it
     * never send a null limit.
     */
    void getLatestContainerContent(String containerType, Integer limit, RequestHandler<ContainerContentObject> handler);
}

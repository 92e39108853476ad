/*
 * Wraps each container RPC in a method with the same name and arguments that takes a wukong
 * Callback instead of an IDL RequestHandler. Each call looks up the service, turns the callback
 * into a handler and passes both on, so no state is kept between calls.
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
import com.alibaba.wukong.Callback;
import com.selrovel.idl.client.RequestHandler;

import unnamed.ServiceLocator;

/**
 * The tangle platform's remote calls, made through the container RPC service; each reply or error
 * reaches the given callback (none when it is null).
 */
public class TangleNetworkRpcRemote {

    /**
     * Looked up again on every call rather than cached, so each request goes to whatever instance
     * ServiceLocator holds at that moment.
     */
    private static TangleNetworkIService service() {
        return ServiceLocator.get(TangleNetworkIService.class);
    }

    /**
     * Adapts a Callback to a RequestHandler; a null callback gives a null handler, which is passed
     * to the service as it is.
     */
    private static <T> RequestHandler<T> handler(final Callback<T> callback) {
        if (callback == null) {
            return null;
        }
        // Each event goes to the Callback method of the same name with its arguments unchanged, on
        // whatever thread the handler is called on.
        return new RequestHandler<T>() {
            @Override
            public void onSuccess(T result) {
                callback.onSuccess(result);
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }
        };
    }

    public void sendMessage(LwpInboundMessageObject message, Callback<Void> callback) {
        service().sendMessage(message, handler(callback));
    }

    public void getRangeDeltas(RangeDeltasQueryObject query, Callback<RangeDeltasResponseObject> callback) {
        service().getRangeDeltas(query, handler(callback));
    }

    public void getContainerContent(ContainerContentQueryObject query, Callback<ContainerContentObject> callback) {
        service().getContainerContent(query, handler(callback));
    }

    public void createContainer(CreateCollabContainerParamObject param, Callback<ContainerMetaObject> callback) {
        service().createContainer(param, handler(callback));
    }

    public void commitSnapshot(CommitSnapshotParamObject param, Callback<Void> callback) {
        service().commitSnapshot(param, handler(callback));
    }

    public void getOrCreateContainerContent(String containerType, String containerId,
            Callback<ContainerContentObject> callback) {
        service().getOrCreateContainerContent(containerType, containerId, handler(callback));
    }

    /**
     * The int limit is autoboxed to the Integer the service declares.
     */
    public void getLatestContainerContent(String containerType, int limit, Callback<ContainerContentObject> callback) {
        service().getLatestContainerContent(containerType, limit, handler(callback));
    }
}

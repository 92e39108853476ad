package backend;

import com.alibaba.android.tangle.sdk.platform.network.idl.object.CommitSnapshotParamObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.ContainerContentObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.ContainerContentQueryObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.ContainerMetaObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.CreateCollabContainerParamObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.LwpInboundMessageObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.RangeDeltasQueryObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.RangeDeltasResponseObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the backend's tangle container service (TangleNetworkIService): it keeps the
 * containers by type and id, created on their first request; the latest of a type is the last one
 * created. The objects carry no field that the app reads or sets, so the other replies are empty.
 */
final class TangleServer {
    private final Map<String, ContainerContentObject> containers = new LinkedHashMap<>();
    private final Map<String, ContainerContentObject> latestByType = new LinkedHashMap<>();

    Void sendMessage(LwpInboundMessageObject message) {
        return null;
    }

    RangeDeltasResponseObject getRangeDeltas(RangeDeltasQueryObject query) {
        return new RangeDeltasResponseObject();
    }

    ContainerContentObject getContainerContent(ContainerContentQueryObject query) {
        return new ContainerContentObject();
    }

    ContainerMetaObject createContainer(CreateCollabContainerParamObject param) {
        return new ContainerMetaObject();
    }

    Void commitSnapshot(CommitSnapshotParamObject param) {
        return null;
    }

    ContainerContentObject getOrCreateContainerContent(String containerType, String containerId) {
        ContainerContentObject content = containers.get(containerType + "/" + containerId);
        if (content == null) {
            content = new ContainerContentObject();
            containers.put(containerType + "/" + containerId, content);
            latestByType.put(containerType, content);
        }
        return content;
    }

    ContainerContentObject getLatestContainerContent(String containerType, Integer limit) {
        ContainerContentObject content = latestByType.get(containerType);
        if (content == null) {
            throw new Backend.RpcError("404", "no container of type " + containerType);
        }
        return content;
    }
}

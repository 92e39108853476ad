/*
 * Connects the platform code in this package to two backends: a local store (DataSourceContainer)
 * for container contents, deltas and snapshots, and TangleNetworkRpcRemote for server calls.
 * Storage methods forward synchronously and return the store's result, turning row counts into
 * booleans where the store returns an int. Network methods are asynchronous and report through a
 * Callback. Each network method first checks connectivity with ActivityChecker against the
 * ContextInfo singleton and, when offline, fails fast with code "-1" instead of issuing the RPC.
 * Every operation except the constructor is package-private.
 */
package com.alibaba.android.tangle.sdk.platform;

import com.alibaba.android.tangle.sdk.impl.ContextInfo;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.CommitSnapshotParamObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.ContainerContentObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.ContainerContentQueryObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.ContainerMetaObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.CreateCollabContainerParamObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.LwpInboundMessageObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.RangeDeltasQueryObject;
import com.alibaba.android.tangle.sdk.platform.network.idl.object.RangeDeltasResponseObject;
import com.alibaba.android.tangle.sdk.platform.network.service.TangleNetworkRpcRemote;
import com.alibaba.android.tangle.sdk.platform.storage.ContainerContentMeta;
import com.alibaba.android.tangle.sdk.platform.storage.DeltaMeta;
import com.alibaba.android.tangle.sdk.platform.storage.DeltaMetasWrap;
import com.alibaba.android.tangle.sdk.platform.storage.SnapshotMeta;
import com.alibaba.android.tangle.sdk.platform.storage.db.DataSourceContainer;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ActivityChecker;

public class DataSourceCenter {

    /**
     * Local store backend used for contents, deltas and snapshots alike.
     */
    private DataSourceContainer mSourceDelta;
    private TangleNetworkRpcRemote mRpcRemote;

    public DataSourceCenter(){
        mSourceDelta = new DataSourceContainer();
        mRpcRemote = new TangleNetworkRpcRemote();
    }

    /**
     * Returns true only when the store reports at least one affected row: for example, a count of
     * 3 yields true and 0 yields false. saveDeltas and saveSnapshot follow the same rule.
     */
    boolean saveContainerContents(ArrayList<ContainerContentMeta> metas){
        int i = mSourceDelta.saveContainerContents(metas);
        return i > 0;
    }

    ContainerContentMeta queryContainerContentByContainerId(String internalContainerId) {
        return mSourceDelta.queryContainerContentByContainerId(internalContainerId);
    }

    /**
     * Looks a container up by the external id and type pair instead of the internal id used by
     * queryContainerContentByContainerId.
     */
    ContainerContentMeta queryContainerContentByExternalContainerId(String externalContainerId,String externalContainerType){
        return mSourceDelta.queryContainerContentByExternalContainerId(externalContainerId,externalContainerType);
    }

    ArrayList<ContainerContentMeta> queryContainerContents() {
        return mSourceDelta.queryContainerContents();
    }

    boolean saveDeltas(ArrayList<DeltaMeta> metas){
        int i = mSourceDelta.saveDeltas(metas);
        return i > 0;
    }

    ArrayList<DeltaMeta> queryDeltas(String internalContainerId) {
        return mSourceDelta.queryDeltas(internalContainerId);
    }

    boolean saveSnapshot(SnapshotMeta meta) {
        int i = mSourceDelta.saveSnapshot(meta);
        return i > 0;
    }

    SnapshotMeta getSnapshot(String internalContainerId) {
        return mSourceDelta.getSnapshot(internalContainerId);
    }

    /**
     * The connectivity check runs before the RPC, so the request is never started while offline. A
     * null callback is tolerated in the offline branch, where the failure is then silent. The same
     * guard precedes every network method below.
     */
    void sendMessage(LwpInboundMessageObject lwpInboundMessageObject, Callback<Void> callback) {
        if(!ActivityChecker.isNetworkAvailable(ContextInfo.getInstance())){
            if(callback != null) {
                callback.onException("-1","Network abnormal, please try again later");
            }
            return;
        }
        mRpcRemote.sendMessage(lwpInboundMessageObject,callback);
    }

    /**
     * Neither reads nor writes the local store; the server response goes only to the callback.
     */
    void getRangeDeltas(RangeDeltasQueryObject rangeDeltasQuery, Callback<RangeDeltasResponseObject> callback) {
        if(!ActivityChecker.isNetworkAvailable(ContextInfo.getInstance())){
            if(callback != null) {
                callback.onException("-1","Network abnormal, please try again later");
            }
            return;
        }
        mRpcRemote.getRangeDeltas(rangeDeltasQuery, callback);
    }

    void getContainerContent(ContainerContentQueryObject object, Callback<ContainerContentObject> callback){
        if(!ActivityChecker.isNetworkAvailable(ContextInfo.getInstance())){
            if(callback != null) {
                callback.onException("-1","Network abnormal, please try again later");
            }
            return;
        }
        mRpcRemote.getContainerContent(object,callback);
    }

    void createContainer(CreateCollabContainerParamObject object, Callback<ContainerMetaObject> callback){
        if(!ActivityChecker.isNetworkAvailable(ContextInfo.getInstance())){
            if(callback != null) {
                callback.onException("-1","Network abnormal, please try again later");
            }
            return;
        }
        mRpcRemote.createContainer(object, callback);
    }

    void commitSnapshot(CommitSnapshotParamObject object,Callback<Void> callback){
        if(!ActivityChecker.isNetworkAvailable(ContextInfo.getInstance())){
            if(callback != null) {
                callback.onException("-1","Network abnormal, please try again later");
            }
            return;
        }
        mRpcRemote.commitSnapshot(object, callback);
    }

    void getOrCreateContainerContent(String containerType,String containerId,Callback<ContainerContentObject> callback){
        if(!ActivityChecker.isNetworkAvailable(ContextInfo.getInstance())){
            if(callback != null) {
                callback.onException("-1","Network abnormal, please try again later");
            }
            return;
        }
        mRpcRemote.getOrCreateContainerContent(containerType,containerId,callback);
    }

    /**
     * limit is forwarded unchecked, so zero or negative values reach the RPC layer as given.
     */
    void getLatestContainerContent(String containerType,int limit,Callback<ContainerContentObject> callback){
        if(!ActivityChecker.isNetworkAvailable(ContextInfo.getInstance())){
            if(callback != null) {
                callback.onException("-1","Network abnormal, please try again later");
            }
            return;
        }
        mRpcRemote.getLatestContainerContent(containerType,limit,callback);
    }


    /**
     * Returns both delta groups for one container in a single wrapper; like the other storage
     * reads, it does not touch the network.
     */
    DeltaMetasWrap queryPendingDeltasAndAckDeltas(String internalContainerId){
        return mSourceDelta.queryPendingDeltasAndAckDeltas(internalContainerId);
    }

    boolean updateDeltas(Map<String,DeltaMeta> deltaMetas){
        return mSourceDelta.updateDeltas(deltaMetas);
    }

    /**
     * Like updateDeltas, the map is forwarded untouched and the store's boolean is returned
     * directly, unlike the save methods, which derive a boolean from a count.
     */
    boolean updateDeltasForRevisionAndInPendingQueueFlag(Map<String,DeltaMeta> deltaMetas){
        return mSourceDelta.updateDeltasForRevisionAndInPendingQueueFlag(deltaMetas);
    }

    boolean clearPendingQueue(String containerId) {
        return mSourceDelta.clearPendingQueue(containerId);
    }

    /**
     * Argument order is max before min. Nothing here checks that maxRevision is at least
     * minRevision, so a reversed range reaches the store as given.
     */
    boolean deleteAckDeltas(String containerId, long maxRevision,long minRevision){
        return mSourceDelta.deleteAckDeltas(containerId,maxRevision,minRevision);
    }

}

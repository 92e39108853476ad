/*
 * Adapts the SDK loader obtained from DJTangleFactory into two callback-style lookups: one yields
 * a SliceableContainer and the other yields a shared Container by URI. Each call forwards to the
 * held DJLoader with an anonymous SDK callback. That callback wraps the returned SDK object and
 * reports it to the caller, passing true for a local result and false for a network result.
 * getContainer checks its inputs first and reports failures with error code "-1" instead of
 * calling the loader.
 */
package com.alibaba.android.tangle.sdk.loader;

import android.text.TextUtils;

import com.alibaba.android.tangle.sdk.DJ2SliceableContainer;
import com.alibaba.android.tangle.sdk.DJContainer;
import com.alibaba.android.tangle.sdk.DJContainerPolicy;
import com.alibaba.android.tangle.sdk.DJLoader;
import com.alibaba.android.tangle.sdk.DJOnContainerCallback;
import com.alibaba.android.tangle.sdk.DJOnSliceableContainerCallback;
import com.alibaba.android.tangle.sdk.DJSliceableContainerOption;
import com.alibaba.android.tangle.sdk.DJTangleFactory;
import com.alibaba.android.tangle.sdk.loader.container.Container;
import com.alibaba.android.tangle.sdk.loader.container.SliceableContainer;
import com.alibaba.android.tangle.sdk.platform.monitor.TraceUtils;

public class Loader {

    /**
     * Set once in the constructor from the factory; getContainer reports "-1" rather than calling
     * through when it is null.
     */
    DJLoader mTarget;

    public Loader() {
        mTarget = DJTangleFactory.getLoader();
    }

    public  interface OnSliceableCallback{
        void onSuccess(SliceableContainer sliceableContainer,boolean isLocal);
        void onException(String errorCode, String errorReason);

    }
    public  interface OnLoaderCallback{
        void onSuccess(Container container,boolean isLocal);
        void onException(String errorCode, String errorReason);
    }
    /**
     * Each success callback wraps the SDK container in a new SliceableContainer, so a local result
     * and a later network result arrive as separate wrapper objects; errors are passed through
     * unchanged.
     */
    public void getSliceableContainer(DJSliceableContainerOption option, final OnSliceableCallback cb){
        mTarget.getSliceableContainer(option, new DJOnSliceableContainerCallback() {
            @Override
            public void onLocalSuccess(DJ2SliceableContainer djContainer) {
                SliceableContainer sliceableContainer = new SliceableContainer(djContainer);
                cb.onSuccess(sliceableContainer,true);
            }

            @Override
            public void onNetSuccess(DJ2SliceableContainer djContainer) {
                SliceableContainer sliceableContainer = new SliceableContainer(djContainer);
                cb.onSuccess(sliceableContainer,false);
            }

            @Override
            public void onException(String errorCode, String errorReason) {
                cb.onException(errorCode,errorReason);
            }
        });
    }
    /**
     * Checks run in the order callback, uri, loader. With no callback there is nowhere to report,
     * so it only traces and returns; an empty or null uri, or a missing loader, is reported as
     * "-1" without calling the SDK.
     */
    public void getContainer(String uri,DJContainerPolicy policy,final OnLoaderCallback callback){
        if(callback == null){
            TraceUtils.trace("[Loader] callback = null");
            return;
        }
        if(TextUtils.isEmpty(uri)){
            callback.onException("-1","error: uri is empty.");
            TraceUtils.trace("[Loader] uri is empty");
            return;
        }
        if(mTarget == null){
            callback.onException("-1","mLoaderTarget is null.");
            TraceUtils.trace("[Loader] mTarget is null");
            return;
        }
        mTarget.getSharedContainer(uri,policy, new DJOnContainerCallback() {
           // Shared by both success callbacks of this one request, so a wrapper built on a local
           // success is reused by a later network success.
           Container container = null;

            @Override
            public void onNetSuccess(DJContainer djContainer) {
                TraceUtils.trace("[Loader] onNetSuccess onSuccess");
                if(djContainer == null){
                    TraceUtils.trace("[Loader] onNetSuccess onSuccess container is null.");
                    callback.onException("-1","onNetSuccess container is null.");
                    return;
                }
                // A wrapper is built only when no local success came first. Otherwise the caller
                // receives the same Container object again, now flagged isLocal=false and still
                // wrapping the locally delivered SDK container.
                if(container == null) {
                    container = Container.create(djContainer);
                }
                callback.onSuccess(container,false);
            }

            @Override
            public void onLocalSuccess(DJContainer djContainer) {
                TraceUtils.trace("[Loader] onLocalSuccess onSuccess");
                if(djContainer == null){
                    TraceUtils.trace("[Loader] onLocalSuccess onSuccess container is null.");
                    callback.onException("-1","onLocalSuccess container is null.");
                    return;
                }
                // Unlike the network path, this always replaces the cached wrapper, so each local
                // success hands out a fresh Container.
                container = Container.create(djContainer);
                callback.onSuccess(container,true);
            }

            @Override
            public void onException(String errorCode, String errorReason) {
                TraceUtils.trace("[Loader] getContainer onFailure, errorCode=",errorCode, ", errorReason=", errorReason);
                callback.onException(errorCode,errorReason);
            }
        });
    }

}

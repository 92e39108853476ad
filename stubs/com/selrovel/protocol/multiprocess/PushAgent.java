package com.selrovel.protocol.multiprocess;

import android.content.Context;
import android.os.RemoteException;

import com.selrovel.protocol.android.agent.Agent;
import com.selrovel.protocol.multiprocess.service.PushProcessManager;

/**
 * Stand-in for the agent through which the main process reaches the link in the push process
 * (outside code): it registers its callbacks with the push process's core service.
 */
public class PushAgent implements Agent {
    private final Context mContext;
    private PushCallback mCallback;
    private PushCallbackHandler mHandler;
    private Agent mLocalAgent;
    private volatile ICoreService mService;

    public PushAgent(Context context) {
        mContext = context;
    }

    public void init(PushCallback callback, PushCallbackHandler handler, ProcessCallback processCallback,
            Agent localAgent) {
        mCallback = callback;
        mHandler = handler;
        mLocalAgent = localAgent;
    }

    /**
     * The callback id, or -1 without a service or when the call fails.
     */
    public int registerCallbacks() {
        ICoreService service = mService;
        if (service == null) {
            return -1;
        }
        try {
            return service.registerCallback(mCallback, mHandler);
        } catch (RemoteException e) {
            return -1;
        }
    }

    public ICoreService getService() {
        return mService;
    }

    public void setService(ICoreService service) {
        mService = service;
    }

    public void attachService(ICoreService service, PushProcessManager.RegisterCallback callback) {
        mService = service;
        callback.onRegistered(registerCallbacks());
    }
}

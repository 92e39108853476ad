package com.selrovel.protocol.ipc;

import android.content.Context;

import com.selrovel.protocol.multiprocess.ProcessCallback;

/**
 * Stand-in for the main process's side of the long-link callbacks (outside code): it keeps the
 * context and the process callback it is given.
 */
public class IPCCallbackManager {
    private static final IPCCallbackManager INSTANCE = new IPCCallbackManager();

    private Context mContext;
    private boolean mMainProcess;
    private ProcessCallback mProcessCallback;

    public static IPCCallbackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, boolean mainProcess) {
        mContext = context;
        mMainProcess = mainProcess;
    }

    public synchronized void setProcessCallback(ProcessCallback callback) {
        mProcessCallback = callback;
    }
}

package com.selrovel.protocol.multiprocess.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.selrovel.protocol.multiprocess.ICoreService;
import com.selrovel.protocol.multiprocess.PushCallbackHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push process's core service of the long-link runtime (outside code): the main
 * process binds it and registers its callbacks, each registration getting a new id above 0.
 */
public class PushCoreService extends Service {
    private final List<PushChannel> mCallbacks = new ArrayList<>();
    private int mLastId;

    private final ICoreService.Stub mBinder = new ICoreService.Stub() {
        @Override
        public int registerCallback(PushChannel callback, PushCallbackHandler handler) {
            synchronized (mCallbacks) {
                mCallbacks.add(callback);
                return ++mLastId;
            }
        }

        @Override
        public void removeCallback(PushChannel callback, PushCallbackHandler handler) {
            synchronized (mCallbacks) {
                mCallbacks.remove(callback);
            }
        }
    };

    /**
     * The main process binds with its pid ("m_pid").
     */
    @Override
    public IBinder onBind(Intent intent) {
        PushProcessManager.getInstance(this).onMainProcessBound(intent.getIntExtra("m_pid", 0));
        return mBinder;
    }

    /**
     * Started, the push side keeps the main process alive, or exits when the link has fallen back
     * to a single process.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushProcessManager.getInstance(this).keepMainAlive();
        return START_STICKY;
    }
}

package com.selrovel.protocol.multiprocess;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.selrovel.protocol.multiprocess.service.PushChannel;

/**
 * Stand-in for the push process's AIDL interface (outside code): callbacks register with the core
 * service and get an id. The stand-in binder is reached in this process only, so Stub.asInterface
 * hands out the local service.
 */
public interface ICoreService extends IInterface {
    String DESCRIPTOR = "com.selrovel.protocol.multiprocess.ICoreService";

    int registerCallback(PushChannel callback, PushCallbackHandler handler) throws RemoteException;

    void removeCallback(PushChannel callback, PushCallbackHandler handler) throws RemoteException;

    abstract class Stub extends Binder implements ICoreService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICoreService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ICoreService ? (ICoreService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

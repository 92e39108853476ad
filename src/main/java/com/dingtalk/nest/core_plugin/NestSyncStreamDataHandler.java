/*
 * Defines the callbacks for handling a stream of sync data: report the supported types, give a
 * description, and receive batches with an extend object and an ack. Java code can implement it
 * directly. CppProxy lets a native implementation stand behind the same type by forwarding each
 * call with its stored handle, and it releases that handle only once.
 */
package com.dingtalk.nest.core_plugin;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NestSyncStreamDataHandler {
    public abstract ArrayList<Integer> supportTypes();

    public abstract String description();

    public abstract void onReceived(ArrayList<NestSyncData> dataArray, NestSyncDataExtend extend, NestSyncStreamAck ack);

    static final class CppProxy extends NestSyncStreamDataHandler
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Fails fast on a zero handle, since every forwarding method below passes this value
            // to native code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public final void djinniPrivateDestroy()
        {
            // Whichever comes first, an explicit call or finalize, releases the handle; every
            // later call does nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected final void finalize() throws java.lang.Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public final ArrayList<Integer> supportTypes()
        {
            return supportTypesNative(this.nativeRef);
        }
        private native ArrayList<Integer> supportTypesNative(long _nativeRef);

        @Override
        public final String description()
        {
            return descriptionNative(this.nativeRef);
        }
        private native String descriptionNative(long _nativeRef);

        @Override
        public final void onReceived(ArrayList<NestSyncData> dataArray, NestSyncDataExtend extend, NestSyncStreamAck ack)
        {
            // The three arguments pass through as given, with no copy or null check on the Java
            // side.
            onReceivedNative(this.nativeRef, dataArray, extend, ack);
        }
        private native void onReceivedNative(long _nativeRef, ArrayList<NestSyncData> dataArray, NestSyncDataExtend extend, NestSyncStreamAck ack);

        private native void nativeDestroy(long nativeRef);
    }
}

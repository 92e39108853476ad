/*
 * Abstract handle to a native CDS that reports its type and id, implemented by CppProxy, which
 * passes its stored nativeRef to a native method for each call.
 */
package com.alibaba.android.tangle.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  CDS interface backed by a native object.
 */
public abstract class DJ2Cds {
    public abstract DJ2CdsTypeV2 getType();

    public abstract String getId();

    static final class CppProxy extends DJ2Cds {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero reference is refused, so every proxy holds a nonzero native handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy() {
            // getAndSet lets only the first caller, explicit or finalize, release the native
            // object, even across threads.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws java.lang.Throwable {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public DJ2CdsTypeV2 getType() {
            return getTypeNative(this.nativeRef);
        }
        private native DJ2CdsTypeV2 getTypeNative(long _nativeRef);

        @Override
        public String getId() {
            return getIdNative(this.nativeRef);
        }
        private native String getIdNative(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}

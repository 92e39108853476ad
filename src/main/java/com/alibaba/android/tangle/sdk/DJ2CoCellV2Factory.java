/*
 * Static entry points for DJ2CoCellV2 handles: a new cell by id, a new cell with a starting value,
 * or a cell form of an existing DJ2Cds, each delegating to a static native method on CppProxy.
 */
package com.alibaba.android.tangle.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  CoCellV2 factory.
 */
public abstract class DJ2CoCellV2Factory {
    public static DJ2CoCellV2 create(String id) {
        return CppProxy.create(id);
    }

    public static DJ2CoCellV2 createWithValue(String id, DJ2TypedValueV2 value) {
        return CppProxy.createWithValue(id, value);
    }

    public static DJ2CoCellV2 asCoCellV2(DJ2Cds cds) {
        return CppProxy.asCoCellV2(cds);
    }

    /**
     * The three factory methods are static and need no instance; the proxy still keeps the same
     * nonzero nativeRef and one-time release as the other proxies.
     */
    static final class CppProxy extends DJ2CoCellV2Factory {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy() {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws java.lang.Throwable {
            djinniPrivateDestroy();
            super.finalize();
        }

        public static native DJ2CoCellV2 asCoCellV2(DJ2Cds cds);

        public static native DJ2CoCellV2 create(String id);

        public static native DJ2CoCellV2 createWithValue(String id, DJ2TypedValueV2 value);

        private native void nativeDestroy(long nativeRef);
    }
}

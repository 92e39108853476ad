/*
 * Static entry points for DJ2CoMapV2 handles: a map by id, a map seeded from a HashMap of initial
 * entries, or a map form of an existing DJ2Cds, each forwarded to a static native method on
 * CppProxy.
 */
package com.alibaba.android.tangle.sdk;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  CoMapV2 factory.
 */
public abstract class DJ2CoMapV2Factory {
    public static DJ2CoMapV2 create(String id) {
        return CppProxy.create(id);
    }

    /**
     * dest holds the starting entries, keyed by String, and is passed to native code as given.
     */
    public static DJ2CoMapV2 createWithValue(String id, HashMap<String,DJ2TypedValueV2> dest) {
        return CppProxy.createWithValue(id, dest);
    }

    public static DJ2CoMapV2 asCoMapV2(DJ2Cds cds) {
        return CppProxy.asCoMapV2(cds);
    }

    /**
     * The static methods above call CppProxy's static natives directly and need no instance; an
     * instance keeps the usual nonzero nativeRef and one-time release.
     */
    static final class CppProxy extends DJ2CoMapV2Factory {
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

        public static native DJ2CoMapV2 asCoMapV2(DJ2Cds cds);

        public static native DJ2CoMapV2 create(String id);

        public static native DJ2CoMapV2 createWithValue(String id, HashMap<String,DJ2TypedValueV2> dest);

        private native void nativeDestroy(long nativeRef);
    }
}

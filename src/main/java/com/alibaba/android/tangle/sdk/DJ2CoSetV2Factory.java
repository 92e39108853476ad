/*
 * Static entry points for DJ2CoSetV2 handles: a set by id, a set seeded from a list of initial
 * entries, or a set form of an existing DJ2Cds, each forwarded to a static native method on
 * CppProxy.
 */
package com.alibaba.android.tangle.sdk;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  CoSetV2 factory
 */
public abstract class DJ2CoSetV2Factory {
    public static DJ2CoSetV2 create(String id) {
        return CppProxy.create(id);
    }

    /**
     * initialEntries goes to native code as given, so any duplicates in it are handled there.
     */
    public static DJ2CoSetV2 createWithValue(String id, ArrayList<DJ2TypedValueV2> initialEntries) {
        return CppProxy.createWithValue(id, initialEntries);
    }

    public static DJ2CoSetV2 asCoSetV2(DJ2Cds cds) {
        return CppProxy.asCoSetV2(cds);
    }

    /**
     * The public static methods use only its static natives; an instance keeps the usual nonzero
     * nativeRef and one-time release.
     */
    static final class CppProxy extends DJ2CoSetV2Factory {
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

        public static native DJ2CoSetV2 asCoSetV2(DJ2Cds cds);

        public static native DJ2CoSetV2 create(String id);

        public static native DJ2CoSetV2 createWithValue(String id, ArrayList<DJ2TypedValueV2> initialEntries);

        private native void nativeDestroy(long nativeRef);
    }
}

/*
 * Handle to a native single-value CDS: read, replace or clear one DJ2TypedValueV2, expose it as a
 * DJ2Cds, and add or remove change listeners. CppProxy implements every method by passing its
 * nativeRef and the arguments to a matching native method, so the value and listeners are held
 * natively, not in Java fields. The native object is released once, by djinniPrivateDestroy or by
 * finalize.
 */
package com.alibaba.android.tangle.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  Single value CDS.
 */
public abstract class DJ2CoCellV2 {
    /**
     * Returns the cell as a DJ2Cds, the type that carries getType and getId.
     */
    public abstract DJ2Cds asCds();

    public abstract DJ2TypedValueV2 get();

    public abstract void set(DJ2TypedValueV2 val);

    public abstract void clear();

    public abstract void addEventListener(DJ2OnCoCellV2ChangedEventListener l);

    public abstract void removeEventListener(DJ2OnCoCellV2ChangedEventListener l);

    public abstract void clearAllListeners();

    static final class CppProxy extends DJ2CoCellV2 {
        /**
         * Handle to the native cell, nonzero and fixed for the proxy's life.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy() {
            // Guarded by the atomic flag, so a finalize after an explicit call releases nothing
            // twice.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws java.lang.Throwable {
            // Releases the native side when the proxy is collected without an explicit destroy.
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public DJ2Cds asCds() {
            return asCdsNative(this.nativeRef);
        }
        private native DJ2Cds asCdsNative(long _nativeRef);

        @Override
        public DJ2TypedValueV2 get() {
            return getNative(this.nativeRef);
        }
        private native DJ2TypedValueV2 getNative(long _nativeRef);

        @Override
        public void set(DJ2TypedValueV2 val) {
            // val goes to native code unchanged; this class adds no Java-side checks.
            setNative(this.nativeRef, val);
        }
        private native void setNative(long _nativeRef, DJ2TypedValueV2 val);

        @Override
        public void clear() {
            clearNative(this.nativeRef);
        }
        private native void clearNative(long _nativeRef);

        @Override
        public void addEventListener(DJ2OnCoCellV2ChangedEventListener l) {
            addEventListenerNative(this.nativeRef, l);
        }
        private native void addEventListenerNative(long _nativeRef, DJ2OnCoCellV2ChangedEventListener l);

        @Override
        public void removeEventListener(DJ2OnCoCellV2ChangedEventListener l) {
            removeEventListenerNative(this.nativeRef, l);
        }
        private native void removeEventListenerNative(long _nativeRef, DJ2OnCoCellV2ChangedEventListener l);

        @Override
        public void clearAllListeners() {
            clearAllListenersNative(this.nativeRef);
        }
        private native void clearAllListenersNative(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}

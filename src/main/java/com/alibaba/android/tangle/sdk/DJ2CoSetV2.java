/*
 * Handle to a native set CDS of DJ2TypedValueV2 entries, supporting add, delete, clear, membership
 * tests, a full listing, a DJ2Cds view and change listeners. CppProxy fulfils every call by
 * passing nativeRef and the arguments to a matching native method, so entries and listeners are
 * held natively. The native object is released once, through djinniPrivateDestroy or finalize,
 * which share an atomic flag.
 */
package com.alibaba.android.tangle.sdk;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  CoSet interface
 */
public abstract class DJ2CoSetV2 {
    public abstract DJ2Cds asCds();

    /**
     * Returns all entries as one list built by native code.
     */
    public abstract ArrayList<DJ2TypedValueV2> get();

    public abstract void add(DJ2TypedValueV2 addition);

    public abstract void delete(DJ2TypedValueV2 deletion);

    public abstract void clear();

    /**
     * Membership is tested natively; Java equals is not used here.
     */
    public abstract boolean has(DJ2TypedValueV2 value);

    public abstract void addEventListener(DJ2OnCoSetV2ChangedEventListener l);

    public abstract void removeEventListener(DJ2OnCoSetV2ChangedEventListener l);

    public abstract void clearAllListeners();

    static final class CppProxy extends DJ2CoSetV2 {
        /**
         * Nonzero native handle, fixed for the proxy's lifetime.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero is refused so no proxy exists without a native set behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy() {
            // The first call to flip destroyed releases the native object; later calls, including
            // from finalize, do nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws java.lang.Throwable {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public DJ2Cds asCds() {
            return asCdsNative(this.nativeRef);
        }
        private native DJ2Cds asCdsNative(long _nativeRef);

        @Override
        public ArrayList<DJ2TypedValueV2> get() {
            return getNative(this.nativeRef);
        }
        private native ArrayList<DJ2TypedValueV2> getNative(long _nativeRef);

        @Override
        public void add(DJ2TypedValueV2 addition) {
            // addition is passed on unchanged; what happens to a value already present is decided
            // in native code.
            addNative(this.nativeRef, addition);
        }
        private native void addNative(long _nativeRef, DJ2TypedValueV2 addition);

        @Override
        public void delete(DJ2TypedValueV2 deletion) {
            // deletion goes to native code unchanged, with no Java-side lookup first.
            deleteNative(this.nativeRef, deletion);
        }
        private native void deleteNative(long _nativeRef, DJ2TypedValueV2 deletion);

        @Override
        public void clear() {
            clearNative(this.nativeRef);
        }
        private native void clearNative(long _nativeRef);

        @Override
        public boolean has(DJ2TypedValueV2 value) {
            return hasNative(this.nativeRef, value);
        }
        private native boolean hasNative(long _nativeRef, DJ2TypedValueV2 value);

        @Override
        public void addEventListener(DJ2OnCoSetV2ChangedEventListener l) {
            // No Java list of listeners is kept; registration happens natively.
            addEventListenerNative(this.nativeRef, l);
        }
        private native void addEventListenerNative(long _nativeRef, DJ2OnCoSetV2ChangedEventListener l);

        @Override
        public void removeEventListener(DJ2OnCoSetV2ChangedEventListener l) {
            removeEventListenerNative(this.nativeRef, l);
        }
        private native void removeEventListenerNative(long _nativeRef, DJ2OnCoSetV2ChangedEventListener l);

        @Override
        public void clearAllListeners() {
            clearAllListenersNative(this.nativeRef);
        }
        private native void clearAllListenersNative(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}

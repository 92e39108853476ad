/*
 * Handle to a native map CDS keyed by String with DJ2TypedValueV2 values, offering put, get,
 * remove, a key listing, a DJ2Cds view and change listeners. CppProxy implements each call by
 * passing nativeRef and the arguments to a matching native method, so entries and listeners live
 * natively. Its native object is released once, by djinniPrivateDestroy or finalize, guarded by an
 * atomic flag.
 */
package com.alibaba.android.tangle.sdk;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  Map CDS interface.
 */
public abstract class DJ2CoMapV2 {
    public abstract DJ2Cds asCds();

    public abstract void put(String key, DJ2TypedValueV2 value);

    public abstract DJ2TypedValueV2 get(String key);

    public abstract void remove(String key);

    public abstract ArrayList<String> keys();

    public abstract void addEventListener(DJ2OnCoMapV2ChangedEventListener l);

    public abstract void removeEventListener(DJ2OnCoMapV2ChangedEventListener l);

    public abstract void clearAllListeners();

    static final class CppProxy extends DJ2CoMapV2 {
        /**
         * Nonzero handle to the native map, set once in the constructor.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero here means a proxy never exists without a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy() {
            // Only the call that flips destroyed from false to true releases the native object.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws java.lang.Throwable {
            // Covers proxies collected without an explicit destroy; super.finalize still runs
            // afterwards.
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public DJ2Cds asCds() {
            return asCdsNative(this.nativeRef);
        }
        private native DJ2Cds asCdsNative(long _nativeRef);

        @Override
        public void put(String key, DJ2TypedValueV2 value) {
            // key and value pass to native code unchanged, with no Java-side checks.
            putNative(this.nativeRef, key, value);
        }
        private native void putNative(long _nativeRef, String key, DJ2TypedValueV2 value);

        @Override
        public DJ2TypedValueV2 get(String key) {
            return getNative(this.nativeRef, key);
        }
        private native DJ2TypedValueV2 getNative(long _nativeRef, String key);

        @Override
        public void remove(String key) {
            removeNative(this.nativeRef, key);
        }
        private native void removeNative(long _nativeRef, String key);

        @Override
        public ArrayList<String> keys() {
            // The list's contents and order come from native code.
            return keysNative(this.nativeRef);
        }
        private native ArrayList<String> keysNative(long _nativeRef);

        @Override
        public void addEventListener(DJ2OnCoMapV2ChangedEventListener l) {
            // Registration is native; the Java side keeps no listener list.
            addEventListenerNative(this.nativeRef, l);
        }
        private native void addEventListenerNative(long _nativeRef, DJ2OnCoMapV2ChangedEventListener l);

        @Override
        public void removeEventListener(DJ2OnCoMapV2ChangedEventListener l) {
            removeEventListenerNative(this.nativeRef, l);
        }
        private native void removeEventListenerNative(long _nativeRef, DJ2OnCoMapV2ChangedEventListener l);

        @Override
        public void clearAllListeners() {
            clearAllListenersNative(this.nativeRef);
        }
        private native void clearAllListenersNative(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}

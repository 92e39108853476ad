/*
 * Registers the service creators and services that the native core plugin works with. Each public
 * static setter passes its argument unchanged to a matching static native method on the nested
 * CppProxy, so registration needs no instance. CppProxy wraps a nonzero native handle and releases
 * it at most once. The release happens either on an explicit djinniPrivateDestroy call or from
 * finalize.
 */
package com.dingtalk.nest.core_plugin;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NestNestCorePlugin {
    /**
     * The argument, null included, goes straight to native code with no check on the Java side.
     */
    public static void setNetServiceCreator(NestNetServiceCreator netServiceCreator) {
        CppProxy.setNetServiceCreator(netServiceCreator);
    }

    public static void setJsapiServiceCreator(NestJsapiServiceCreator jsapiServiceCreator) {
        CppProxy.setJsapiServiceCreator(jsapiServiceCreator);
    }

    public static void setUtServiceCreator(NestUtServiceCreator utServiceCreator) {
        CppProxy.setUtServiceCreator(utServiceCreator);
    }

    public static void setSchemeService(NestSchemeService schemeService) {
        CppProxy.setSchemeService(schemeService);
    }

    public static void setUserServiceCreator(NestUserServiceCreator userServiceCreator) {
        CppProxy.setUserServiceCreator(userServiceCreator);
    }

    public static void setEnvironmentService(NestEnvironmentService environmentService) {
        CppProxy.setEnvironmentService(environmentService);
    }

    public static void setSyncServiceCreator(NestSyncServiceCreator syncServiceCreator) {
        CppProxy.setSyncServiceCreator(syncServiceCreator);
    }

    public static void setAlarmServiceCreator(NestAlarmServiceCreator alarmServiceCreator) {
        CppProxy.setAlarmServiceCreator(alarmServiceCreator);
    }

    static final class CppProxy extends NestNestCorePlugin
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is rejected, so every proxy that exists holds a nonzero native reference.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public final void djinniPrivateDestroy()
        {
            // getAndSet flips the flag atomically, so only the first caller sees false and runs
            // nativeDestroy. A later explicit call, the finalizer or a racing thread finds true
            // and skips it, which keeps the handle from being released twice.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected final void finalize() throws java.lang.Throwable
        {
            // Runs the same guarded release, so an object never destroyed explicitly still frees
            // its handle when it is collected.
            djinniPrivateDestroy();
            super.finalize();
        }

        public static native void setNetServiceCreator(NestNetServiceCreator netServiceCreator);

        public static native void setJsapiServiceCreator(NestJsapiServiceCreator jsapiServiceCreator);

        public static native void setUtServiceCreator(NestUtServiceCreator utServiceCreator);

        public static native void setSchemeService(NestSchemeService schemeService);

        public static native void setUserServiceCreator(NestUserServiceCreator userServiceCreator);

        public static native void setEnvironmentService(NestEnvironmentService environmentService);

        public static native void setSyncServiceCreator(NestSyncServiceCreator syncServiceCreator);

        public static native void setAlarmServiceCreator(NestAlarmServiceCreator alarmServiceCreator);

        private native void nativeDestroy(long nativeRef);
    }
}

/*
 * Sets up two compatibility measures. init runs ReflectionFixer, and later calls return REPEAT.
 * initWithCallback loads the anrcanarycompat native library and runs its fix under a crash-guard
 * mark file, then caches the outcome. Abort callbacks registered by either entry point are held in
 * a static queue, and onAbortOccur fans out to them.
 */
package com.alibaba.android.dingtalk.anrcanary.compat;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.dingtalk.anrcanary.compat.log.CompatLog;
import com.alibaba.android.dingtalk.anrcanary.compat.reflection.FreeReflectionResult;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.FallbackMarker;
import unnamed.FallbackSwitch;
import unnamed.ReflectionFixer;

public class ANRCanaryCompat {
    private static boolean initialized;
    private static FixGetStacktraceAbortResult result;

    private static final ConcurrentLinkedQueue<IAbortOccurCallback> abortCallbacks
        = new ConcurrentLinkedQueue<IAbortOccurCallback>();

    public static FreeReflectionResult init(Context context) {
        Collections.emptyMap();
        return initLegacy(context);
    }

    @Deprecated
    public static FreeReflectionResult initLegacy(Context context) {
        if (initialized) {
            return FreeReflectionResult.REPEAT;
        }
        initialized = true;
        return ReflectionFixer.fix(context);
    }

    public static synchronized FixGetStacktraceAbortResult initWithCallback(Context context, IAbortOccurCallback callback, ILibLoader loader) {
        // The callback is registered on every call, including repeats that return the cached
        // result, so late callers still receive abort events.
        addAbortCallback(callback);
        if (result != null) {
            // 重复调用，直接返回上次的结果
            return result;
        }
        result = loadFallbackResult(context, loader);
        return result;
    }

    private static FixGetStacktraceAbortResult loadFallbackResult(Context context, ILibLoader loader) {
        //只用于 Android 8 至 12 的版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.NEED_NOT_FIX, "VERSION=" + Build.VERSION.SDK_INT);
        }
        // The mark file brackets the native call: it is written just before fixGetStacktraceNative
        // and cleared right after. If the process dies inside that call, the mark survives and the
        // next launch takes the FALLBACK branch instead of repeating the call.
        File markFile = FallbackMarker.getMarkFile(context, "anr_canary_fallback_");
        // When FallbackSwitch.isDisabled() is true, this check is skipped and the native fix is
        // tried regardless of any leftover mark.
        if (!FallbackSwitch.isDisabled()
                && FallbackMarker.hasMark(markFile, 8)) {
            //上次加载失败
            return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.FALLBACK);
        }
        try {
            if (loader != null) {
                loader.loadLibrary("anrcanarycompat");
            } else {
                System.loadLibrary("anrcanarycompat");
            }
        } catch (Throwable e) {
            // A load failure returns before any mark is written, so it does not cause a fallback
            // on the next launch.
            return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.LOAD_FAIL, e.getLocalizedMessage(), e);
        }
        boolean success = FallbackMarker.mark(context, markFile);
        CompatLog.a("markFallback, success=" + success);
        if (!success) {
            return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.MARK_FALLBACK_FAIL);
        }

        try {
            // The flag is true only on S; O through R pass false.
            int result = fixGetStacktraceNative(Build.VERSION.SDK_INT == Build.VERSION_CODES.S);
            success = FallbackMarker.clear(markFile);
            CompatLog.a("clearFallback, success=" + success);
            if (!success) {
                return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.CLEAR_FALLBACK_MARK_FAIL);
            }
            // Native codes map as 0 to SUCCESS, 1 to OPEN_LIB_FAIL, 2 to FIND_SYM_FAIL and
            // anything else to UNKNOWN; a failed mark clear outranks all of them.
            switch (result) {
                case 0:
                    return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.SUCCESS);
                case 1:
                    return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.OPEN_LIB_FAIL);
                case 2:
                    return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.FIND_SYM_FAIL);
                default:
                    return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.UNKNOWN);
            }
        } catch (Throwable throwable) {
            CompatLog.a(throwable.getLocalizedMessage(), throwable);
            // The mark is cleared here too, because the native call returned control by throwing
            // rather than ending the process.
            success = FallbackMarker.clear(markFile);
            CompatLog.a("exception, clearFallback, success=" + success);
            if (!success) {
                return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.CLEAR_FALLBACK_MARK_FAIL);
            }
            return new FixGetStacktraceAbortResult(FixGetStacktraceAbortResult.Type.EXE_FAIL, throwable.getLocalizedMessage(), throwable);
        }
    }


    static native int fixGetStacktraceNative(boolean android12);

    public static void onAbortOccur(String type, boolean resumed) {
        ConcurrentLinkedQueue<IAbortOccurCallback> temp = null;
        // Callbacks are copied under the lock and invoked outside it, and each runs in its own
        // try, so one throwing callback does not stop the rest.
        synchronized (abortCallbacks) {
            if (abortCallbacks.size() > 0) {
                temp = new ConcurrentLinkedQueue<IAbortOccurCallback>(abortCallbacks);
            }
        }
        if (temp != null) {
            for (IAbortOccurCallback callback : temp) {
                if (callback != null) {
                    try {
                        callback.onAbortOccur(type, resumed);
                    } catch (Throwable throwable) {
                        CompatLog.a(throwable.getLocalizedMessage(), throwable);
                    }
                }
            }
        }
    }

    public static void addAbortCallback(IAbortOccurCallback callback) {
        if (callback != null) {
            synchronized (abortCallbacks) {
                abortCallbacks.add(callback);
            }
        }
    }
}

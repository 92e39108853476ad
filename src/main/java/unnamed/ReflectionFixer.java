/*
 * Returns NEED_NOT_FIX below API 28, SUCCESS once the exemption call returns, and FAIL, after
 * logging, on any Throwable. Callers check the result rather than catch anything.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.dingtalk.anrcanary.compat.log.CompatLog;
import com.alibaba.android.dingtalk.anrcanary.compat.reflection.FreeReflectionResult;

import java.lang.reflect.Method;

/**
 * Lifts the hidden-API restriction (Android 9 and later) that the canary's reflection on the
 * runtime needs: the runtime is asked, through reflection on reflection, to exempt every class.
 */
public final class ReflectionFixer {
    public static FreeReflectionResult fix(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return FreeReflectionResult.NEED_NOT_FIX;
        }
        try {
            // The VMRuntime class and its methods are looked up through these two Method objects
            // instead of by direct calls.
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod",
                String.class, Class[].class);
            Class<?> vmRuntime = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            // getRuntime is static, so it is invoked with a null receiver. Its result then becomes
            // the receiver of setHiddenApiExemptions.
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntime, "getRuntime", null);
            Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntime,
                "setHiddenApiExemptions", new Class[]{String[].class});
            // The prefix "L" matches every class descriptor, since each starts with L. The
            // Object[] wrapper makes invoke pass the String[] as one argument instead of spreading
            // it.
            setExemptions.invoke(getRuntime.invoke(null), new Object[]{new String[]{"L"}});
            return FreeReflectionResult.SUCCESS;
        } catch (Throwable throwable) {
            CompatLog.a("free reflection failed", throwable);
            return FreeReflectionResult.FAIL;
        }
    }
}

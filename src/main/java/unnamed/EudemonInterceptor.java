/*
 * Registers one interceptor with DDEudemonService when a remote switch allows it, and unregisters
 * it again; a registered interceptor answers every needIntercept query with true.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.service.DDEudemonInterceptor;
import com.alibaba.android.dingtalkbase.service.DDEudemonService;

public final class EudemonInterceptor implements DDEudemonInterceptor {

    private static EudemonInterceptor eudemonInterceptor;

    /**
     * Does nothing when the switch is off or an instance already exists, so repeated calls
     * register at most one interceptor.
     */
    public static void register() {
        if (ConfigManager2.isEnabled("enable_eudemon_interceptor_android")) {
            if (eudemonInterceptor == null) {
                eudemonInterceptor = new EudemonInterceptor();
                DDEudemonService.register(eudemonInterceptor);
            }
        }
    }

    public static void unregister() {
        if (eudemonInterceptor != null) {
            DDEudemonService.unregister(eudemonInterceptor);
            eudemonInterceptor = null;
        }
    }

    @Override
    public final boolean needIntercept() {
        return true;
    }
}

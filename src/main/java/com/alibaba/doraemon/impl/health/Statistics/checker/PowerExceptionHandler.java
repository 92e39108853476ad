/*
 * Writes one health-log line per overheat with the context's package name; a null context logs
 * null as the package instead of failing.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import android.content.Context;

import com.alibaba.doraemon.impl.health.utils.HealthLogUtil;

/** Logs each long-link over-heat with the app's package. */
public class PowerExceptionHandler implements IPowerExceptionHandler {

    @Override
    public void onLwpOverheat(Context context) {
        HealthLogUtil.log("PowerExceptionHandler", "lwp overheat in %s", context == null ? null : context.getPackageName());
    }
}

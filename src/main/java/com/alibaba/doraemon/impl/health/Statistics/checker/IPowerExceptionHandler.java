package com.alibaba.doraemon.impl.health.Statistics.checker;

import android.content.Context;

/** Told when the long link over-heats with the screen off. */
public interface IPowerExceptionHandler {
    void onLwpOverheat(Context context);
}

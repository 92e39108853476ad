package com.alibaba.doraemon.impl.health.Statistics.memory;

import java.util.List;

/** Told of a bitmap far larger than its view, and of bitmaps kept long in the background. */
public interface OnOverBitmapListener {
    void onOverBitmap(ErrorInfo errorInfo);

    void onBitmapLeaked(List<ErrorInfo> errorInfos);
}

package com.alipay.mobile.mascanengine;

import android.graphics.Rect;

import com.alipay.mobile.bqcscanservice.BQCCameraParam;

/**
 * Stand-in for the scan SDK's result (outside code): the text of a code, its kind, and where in
 * the preview frame it was found.
 */
public class MaScanResult {
    public final BQCCameraParam.MaEngineType type;
    public final String text;
    public final Rect rect;

    public MaScanResult(BQCCameraParam.MaEngineType type, String text, Rect rect) {
        this.type = type;
        this.text = text;
        this.rect = rect;
    }
}

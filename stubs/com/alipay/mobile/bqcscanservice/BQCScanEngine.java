package com.alipay.mobile.bqcscanservice;

import com.alipay.mobile.mascanengine.MaScanResult;

/**
 * Stand-in for the scan SDK's engine base (outside code): reads a frame, and tells its callback
 * of what it found.
 */
public abstract class BQCScanEngine {
    public interface EngineCallback {
        void onResult(MaScanResult result);
    }

    public abstract MaScanResult process(MaScanResult frameContent, BQCCameraParam.MaEngineType readable);
}

package com.alipay.mobile.mascanengine;

import com.alipay.mobile.bqcscanservice.BQCCameraParam;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;

/**
 * Stand-in for the scan SDK's code-engine service (outside code): names the engine class that
 * reads bar and QR codes.
 */
public class MaEngineService {
    public Class<? extends BQCScanEngine> getEngineClazz() {
        return MaScanEngine.class;
    }

    /**
     * Stand-in for the code engine. No recogniser can be had here: the camera stand-in hands in
     * what a frame holds, and the engine passes on the codes of the kinds it was set to read.
     */
    public static class MaScanEngine extends BQCScanEngine {
        @Override
        public MaScanResult process(MaScanResult frameContent, BQCCameraParam.MaEngineType readable) {
            if (frameContent == null || readable == null) {
                return null;
            }
            boolean match = readable == BQCCameraParam.MaEngineType.ALL || readable == frameContent.type;
            return match ? frameContent : null;
        }
    }
}

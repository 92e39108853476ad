package com.alipay.mobile.bqcscanservice;

import com.alipay.mobile.mascanengine.MaScanResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the scan SDK's service (outside code) and the camera it reads. Engines are
 * registered by scan type with a callback; while scanning is on, each frame goes through every
 * engine, and what one finds goes to its callback. The camera cannot be had here: onPreviewFrame
 * takes what a frame holds.
 */
public class MPaasScanService {
    private final Map<String, BQCScanEngine> engines = new HashMap<String, BQCScanEngine>();
    private final Map<String, BQCScanEngine.EngineCallback> callbacks = new HashMap<String, BQCScanEngine.EngineCallback>();
    private final Map<String, BQCCameraParam.MaEngineType> readable = new HashMap<String, BQCCameraParam.MaEngineType>();
    private volatile boolean scanEnable;

    public void setScanEnable(boolean enable) {
        scanEnable = enable;
    }

    public synchronized void regScanEngine(String type, Class<? extends BQCScanEngine> engineClazz,
                                           BQCScanEngine.EngineCallback callback) {
        try {
            engines.put(type, engineClazz.newInstance());
            callbacks.put(type, callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(engineClazz + " cannot be made", e);
        }
    }

    public synchronized void setScanType(String type, BQCCameraParam.MaEngineType engineType) {
        readable.put(type, engineType);
    }

    public synchronized void onPreviewFrame(MaScanResult frameContent) {
        if (!scanEnable) {
            return;
        }
        for (Map.Entry<String, BQCScanEngine> entry : engines.entrySet()) {
            BQCCameraParam.MaEngineType type = readable.get(entry.getKey());
            MaScanResult result = entry.getValue().process(frameContent,
                type == null ? BQCCameraParam.MaEngineType.ALL : type);
            if (result != null) {
                callbacks.get(entry.getKey()).onResult(result);
            }
        }
    }
}

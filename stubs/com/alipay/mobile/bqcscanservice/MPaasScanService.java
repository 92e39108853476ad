package com.alipay.mobile.bqcscanservice;

import com.alipay.mobile.mascanengine.MaScanResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the scan SDK's service (outside code) and the camera it reads. Engines are
 * registered by scan type with a callback; while scanning is on, each frame goes through every
 * engine, and what one finds goes to its callback. The camera cannot be had here: onPreviewFrame
 * takes what a frame holds. A frame given with its pixels also tells the frame callback its
 * average grey and the share of it that the code in sight takes.
 */
public class MPaasScanService {
    private final Map<String, BQCScanEngine> engines = new HashMap<String, BQCScanEngine>();
    private final Map<String, BQCScanEngine.EngineCallback> callbacks = new HashMap<String, BQCScanEngine.EngineCallback>();
    private final Map<String, BQCCameraParam.MaEngineType> readable = new HashMap<String, BQCCameraParam.MaEngineType>();
    private volatile boolean scanEnable;
    private volatile FrameCallback frameCallback;

    public interface FrameCallback {
        void onGetAvgGray(boolean isMaStart, int avgGray);

        void onGetMaProportion(float proportion);
    }

    public void setFrameCallback(FrameCallback callback) {
        frameCallback = callback;
    }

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

    /**
     * A camera frame in NV21, whose first width * height bytes are its luminance, holding
     * frameContent (null when no code is in sight).
     */
    public void onPreviewFrame(byte[] nv21, int width, int height, MaScanResult frameContent) {
        FrameCallback callback = frameCallback;
        if (scanEnable && callback != null) {
            long sum = 0;
            for (int i = 0; i < width * height; i++) {
                sum += nv21[i] & 0xFF;
            }
            callback.onGetAvgGray(frameContent != null, (int) (sum / (width * height)));
            if (frameContent != null && frameContent.rect != null) {
                callback.onGetMaProportion(frameContent.rect.width() * frameContent.rect.height()
                    / (float) (width * height));
            }
        }
        onPreviewFrame(frameContent);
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

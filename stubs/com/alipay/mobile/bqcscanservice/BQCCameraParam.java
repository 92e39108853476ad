package com.alipay.mobile.bqcscanservice;

/**
 * Stand-in for the scan SDK's camera parameters (outside code): the kinds of code an engine reads.
 */
public final class BQCCameraParam {
    public enum MaEngineType {
        BAR, QRCODE, ALL
    }
}

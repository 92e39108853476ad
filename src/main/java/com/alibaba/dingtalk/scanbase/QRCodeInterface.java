package com.alibaba.dingtalk.scanbase;

/**
 * The scan feature as other modules ask for it: here, the kinds of code a scan may read.
 */
public interface QRCodeInterface {
    enum MaCodeType {
        BarCode, QrCode
    }
}

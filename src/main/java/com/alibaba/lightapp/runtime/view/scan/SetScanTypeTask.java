/*
 * Sets which codes the MA engine reads on the handler's scan service: only bar codes, only QR
 * codes, or all kinds for any other type, including null. startScanning posts it between engine
 * registration and enabling.
 */
package com.alibaba.lightapp.runtime.view.scan;

import com.alibaba.dingtalk.scanbase.QRCodeInterface;
import com.alipay.mobile.bqcscanservice.BQCCameraParam;

final class SetScanTypeTask implements Runnable {
    final ScanHandler handler;
    final QRCodeInterface.MaCodeType type;

    SetScanTypeTask(ScanHandler handler, QRCodeInterface.MaCodeType type) {
        this.handler = handler;
        this.type = type;
    }


    @Override
    public void run() {
        // Each branch keeps the SCAN_MA scan type and changes only the engine's code kind.
        if (type == QRCodeInterface.MaCodeType.BarCode) {
            handler.scanService.setScanType(ScanType.SCAN_MA.toBqcScanType(), BQCCameraParam.MaEngineType.BAR);
        } else if (type == QRCodeInterface.MaCodeType.QrCode) {
            handler.scanService.setScanType(ScanType.SCAN_MA.toBqcScanType(), BQCCameraParam.MaEngineType.QRCODE);
        } else {
            handler.scanService.setScanType(ScanType.SCAN_MA.toBqcScanType(), BQCCameraParam.MaEngineType.ALL);
        }
    }
}

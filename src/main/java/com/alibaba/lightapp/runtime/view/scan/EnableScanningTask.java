/*
 * Turns scanning on in the handler's scan service; startScanning posts it last, after engine
 * registration and scan-type setup.
 */
package com.alibaba.lightapp.runtime.view.scan;

final class EnableScanningTask implements Runnable {
    final ScanHandler handler;

    EnableScanningTask(ScanHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run(){
        handler.scanService.setScanEnable(true);
    }
}

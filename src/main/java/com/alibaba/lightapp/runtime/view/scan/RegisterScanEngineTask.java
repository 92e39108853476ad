/*
 * Registers the MA code engine class with the handler's scan service, along with the callback that
 * the handler's producer builds for SCAN_MA.
 */
package com.alibaba.lightapp.runtime.view.scan;

import com.alipay.mobile.mascanengine.MaEngineService;

final class RegisterScanEngineTask implements Runnable{
    final ScanHandler handler;

    RegisterScanEngineTask(ScanHandler handler) {
        this.handler=handler;
    }

    @Override
    public void run() {
        // With no producer, whether never set or cleared by ClearResultCallbackTask, no engine is
        // registered, but the tasks that startScanning posts after this one still run.
        if(handler.resultCallbackProducer==null){
            return;
        }
        MaEngineService service = new MaEngineService();
        handler.scanService.regScanEngine(
                ScanType.SCAN_MA.toBqcScanType(), // 以马2维码扫描为例
                service.getEngineClazz(), // 马2维码扫描engine class
                handler.resultCallbackProducer.makeScanResultCallback(ScanType.SCAN_MA)); // 马2维码扫描engine callback
    }
}

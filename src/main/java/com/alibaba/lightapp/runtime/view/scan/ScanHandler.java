package com.alibaba.lightapp.runtime.view.scan;

import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.dingtalk.scanbase.QRCodeInterface;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.MPaasScanService;

/**
 * 扫描器的所有操作放到一个handler里去执行
 */
public final class ScanHandler {
    /**
     * Every scanner operation is posted to this one thread, so operations run in posting order.
     * Setters take effect only when their runnable runs, which means tasks posted after them see
     * the new value.
     */
    public final HandlerThread scanThread;
    public final Handler handler;
    MPaasScanService scanService;
    ScanResultCallbackProducer resultCallbackProducer;

    public interface ScanResultCallbackProducer {
        BQCScanEngine.EngineCallback makeScanResultCallback(ScanType scanType);
    }

    public ScanHandler() {
        scanThread = new HandlerThread("Scan-Recognized");
        scanThread.start();
        handler = new Handler(scanThread.getLooper());
    }

    public final void setScanService(final MPaasScanService service){
        handler.post(new Runnable() {
            @Override
            public void run() {
                scanService = service;
            }
        });
    }

    /**
     * scanService must have been set by an earlier post.
     */
    public final void disableScanning(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                scanService.setScanEnable(false);
            }
        });
    }

    public final void setResultCallbackProducer(final ScanResultCallbackProducer producer){
        handler.post(new Runnable() {
            @Override
            public void run() {
                resultCallbackProducer = producer;
            }
        });
    }

    /**
     * Registers the code engine with the callback that the producer makes (after
     * setResultCallbackProducer), sets the kinds of code it reads, and turns scanning on.
     */
    public final void startScanning(QRCodeInterface.MaCodeType type) {
        handler.post(new RegisterScanEngineTask(this));
        handler.post(new SetScanTypeTask(this, type));
        handler.post(new EnableScanningTask(this));
    }

    /**
     * Drops the producer, so that a later start registers no engine until one is set again.
     */
    public final void clearResultCallbackProducer() {
        handler.post(new ClearResultCallbackTask(this));
    }
}

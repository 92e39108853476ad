/*
 * Clears the handler's result callback producer, so a later RegisterScanEngineTask returns without
 * registering any engine.
 */
package com.alibaba.lightapp.runtime.view.scan;

public final class ClearResultCallbackTask implements Runnable{
    final ScanHandler handler;

    public ClearResultCallbackTask(ScanHandler handler) {
        this.handler=handler;
    }

    @Override
    public void run() {
        handler.resultCallbackProducer=null;
    }
}

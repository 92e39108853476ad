package com.alibaba.lightapp.runtime.view.scan;

/**
 * Applies an automatic zoom step on the UI thread.
 */
final class ScanToolView$2 implements Runnable {
    final ScanToolView tool;
    final int step;

    ScanToolView$2(ScanToolView tool, int step) {
        this.tool = tool;
        this.step = step;
    }

    @Override
    public void run() {
        if (step > 0 && tool.zoomObserver != null) {
            tool.zoomObserver.onZoom(step);
        }
    }
}

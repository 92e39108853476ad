package com.alibaba.lightapp.runtime.view.scan;

import android.view.View;

/**
 * Bright again: hides the torch switch unless the torch is on.
 */
final class ScanToolView$4 implements Runnable {
    final ScanToolView tool;

    ScanToolView$4(ScanToolView tool) {
        this.tool = tool;
    }

    @Override
    public void run() {
        if (!tool.torchView.on) {
            tool.torchView.setVisibility(View.GONE);
        }
    }
}

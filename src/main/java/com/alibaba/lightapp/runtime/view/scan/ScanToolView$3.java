package com.alibaba.lightapp.runtime.view.scan;

import android.view.View;

/**
 * Too dark to read a code: offers the torch.
 */
final class ScanToolView$3 implements Runnable {
    final ScanToolView tool;

    ScanToolView$3(ScanToolView tool) {
        this.tool = tool;
    }

    @Override
    public void run() {
        tool.torchView.setVisibility(View.VISIBLE);
    }
}

package com.alibaba.lightapp.runtime.view.scan;

/**
 * Told to zoom the camera in by a number of levels when a code looks too small to read.
 */
public interface IScanZoomObserver {
    void onZoom(int step);
}

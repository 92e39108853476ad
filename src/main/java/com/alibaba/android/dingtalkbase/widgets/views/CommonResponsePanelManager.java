package com.alibaba.android.dingtalkbase.widgets.views;

import android.view.View;

/**
 * Shows and hides the panel of common responses to a message, and tells its status listener
 * each time the panel comes or goes.
 */
public class CommonResponsePanelManager {

    private final View panel;

    private final StatusListener listener;

    public CommonResponsePanelManager(View panel, StatusListener listener) {
        this.panel = panel;
        this.listener = listener;
    }

    public boolean isShowing() {
        return panel.getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (!isShowing()) {
            panel.setVisibility(View.VISIBLE);
            listener.onCommonResponsePanelStatusChanged(true);
        }
    }

    public void hide() {
        if (isShowing()) {
            panel.setVisibility(View.GONE);
            listener.onCommonResponsePanelStatusChanged(false);
        }
    }

    /** Hears the panel come (show) or go; a page adds its own handling. */
    public static class StatusListener {
        public void onCommonResponsePanelStatusChanged(boolean show) {
        }
    }
}

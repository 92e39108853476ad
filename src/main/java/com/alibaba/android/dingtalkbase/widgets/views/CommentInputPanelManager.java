package com.alibaba.android.dingtalkbase.widgets.views;

import android.view.View;

/**
 * Shows and hides the panel in which a message is commented on, and tells its status listener
 * each time the panel comes or goes.
 */
public class CommentInputPanelManager {

    private final View panel;

    private final StatusListener listener;

    public CommentInputPanelManager(View panel, StatusListener listener) {
        this.panel = panel;
        this.listener = listener;
    }

    public boolean isShowing() {
        return panel.getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (!isShowing()) {
            panel.setVisibility(View.VISIBLE);
            listener.onCommentInputPanelStatusChanged(true);
        }
    }

    public void hide() {
        if (isShowing()) {
            panel.setVisibility(View.GONE);
            listener.onCommentInputPanelStatusChanged(false);
        }
    }

    /** Hears the panel come (show) or go; a page adds its own handling. */
    public static class StatusListener {
        public void onCommentInputPanelStatusChanged(boolean show) {
        }
    }
}

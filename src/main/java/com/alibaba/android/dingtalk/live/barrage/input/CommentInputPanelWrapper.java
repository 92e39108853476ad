package com.alibaba.android.dingtalk.live.barrage.input;

import android.content.Context;

import com.alibaba.android.dingtalkbase.widgets.views.InputPanelView;

import unnamed.AndroidUtils;

/**
 * The comment bar of a live screen: shown with the keyboard up, or with the emotion board.
 */
public class CommentInputPanelWrapper {
    public final Context context;
    public final InputPanelView inputPanel;

    public CommentInputPanelWrapper(Context context, InputPanelView inputPanel) {
        this.context = context;
        this.inputPanel = inputPanel;
    }

    public void show() {
        requestInputFocus();
        AndroidUtils.showSoftInput(context, inputPanel.getInputEditText());
    }

    public void requestInputFocus() {
        inputPanel.getInputEditText().requestFocus();
    }

    public void hideEmotionPanel() {
        inputPanel.switchToKeyboard();
    }
}

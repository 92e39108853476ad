/*
 * Wires an InputPanelView to its Activity: the send button hands trimmed text to the registered
 * OnInputPanelListener, onShow focuses the field and raises the keyboard through
 * CommentInputPanelWrapper, onHide lowers it, and getKeyboardHeight measures it from the window
 * frame. The listener is set from outside after construction; until then sends are ignored and
 * hidePanel does nothing.
 */
package com.alibaba.android.dingtalk.live.barrage.input;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.dingtalkbase.widgets.views.InputPanelView;

import unnamed.AndroidUtils;

/**
 * Joins the barrage input bar to its screen: sending the typed text, showing and hiding the bar
 * with the keyboard, and telling how high the keyboard stands.
 */
public class BarrageInputPanelWrapper {
    public final Activity activity;
    public final InputPanelView inputPanel;
    public final View rootView;
    public final EditText editText;
    public final CommentInputPanelWrapper commentPanelWrapper;
    public OnInputPanelListener inputPanelListener;

    public BarrageInputPanelWrapper(Activity activity, InputPanelView inputPanel, View rootView) {
        this.activity = activity;
        this.inputPanel = inputPanel;
        this.rootView = rootView;
        this.editText = inputPanel.getInputEditText();
        this.commentPanelWrapper = new CommentInputPanelWrapper(activity, inputPanel);
        inputPanel.getSendButton().setOnClickListener(v -> {
            // Whitespace-only input trims to empty and is not sent; the field is cleared only
            // after a send, so text typed while no listener is set stays in place.
            String msg = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(msg) && inputPanelListener != null) {
                inputPanelListener.onSendAction(msg);
                editText.setText(null);
            }
        });
    }

    public void setPanelVisibility(int visibility) {
        inputPanel.setVisibility(visibility);
    }

    /** The part of the window the keyboard covers, in pixels. */
    public int getKeyboardHeight() {
        Rect visible = new Rect();
        View decor = activity.getWindow().getDecorView();
        decor.getWindowVisibleDisplayFrame(visible);
        // Window height minus the bottom of the visible frame: a 2000 px decor whose visible
        // bottom is 1200 gives 800; a frame reaching past the decor clamps to 0.
        return Math.max(0, decor.getHeight() - visible.bottom);
    }

    public void onShow() {
        commentPanelWrapper.show();
    }

    public void onHide() {
        AndroidUtils.hideSoftInput(activity, editText);
    }

    public void hidePanel() {
        if (inputPanelListener != null) {
            // Asks the listener to apply GONE, unlike setPanelVisibility, which sets the view
            // directly.
            inputPanelListener.setInputPanelVisibility(View.GONE);
        }
    }

    public interface OnInputPanelListener {
        void onSendAction(String msg);

        void onEmotionBoardShow();

        void onKeyboardHeightChanged(int keyboardHeight);

        void setInputPanelVisibility(int state);
    }
}

/*
 * Owns one BarrageInputFrame, built from a ViewStub, and passes show, hide, keyboard and destroy
 * requests down to it and its BarrageInputPanelWrapper. Every method null-checks the frame first,
 * so calls made before initInputFrame, or after it was given a null stub, do nothing. resetInput
 * and closeCommentPanel both make the input root VISIBLE through setInputVisibility, which also
 * calls the wrapper's onShow and notifies the listener. Closing goes through dismissPanel or
 * dismissInputIfShown.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener;
import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputPanelWrapper;
import com.alibaba.android.dingtalk.live.barrage.input.CommentInputPanelWrapper;

public final class BarrageInputController {

    private final Activity activity;
    private BarrageInputFrame barrageInputFrame;

    public BarrageInputController(Activity activity) {
        this.activity = activity;
    }

    /** 初始化Input view. */
    public final void initInputFrame(ViewStub viewStub) {
        // With a null stub the frame stays unset and every later call here is a no-op.
        if (viewStub == null) {
            return;
        }
        barrageInputFrame = new BarrageInputFrame(activity);
        barrageInputFrame.onCreateView(viewStub);
    }

    /**
     * Must run after initInputFrame: before that the frame is null and the listener is silently
     * dropped.
     */
    public final void setInputListener(BarrageInputListener inputListener) {
        if (barrageInputFrame != null) {
            barrageInputFrame.inputListener = inputListener;
        }
    }

    /** 重新设置输入框，并且展示. */
    public final void resetInput() {
        // Showing the root first makes setInputVisibility call panelWrapper.onShow before the
        // comment panel itself is shown.
        if (barrageInputFrame != null && barrageInputFrame.panelWrapper != null) {
            barrageInputFrame.setInputVisibility(View.VISIBLE);
            BarrageInputPanelWrapper panelWrapper = barrageInputFrame.panelWrapper;
            if (panelWrapper.rootView != null) {
                String text = null;
                if (panelWrapper.editText != null && !TextUtils.isEmpty(text)) {
                    panelWrapper.editText.setText(text);
                    panelWrapper.editText.setSelection(text.length());
                }
                if (panelWrapper.commentPanelWrapper != null) {
                    panelWrapper.setPanelVisibility(View.VISIBLE);
                    panelWrapper.commentPanelWrapper.show();
                }
            }
        }
    }

    /**
     * Despite the name, this leaves the input visible and moves it to keyboard mode: it swaps the
     * emotion board for the keyboard, focuses the edit text and raises the soft input.
     */
    public final void closeCommentPanel() {
        if (barrageInputFrame != null && barrageInputFrame.panelWrapper != null) {
            barrageInputFrame.setInputVisibility(View.VISIBLE);
            BarrageInputPanelWrapper panelWrapper = barrageInputFrame.panelWrapper;
            if (panelWrapper.commentPanelWrapper != null) {
                CommentInputPanelWrapper commentPanel = panelWrapper.commentPanelWrapper;
                commentPanel.inputPanel.switchToKeyboard();
                commentPanel.requestInputFocus();
                AndroidUtils.showSoftInput(commentPanel.context, commentPanel.inputPanel.getInputEditText());
            }
        }
    }

    public final void hideInputFrame() {
        // 关闭输入
        if (barrageInputFrame != null) {
            barrageInputFrame.dismissPanel();
        }
    }

    /**
     * 隐藏输入框
     *
     * @return boolean : 是否隐藏了输入框。true: 隐藏了   false: 没有展开任何.
     */
    public final boolean dismissInputIfShown() {
        // Returns true only when the emotion board was open; a keyboard-only or closed input
        // returns false and is left untouched.
        if (barrageInputFrame != null) {
            BarrageInputPanelWrapper panelWrapper = barrageInputFrame.panelWrapper;
            if (panelWrapper != null && panelWrapper.inputPanel != null && panelWrapper.commentPanelWrapper != null
                    && panelWrapper.activity != null && panelWrapper.activity.getWindow() != null
                    && panelWrapper.inputPanel.isEmotionPanelShown()) {
                // Hides the emotion board and the panel, but leaves the input root's visibility as
                // it is.
                panelWrapper.commentPanelWrapper.hideEmotionPanel();
                panelWrapper.setPanelVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to BarrageInputFrame.onDestroy, which only calls the wrapper's onHide.
     */
    public final void destroy() {
        if (barrageInputFrame != null) {
            barrageInputFrame.onDestroy();
        }
    }
}

/*
 * Inflates the barrage input layout into a ViewStub and connects a BarrageInputPanelWrapper to it.
 * The wrapper's callbacks are forwarded to inputListener (send, move-up, visibility), and each one
 * also sets the input panel's bottom margin from the keyboard and emotion-board state.
 * onCreateView must run before setInputVisibility, because that method dereferences inputRoot and
 * panelWrapper without checks. The frame starts hidden. A touch on the mask above the edit text
 * dismisses the panel.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;

import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener;
import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputPanelWrapper;
import com.alibaba.android.dingtalkbase.widgets.views.InputPanelView;
import com.taobao.taolive.sdk.component.BaseFrame;

public final class BarrageInputFrame extends BaseFrame {

    /**
     * Passed to the panel wrapper in onCreateView.
     */
    private final Activity activity;

    /**
     * These package-private fields are read and set directly by BarrageInputController.
     */
    BarrageInputPanelWrapper panelWrapper;
    BarrageInputListener inputListener;
    InputPanelView inputPanel;
    View inputRoot;

    public BarrageInputFrame(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onCreateView(ViewStub viewStub) {
        if (viewStub == null) {
            return;
        }

        // The layout must be set before inflate; inflate replaces the stub, so this can run only
        // once per stub.
        viewStub.setLayoutResource(R.layout.live_layout_input_panel);
        mContainer = viewStub.inflate();
        inputRoot = mContainer.findViewById(R.id.fl_input_root);
        View mask = mContainer.findViewById(R.id.fl_mask);
        inputPanel = (InputPanelView) mContainer.findViewById(R.id.v_input_panel);

        // Only ACTION_DOWN is handled; every other event returns false and passes through.
        mask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 点击输入框上方区域时收起输入面板
                    int[] location = new int[2];
                    EditText editText = inputPanel.getInputEditText();
                    if (editText == null) {
                        return false;
                    }
                    editText.getLocationOnScreen(location);
                    // Compares screen Y values: if the edit text's top is at 1200 and the touch is
                    // at 800, the touch is above it, so the panel is dismissed and the event
                    // consumed; a touch at 1200 or below is ignored.
                    if (event.getRawY() < location[1]) {
                        dismissPanel();
                        return true;
                    }
                }
                return false;
            }
        });

        panelWrapper = new BarrageInputPanelWrapper(activity, inputPanel, mContainer);
        panelWrapper.inputPanelListener = new BarrageInputPanelWrapper.OnInputPanelListener() {
            @Override
            public final void onSendAction(String msg) {
                if (inputListener != null) {
                    inputListener.onSendAction(msg);
                }
            }

            @Override
            public final void onEmotionBoardShow() {
                // 表情板展开时，输入框要上移
                if (inputListener != null) {
                    // Margins are adjusted only while the input root is on screen; otherwise the
                    // event is dropped entirely.
                    if (inputRoot.isShown()) {
                        // 表情板展开时使用默认底部margin
                        int inputMarginBottom = 0;
                        // 调整底部margin
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) inputPanel.getLayoutParams();
                        // Layout is requested only when the margin actually changes, which avoids
                        // needless layout passes.
                        if (lp != null && lp.bottomMargin != inputMarginBottom) {
                            lp.bottomMargin = inputMarginBottom;
                            inputPanel.requestLayout();
                        }
                        // The listener still gets the wrapper's keyboard height even though the
                        // margin was set to 0.
                        inputListener.onInputMoveUp(panelWrapper.getKeyboardHeight());
                    }
                }
            }

            @Override
            public final void onKeyboardHeightChanged(int keyboardHeight) {
                // 键盘高度变化  输入框要上移
                if (inputListener != null) {
                    if (inputRoot.isShown()) {
                        // Example: a 800 px keyboard gives a bottom margin of 800, lifting the
                        // panel above it; with the emotion board open the margin is 0, but
                        // onInputMoveUp is still told 800.
                        int inputMarginBottom = keyboardHeight;
                        if (inputPanel.isEmotionPanelShown()) {
                            // 如果是表情板，直接使用使用默认底部margin
                            inputMarginBottom = 0;
                        }
                        // 调整底部margin
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) inputPanel.getLayoutParams();
                        if (lp != null && lp.bottomMargin != inputMarginBottom) {
                            lp.bottomMargin = inputMarginBottom;
                            inputPanel.requestLayout();
                        }
                        inputListener.onInputMoveUp(keyboardHeight);
                    }
                }
            }

            @Override
            public final void setInputPanelVisibility(int state) {
                setInputVisibility(state);
                if (inputListener != null) {
                    // Only VISIBLE does margin work; GONE or INVISIBLE only changes visibility.
                    if (state == View.VISIBLE) {// 显示输入面板
                        int keyboardHeight = panelWrapper.getKeyboardHeight();
                        int inputMarginBottom = 0;
                        // The keyboard height is used as the margin only when the panel is shown
                        // and the emotion board is not; every other case uses 0.
                        if (inputPanel.isShown() && !inputPanel.isEmotionPanelShown()) {
                            // 软键盘展开时，输入框上移键盘高度
                            inputMarginBottom = keyboardHeight;
                        }
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) inputPanel.getLayoutParams();
                        if (lp != null && lp.bottomMargin != inputMarginBottom) {
                            lp.bottomMargin = inputMarginBottom;
                            inputPanel.requestLayout();
                        }
                        inputListener.onInputMoveUp(keyboardHeight);
                    }
                }
            }
        };

        // Starts hidden. When BarrageInputController builds the frame, inputListener is still null
        // here, so no visibility callback fires, but the wrapper's onHide still runs if the
        // inflated root was visible.
        setInputVisibility(View.GONE);
    }

    /**
     * No-op when the visibility is unchanged, so onShow and onHide and the listener callback fire
     * once per real transition.
     */
    final void setInputVisibility(int visibility) {
        if (inputRoot.getVisibility() != visibility) {
            inputRoot.setVisibility(visibility);
            if (inputListener != null) {
                inputListener.onInputPanelVisibilityChanged(visibility);
            }
            if (visibility == View.VISIBLE) {
                panelWrapper.onShow();
            } else {
                panelWrapper.onHide();
            }
        }
    }

    /**
     * Safe before onCreateView: the null check skips it until the wrapper exists.
     */
    public final void dismissPanel() {
        if (panelWrapper != null) {
            panelWrapper.hidePanel();
        }
    }

    /**
     * Only hides the wrapper; the frame's views and listener references are left in place.
     */
    @Override
    public final void onDestroy() {
        if (panelWrapper != null) {
            panelWrapper.onHide();
        }
    }
}

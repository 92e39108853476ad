package com.alibaba.android.dingtalk.live.barrage.input;

/**
 * Hears the barrage input panel: a message to send, the panel moving up over the keyboard, and the
 * panel shown or hidden.
 */
public interface BarrageInputListener {

    void onSendAction(String msg);

    void onInputMoveUp(int height);

    void onInputPanelVisibilityChanged(int visibility);
}

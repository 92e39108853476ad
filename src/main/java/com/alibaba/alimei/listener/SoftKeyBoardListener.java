package com.alibaba.alimei.listener;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Tells a listener when the soft keyboard of an activity's window shows or hides, with the height
 * it takes, from the insets that the window hands its views.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private boolean shown;
    private int keyboardHeight;

    private SoftKeyBoardListener(View rootView, OnSoftKeyBoardChangeListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
            boolean visible = insets.isVisible(WindowInsetsCompat.Type.ime());
            if (visible != shown) {
                shown = visible;
                if (visible) {
                    keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                    listener.keyBoardShow(keyboardHeight);
                } else {
                    listener.keyBoardHide(keyboardHeight);
                }
            }
            return ViewCompat.onApplyWindowInsets(view, insets);
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity.getWindow().getDecorView(), listener);
    }
}

package com.alibaba.android.dingtalkim.chatcontext.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.PopupWindow;

/**
 * The menu shown at the top of a chat row; it closes once the row scrolls too far away.
 */
public class TopMenuManager {

    /** How far, in pixels, the anchor row may move before the menu closes. */
    public static final int DISMISS_DISTANCE = 100;

    public PopupWindow menuController;

    public View anchorView;

    public int anchorPosition;

    public int anchorTop;

    public int scrollDistance;

    /** Takes the list's first visible row as the row whose movement is measured. */
    public void bindAnchor(AbsListView listView) {
        anchorView = listView.getChildAt(0);
        if (anchorView != null) {
            anchorPosition = listView.getPositionForView(anchorView);
            anchorTop = anchorView.getTop();
        }
    }

    public void dismissMenu() {
        if (menuController != null) {
            menuController.dismiss();
        }
        anchorView = null;
        scrollDistance = 0;
    }
}

/*
 * Callbacks from the floating menu: three option actions, plus the panel opening and closing.
 */
package com.alibaba.android.calendar.menu;

public interface FloatingMenuListener {
    void onCreateCalendar();

    void onBackToday();

    void onCreateFlashMeeting();

    void onShowMenuOptionMenu();

    void onCloseMenuOptionMenu();
}

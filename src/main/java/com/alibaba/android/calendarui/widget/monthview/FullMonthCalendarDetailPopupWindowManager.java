package com.alibaba.android.calendarui.widget.monthview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;

import unnamed.R;
import unnamed.ResourceUtil;

/**
 * The detail popup of a day of the full month: it shows the day's detail under the tapped cell,
 * whose day is marked as the detail day while it shows, and it is dismissed with its page.
 */
public class FullMonthCalendarDetailPopupWindowManager {
    public Calendar detailCalendar;
    private PopupWindow popupWindow;
    private final DDDismissRequestContextLifeCycle dismissLifeCycle = new DDDismissRequestContextLifeCycle();

    public void show(Activity activity, View anchor, Calendar day, CharSequence detail) {
        dismiss();
        TextView content = new TextView(activity);
        content.setText(detail);
        content.setBackgroundColor(ResourceUtil.getColor(R.color.calendar_fg_color));
        content.setTextColor(ResourceUtil.getColor(R.color.calendar_text_color));
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(() -> {
            popupWindow = null;
            detailCalendar = null;
            dismissLifeCycle.unregister();
        });
        detailCalendar = day;
        popupWindow.showAsDropDown(anchor);
        dismissLifeCycle.register(activity, this::dismiss);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}

/*
 * Holds the activity, calendar config and detail popup manager that CalendarDayViewHolder's
 * constructor takes, so every day cell can be built from one shared object.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.calendarui.widget.monthview.FullMonthCalendarDetailPopupWindowManager;

/** What every day cell of the full month is made with. */
public class CalendarDayViewAdapter {
    public final Activity activity;
    public final CalendarConfig config;
    public final FullMonthCalendarDetailPopupWindowManager popupManager;

    public CalendarDayViewAdapter(Activity activity, CalendarConfig config, FullMonthCalendarDetailPopupWindowManager popupManager) {
        this.activity = activity;
        this.config = config;
        this.popupManager = popupManager;
    }
}

package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.calendarui.widget.monthview.FullMonthCalendarDetailPopupWindowManager;

import java.util.Calendar;

/**
 * One day cell of the full month: the day's number, with a dot when it has events (its day data),
 * bold when selected, in the accent colour today, greyed outside the shown month.
 */
public class CalendarDayViewHolder {
    public final TextView itemView;
    /** Lines the cell shows: the number, and the dot line when the day has events. */
    public int lineCount = 1;
    public int month;
    public int position;
    public Calendar day;
    public boolean isToday;
    public boolean isSelected;
    public boolean isDetailDay;
    public Object dayData;

    public CalendarDayViewHolder(Activity activity, ViewGroup parent, CalendarConfig config, FullMonthCalendarDetailPopupWindowManager popupManager) {
        itemView = new TextView(activity);
        itemView.setGravity(Gravity.CENTER);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(config.dayWidth, config.dayHeight));
        itemView.setTag(this);
    }

    public void updateLineCount() {
        lineCount = Boolean.TRUE.equals(dayData) ? 2 : 1;
    }

    public void bind(int month, int position, Calendar day, boolean isToday, boolean isSelected, boolean isDetailDay, Object dayData) {
        this.month = month;
        this.position = position;
        this.day = day;
        this.isToday = isToday;
        this.isSelected = isSelected;
        this.isDetailDay = isDetailDay;
        this.dayData = dayData;
        updateLineCount();
        itemView.setText(day.get(Calendar.DATE) + (lineCount > 1 ? "\n\u2022" : ""));
        itemView.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        itemView.setSelected(isSelected);
        itemView.setBackgroundColor(ResourceUtil.getColor(isSelected || isDetailDay ? R.color.calendar_selected_day_color : android.R.color.transparent));
        itemView.setTextColor(ResourceUtil.getColor(isToday ? R.color.calendar_indicator_color
                : day.get(Calendar.MONTH) == month ? R.color.calendar_text_color : R.color.calendar_other_month_color));
    }
}

/*
 * Builds a page of day cells from a list of days, seven to a row, and keeps their look in step
 * with the owning pager's selection and event data. bind rebuilds the rows and the indicator bar,
 * and then refresh restyles every cell from the CalendarBean tagged on it. For each cell, refresh
 * asks the pager which day is selected, whether the day has events and whether the pager is in
 * week mode. A click on a cell goes back to the pager's onDayClicked with that cell's day.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarBean;
import unnamed.R;

/**
 * One page of the schedule's month pager: rows of seven day cells. The selected day is bold, a day
 * with events shows a dot, and days outside the shown month are greyed.
 */
public class CalendarMonthView extends LinearLayout {
    final List<CalendarBean> days = new ArrayList<>();
    final CalendarBaseMonthViewPager pager;
    /**
     * Month whose days show in the normal text colour; other days are greyed unless the pager is
     * in week mode.
     */
    int displayedMonth;
    /** The bar under the rows that marks the page as the current one while paging. */
    public final View indicatorView;

    public CalendarMonthView(Context context, CalendarBaseMonthViewPager pager) {
        super(context);
        this.pager = pager;
        setOrientation(VERTICAL);
        indicatorView = new View(context);
        indicatorView.setBackgroundColor(context.getColor(R.color.calendar_indicator_color));
    }

    void bind(List<CalendarBean> pageDays, int month) {
        days.clear();
        days.addAll(pageDays);
        displayedMonth = month;
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < days.size(); i++) {
            // A new row starts every seven days, so 35 days give five rows of equal weight; an
            // empty list adds no rows.
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(-1, 0, 1));
            }
            final CalendarBean day = days.get(i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTag(day);
            cell.setOnClickListener(v -> pager.onDayClicked(v, day));
            row.addView(cell, new LayoutParams(0, -1, 1));
        }
        // Added last, 4 px high, below the rows; refresh skips it because it is not a
        // LinearLayout.
        addView(indicatorView, new LayoutParams(-1, 4));
        refresh();
    }

    /** Shows each day's number, selection and event dot again. */
    public void refresh() {
        for (int r = 0; r < getChildCount(); r++) {
            // Only the row layouts hold day cells, so the indicator bar is passed over.
            if (!(getChildAt(r) instanceof LinearLayout)) {
                continue;
            }
            LinearLayout row = (LinearLayout) getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                CalendarBean day = (CalendarBean) cell.getTag();
                boolean selected = day.equals(pager.selected);
                // Every cell keeps two lines, with an empty second line when the day has no
                // events, so the numbers stay aligned whether or not a dot shows.
                cell.setText(day.day + (pager.hasEvents(day) ? "\n\u2022" : "\n"));
                cell.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                cell.setSelected(selected);
                cell.setBackgroundColor(getContext().getColor(selected ? R.color.calendar_selected_day_color : android.R.color.transparent));
                cell.setTextColor(getContext().getColor(day.month == displayedMonth || pager.weekMode
                        ? R.color.calendar_text_color : R.color.calendar_other_month_color));
            }
        }
        indicatorView.setVisibility(VISIBLE);
    }

    public interface OnItemSelectListener {
        void onItemSelect(CalendarBean calendarBean);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CalendarBean calendarBean);
    }
}

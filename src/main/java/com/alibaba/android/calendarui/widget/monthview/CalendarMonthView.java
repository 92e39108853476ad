/*
 * Lays out one month as a 7-column grid of day views built through CalendarDayViewAdapter, plus a
 * large month-number label and an optional year-month overlay. The owning pager fills days,
 * monthCalendar and displayedMonth, then calls bindDays, which creates or reuses one child per day
 * and marks today, the selected day and the popup's detail day. Child order carries meaning: the
 * month label is added before the day views, day i sits at child index i + 1, and both onMeasure
 * and onLayout rely on that order. Taps become select and click callbacks, which the pager wires
 * up.
 */
package com.alibaba.android.calendarui.widget.monthview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarCompareUtil;
import unnamed.CalendarConfig;
import unnamed.CalendarDayViewAdapter;
import unnamed.CalendarDayViewHolder;
import unnamed.CalendarSdk;
import unnamed.DateUtil;
import unnamed.R;
import unnamed.ResourceUtil;
import unnamed.SelectedDayNotifier;
import unnamed.TodayUtil;

public final class CalendarMonthView extends ViewGroup {

    /** The days to display. */
    List<Calendar> days = new ArrayList<>();

    /**
     * The pager's anchor date shifted into this page's month; showMonthLayer formats it as the
     * overlay text.
     */
    Calendar monthCalendar;

    /** The displayed month, derived from {@link #monthCalendar}. */
    int displayedMonth;

    /** Layout and data configuration. */
    private final CalendarConfig config;
    /**
     * Set by the pager; bindDays does nothing until it is present.
     */
    private CalendarDayViewAdapter dayViewAdapter;

    /** Month number text. */
    private TextView monthText;
    /**
     * Overlay showing year and month; showMonthLayer creates it lazily, and bindDays never reuses
     * it as a day view.
     */
    TextView monthLayer;
    private OnItemSelectListener onItemSelectListener;
    private OnItemClickListener onItemClickListener;
    private final boolean isInitialized = false;

    public CalendarMonthView(Context context, CalendarConfig config) {
        super(context);

        // enable drawing so that onDraw(Canvas) is called
        setWillNotDraw(false);
        this.config = config;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the parent's measurement until day views exist; child 1 is the first day view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View tmpView = this.getChildAt(1);
        if (tmpView == null) {
            return;
        }

        final int width = config.monthWidth;
        final int height = config.monthHeight;
        // Once days are bound, the view takes the fixed month size from config and ignores the
        // given specs.
        setMeasuredDimension(width, height);

        for (int i = 0; i < getChildCount(); i++) {
            View view = this.getChildAt(i);
            if (view == null) {
                continue;
            }

            // The label and the overlay each cover the whole month.
            if (view.getId() == R.id.calendar_tv_month_id) {
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else if (view.getId() == R.id.calendar_tv_month_layer) {
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                if (view != null && view.getTag() instanceof CalendarDayViewHolder) {
                    CalendarDayViewHolder dayView = (CalendarDayViewHolder) view.getTag();
                    final int oldLineCount = dayView.lineCount;
                    // When a day's line count changes, the day is rebound with its own stored
                    // data, so its content matches the new count before it is measured.
                    dayView.updateLineCount();
                    final int newLineCount = dayView.lineCount;
                    if (oldLineCount != newLineCount) {
                        dayView.bind(dayView.month, dayView.position, dayView.day, dayView.isToday, dayView.isSelected, dayView.isDetailDay, dayView.dayData);
                    }
                }
                // Every day cell gets the same fixed size from config.
                view.measure(MeasureSpec.makeMeasureSpec(config.dayWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(config.dayHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = this.getChildAt(i);
            if (view == null) {
                // Stops at the first missing child.
                break;
            }

            if (view.getId() == R.id.calendar_tv_month_id) {
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                continue;
            } else if (view.getId() == R.id.calendar_tv_month_layer) {
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                continue;
            }

            // Day cells start at child 1, so child 9 gives index 8, which is column 1 and row 1,
            // placed one cell width right and one cell height down.
            final int index = i - 1;
            final int column = index % 7;
            final int row = index / 7;
            final int width = view.getMeasuredWidth();
            final int height = view.getMeasuredHeight();
            final int left = column * width;
            final int top = row * height;
            view.layout(left, top, left + width, top + height);
        }
    }

    /**
     * 在当前页让选择与日历中最类似的时间
     */
    public final Calendar findMatchingDay(Calendar calendar) {
        // With no days, it returns the current time rather than null.
        if (days == null || days.isEmpty()) {
            return Calendar.getInstance();
        }

        List<Calendar> copy = new ArrayList<>(days.size());
        // Reads through a snapshot taken under this view's lock.
        synchronized (this) {
            copy.addAll(days);
        }
        // Fallback result when no entry falls in the displayed month.
        Calendar matchResult = days.get(0);
        for (Calendar item : copy) {
            if (item == null) {
                continue;
            }
            // Only days of the displayed month count, matched by day of month alone; without a
            // match, the last such entry in list order wins. For a list in date order, asking for
            // day 31 in a 30-day month gives day 30.
            if (item.get(Calendar.MONTH) == displayedMonth) {
                if (calendar != null && item.get(Calendar.DATE) == calendar.get(Calendar.DATE)) {
                    matchResult = item;
                    break;
                }

                matchResult = item;
            }
        }
        return matchResult;
    }

    public final void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final void setICalendarDayViewAdapter(CalendarDayViewAdapter value) {
        this.dayViewAdapter = value;
    }

    /**
     * Binds every entry of days to a child view, marking today, the selected day and the popup's
     * detail day. When notifyOnSelect is true and a data source is set, the selected day is also
     * passed to SelectedDayNotifier. It returns early when there is no adapter or no days.
     */
    public final void bindDays(Calendar selectedCalendar, final boolean notifyOnSelect) {
        if (dayViewAdapter == null) {
            return;
        }
        if (days == null || days.isEmpty()) {
            return;
        }

        List<Calendar> copy = new ArrayList<>(days.size());
        synchronized (this) {
            copy.addAll(days);
        }

        // On the first bind, the month-number label is created and appended after any existing
        // children. Later binds only update its text from the selected calendar's month, which is
        // zero-based in Calendar, hence + 1.
        View view = findViewById(R.id.calendar_tv_month_id);
        if (view == null) {
            monthText = new TextView(getContext());
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                monthText.forceHasOverlappingRendering(false);
            }
            monthText.setId(R.id.calendar_tv_month_id);
            monthText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 250f);
            monthText.setGravity(Gravity.CENTER);
            monthText.setIncludeFontPadding(false);
            CalendarSdk.getResourceUtil();
            monthText.setTextColor(ResourceUtil.getColor(R.color.ui_common_blue3_color));
            monthText.setText(String.valueOf(selectedCalendar.get(Calendar.MONTH) + 1));
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            this.addViewInLayout(monthText, -1, lp, true);
        } else {
            monthText = (TextView)view;
            monthText.setText(String.valueOf(selectedCalendar.get(Calendar.MONTH) + 1));
        }
        // Kept hidden here; setMonthIndexAlpha fades it in.
        monthText.setVisibility(View.INVISIBLE);

        for (int index = 0; index < copy.size(); ++index) {
            final Calendar oneDay = copy.get(index);
            // Reuses the child already sitting in this day's slot, if any.
            View convertView = getChildAt(index + 1);
            if (convertView == monthLayer) {
                // The overlay is never turned into a day cell; a new cell is created instead and
                // inserted ahead of it.
                convertView = null;
            }
            CalendarDayViewAdapter adapter = this.dayViewAdapter;
            int month = this.displayedMonth;
            CalendarDayViewHolder holder;
            final View returnView;
            if (convertView == null) {
                holder = new CalendarDayViewHolder(adapter.activity, this, adapter.config, adapter.popupManager);
                returnView = holder.itemView;
                ViewGroup.LayoutParams dayLp = returnView.getLayoutParams();
                // Cell height comes from config, whatever the holder's own layout asked for.
                dayLp.height = adapter.config.dayHeight;
                returnView.setLayoutParams(dayLp);
            } else {
                // A reused cell carries its holder as its tag.
                holder = (CalendarDayViewHolder) convertView.getTag();
                returnView = convertView;
            }

            // A null day leaves the cell unbound, but the cell still takes its place in the grid.
            if (oneDay != null) {
                CalendarSdk.getDateHelper();
                boolean isToday = TodayUtil.isToday(oneDay);
                CalendarSdk.getDateHelper();
                boolean isSelected = CalendarCompareUtil.isSameDay(oneDay, selectedCalendar);
                FullMonthCalendarDetailPopupWindowManager popupManager = adapter.popupManager;
                CalendarSdk.getDateHelper();
                boolean isDetailDay = CalendarCompareUtil.isSameDay(oneDay, popupManager.detailCalendar);
                if (adapter.config.dataSource != null && isSelected && notifyOnSelect) {
                    SelectedDayNotifier.notifySelected(oneDay);
                }
                holder.bind(month, index, oneDay, isToday, isSelected, isDetailDay, CalendarSdk.getDayDataProvider().getDayData(oneDay));
            }

            if (returnView == null) {
                continue;
            }

            // Only new cells are inserted, at the slot after the month label, without requesting
            // another layout pass.
            if (returnView != convertView) {
                ViewGroup.LayoutParams lp = returnView.getLayoutParams();
                if (lp == null) {
                    lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                }

                this.addViewInLayout(returnView, index + 1, lp, true);
            }

            // Set again on every bind so the captured day and selection match this bind.
            returnView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CalendarSdk.getDateHelper();
                    // Select fires only for a day other than the one selected at bind time; the
                    // click callback fires on every tap.
                    if (!CalendarCompareUtil.isSameDay(oneDay, selectedCalendar) && onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(oneDay);
                    }

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(returnView, oneDay);
                    }
                }
            });
        }
    }

    public final void setMonthIndexAlpha(float alpha) {
        // Clamps to the range 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0; the label is visible
        // only above 0.
        if (alpha > 1f) {
            alpha = 1f;
        } else if (alpha < 0) {
            alpha = 0f;
        }

        if (null != monthText) {
            monthText.setAlpha(alpha);
            monthText.setVisibility(alpha > 0f ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void showMonthLayer() {
        // Built once and appended after the existing children, so it draws above the day cells.
        if (null == monthLayer) {
            monthLayer = new TextView(getContext());
            monthLayer.setId(R.id.calendar_tv_month_layer);
            CalendarSdk.getResourceUtil();
            monthLayer.setBackgroundColor(ResourceUtil.getColor(R.color.calendar_base_color_mask));
            monthLayer.setGravity(Gravity.CENTER);
            monthLayer.setIncludeFontPadding(false);
            monthLayer.setTypeface(Typeface.DEFAULT_BOLD);
            CalendarSdk.getResourceUtil();
            monthLayer.setTextColor(ResourceUtil.getColor(R.color.ui_common_level1_base_color));
            monthLayer.setTextSize(TypedValue.COMPLEX_UNIT_PX, CalendarSdk.getAppContext().getResources()
                .getDimensionPixelOffset(R.dimen.dp20));

            ViewGroup.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            this.addViewInLayout(monthLayer, -1, lp);
        }
        CalendarSdk.getDateHelper();
        // The text is refreshed on every call from this page's month.
        monthLayer.setText(DateUtil.getYearAndMonth(CalendarSdk.Companion.getApplication(), monthCalendar.getTimeInMillis()));
        monthLayer.setVisibility(View.VISIBLE);
    }

    public interface OnItemSelectListener {
        /**
         * 选中时间事件
         * @param dateTime 选中的时间 仅年月日
         */
        void onItemSelect(Calendar dateTime);
    }

    /**
     * Reports each tap on a day cell with that cell's view and day.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Calendar dateTime);
    }
}

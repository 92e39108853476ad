/*
 * Draws a 24-hour grid with a label for each hour and, in equal columns, the timed events of each
 * bound day as filled blocks with their subject. bind supplies the day starts and the per-day
 * event lists, whose indexes must match. yOf maps a time to a y position from hourHeight, and
 * onMeasure, onDraw, the event extent getters and tap handling all share that mapping. A lift
 * close to the press is treated as a tap and passed to requestCreate; once a second finger lands,
 * the gesture rescales hourHeight instead and asks for a new layout.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;

/**
 * The day view: an hour grid of one or more day columns with each day's timed events as blocks. A
 * tap on an empty hour asks to create an event for that hour; two fingers scale the hours.
 */
public class CalendarDiurnalView extends View {
    private static final long HOUR = 60L * 60 * 1000;

    public enum MODE {
        NORMAL,
        SCALE
    }

    /**
     * SCALE runs from a second finger's press until the gesture ends; while it is set, a lift is
     * not taken as a tap.
     */
    public MODE mode = MODE.NORMAL;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Density-scaled at 56 dp, so 112 px at density 2; scaling keeps hourHeight between half and
     * three times this value.
     */
    final float defaultHourHeight;
    float hourHeight;
    /**
     * Start time of each column's day, index for index with columns; bind replaces both together.
     */
    long[] dayStarts = new long[0];
    final List<List<ICalendarViewEvent>> columns = new ArrayList<>();
    OnRequestCreateListener requestCreateListener;
    private float downX;
    private float downY;
    private float scaleStartSpan;
    private float scaleStartHeight;

    public CalendarDiurnalView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        defaultHourHeight = 56 * density;
        hourHeight = defaultHourHeight;
        paint.setTextSize(12 * density);
    }

    public void setOnRequestCreateListener(OnRequestCreateListener listener) {
        this.requestCreateListener = listener;
    }

    /**
     * days[i] must be the start of the day whose timed events are dayEvents.get(i); the array is
     * kept as given, while the lists are copied into columns.
     */
    void bind(long[] days, List<List<ICalendarViewEvent>> dayEvents) {
        dayStarts = days;
        columns.clear();
        columns.addAll(dayEvents);
        invalidate();
    }

    /** Space above the first hour line, so that the hour label there is not cut. */
    public int getDividerMargin() {
        return (int) paint.getTextSize();
    }

    /** Width of the hour labels, which differs between the 12- and 24-hour formats. */
    int getLabelWidth() {
        // Measures a sample of the widest label and adds one text size as padding.
        String widest = DateFormat.is24HourFormat(getContext()) ? "00:00" : "12 PM";
        return (int) (paint.measureText(widest) + paint.getTextSize());
    }

    private String label(int hour) {
        if (DateFormat.is24HourFormat(getContext())) {
            return String.format("%02d:00", hour);
        }
        // Hour 0 gives "12 AM", 12 gives "12 PM" and 13 gives "1 PM".
        return (hour % 12 == 0 ? 12 : hour % 12) + (hour < 12 ? " AM" : " PM");
    }

    float yOf(long time, long dayStart) {
        // Offsets from the day start scale linearly: with hourHeight 56 and a 12 px margin, 2.5
        // hours after dayStart gives 12 + 140 = 152.
        return getDividerMargin() + (time - dayStart) * hourHeight / HOUR;
    }

    /** Whether the hours were scaled away from their normal height. */
    public boolean isScrolled() {
        return hourHeight != defaultHourHeight;
    }

    public float getFirstEventTop() {
        float top = Float.MAX_VALUE;
        for (int i = 0; i < columns.size(); i++) {
            for (ICalendarViewEvent event : columns.get(i)) {
                // Starts before the column's day are clamped to its start, so an event begun the
                // previous day tops out at the first hour line; with no events the result is 0.
                top = Math.min(top, yOf(Math.max(event.getStartTime(), dayStarts[i]), dayStarts[i]));
            }
        }
        return top == Float.MAX_VALUE ? 0 : top;
    }

    public float getLastEventBottom() {
        float bottom = 0;
        for (int i = 0; i < columns.size(); i++) {
            for (ICalendarViewEvent event : columns.get(i)) {
                // Ends are clamped to 24 hours after the column's day start; with no events the
                // result stays 0.
                bottom = Math.max(bottom, yOf(Math.min(event.getEndTime(), dayStarts[i] + 24 * HOUR), dayStarts[i]));
            }
        }
        return bottom;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height covers all 24 hours plus the margin above and below, e.g. 24 + 24 × 56 = 1368 px,
        // so any change to hourHeight needs a new layout.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (getDividerMargin() * 2 + 24 * hourHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int labelWidth = getLabelWidth();
        paint.setColor(getContext().getColor(R.color.calendar_hour_line_color));
        for (int hour = 0; hour < 24; hour++) {
            float y = getDividerMargin() + hour * hourHeight;
            canvas.drawLine(labelWidth, y, getWidth(), y, paint);
            // Lowering the baseline by a third of the text size places the label about level with
            // its line.
            canvas.drawText(label(hour), 0, y + paint.getTextSize() / 3, paint);
        }
        // Columns share the width right of the labels equally; with no columns no events are
        // drawn.
        float columnWidth = columns.isEmpty() ? 0 : (getWidth() - labelWidth) / (float) columns.size();
        for (int i = 0; i < columns.size(); i++) {
            for (ICalendarViewEvent event : columns.get(i)) {
                float left = labelWidth + i * columnWidth;
                float top = yOf(Math.max(event.getStartTime(), dayStarts[i]), dayStarts[i]);
                paint.setColor(getContext().getColor(R.color.calendar_event_bg_color));
                canvas.drawRect(left + 2, top, left + columnWidth - 2, yOf(event.getEndTime(), dayStarts[i]), paint);
                paint.setColor(getContext().getColor(R.color.calendar_text_color));
                canvas.drawText(String.valueOf(event.getSubject()), left + 6, top + paint.getTextSize(), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = MODE.SCALE;
                // The scale gesture tracks only the vertical distance between the first two
                // pointers.
                scaleStartSpan = Math.abs(event.getY(0) - event.getY(1));
                scaleStartHeight = hourHeight;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A zero starting span, with both fingers at one height, would divide by zero, so
                // scaling needs a real span.
                if (mode == MODE.SCALE && event.getPointerCount() > 1 && scaleStartSpan > 0) {
                    float span = Math.abs(event.getY(0) - event.getY(1));
                    // Height follows the span's ratio to its starting value, clamped to half and
                    // three times the default: from 56, a span going from 100 to 200 gives 112,
                    // and going to 400 gives 168 instead of 224.
                    hourHeight = Math.max(defaultHourHeight / 2, Math.min(defaultHourHeight * 3, scaleStartHeight * span / scaleStartSpan));
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Ending a scale gesture never counts as a tap.
                if (mode == MODE.SCALE) {
                    mode = MODE.NORMAL;
                } else if (Math.abs(event.getY() - downY) < hourHeight / 4 && columns.size() > 0) {
                    requestCreate(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE.NORMAL;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A tap on an empty hour of a day asks to create an event for that hour. */
    private void requestCreate(float x, float y) {
        int labelWidth = getLabelWidth();
        if (x < labelWidth || requestCreateListener == null) {
            return;
        }
        // Maps x to a column, capped at the last one: with a width of 720, labels of 60 and three
        // columns, x 500 gives 440 × 3 / 660 = 2.
        int column = Math.min(columns.size() - 1, (int) ((x - labelWidth) * columns.size() / Math.max(1, getWidth() - labelWidth)));
        // Truncates to the hour under y, clamped to 0..23: with a margin of 12 and hourHeight 56,
        // y 300 gives 288 / 56, so hour 5.
        int hour = (int) Math.max(0, Math.min(23, (y - getDividerMargin()) / hourHeight));
        long start = dayStarts[column] + hour * HOUR;
        for (ICalendarViewEvent existing : columns.get(column)) {
            // Any event overlapping the one-hour slot cancels the request, so only empty hours ask
            // for creation.
            if (existing.getStartTime() < start + HOUR && existing.getEndTime() > start) {
                return;
            }
        }
        requestCreateListener.onRequestCreate(start, start + HOUR);
    }

    public interface OnRequestCreateListener {
        void onRequestCreate(long startTime, long endTime);
    }
}

/*
 * Backs a list of calendar events with one TextView row per event, showing the date, the time and
 * the subject. setEvents replaces the whole list and redraws it. Rows keep the order of the list
 * passed in. Each row carries its event as its tag. The static handlers read that tag back to show
 * a details dialog, or to copy the row's text to the clipboard.
 */
package com.alibaba.android.calendar.list.adapter;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.android.calendar.fragment.v2.ScheduleFragmentImpl;
import com.alibaba.android.calendar.idl.CalendarEventObject;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.R;

/** The agenda list: one row per event, by start time. */
public class CalendarEventAdapter extends BaseAdapter {
    final List<CalendarEventObject> events = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until the next call. A null list throws.
     */
    public void setEvents(List<CalendarEventObject> list) {
        events.clear();
        events.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public CalendarEventObject getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id can point to a different event after setEvents.
        return position;
    }

    /**
     * For an all-day event, builds the medium date plus the all-day label. Otherwise it builds the
     * date followed by the start and end times in the device's time format, such as the date and
     * then 09:00-10:00. Only the start's date is shown, so an event that ends on another day shows
     * just its end time.
     */
    static String time(Context context, CalendarEventObject event) {
        DateFormat date = android.text.format.DateFormat.getMediumDateFormat(context);
        if (event.isAllDay()) {
            return date.format(new Date(event.getStartTime())) + " " + context.getString(R.string.dt_calendar_all_day);
        }
        DateFormat time = android.text.format.DateFormat.getTimeFormat(context);
        return date.format(new Date(event.getStartTime())) + " " + time.format(new Date(event.getStartTime()))
                + "-" + time.format(new Date(event.getEndTime()));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row only when it is a TextView; otherwise it makes a new row.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        CalendarEventObject event = getItem(position);
        row.setPadding(32, 24, 32, 24);
        row.setText(time(parent.getContext(), event) + "  " + event.getSubject());
        // handleClick and handleLongClick read this tag to find the row's event.
        row.setTag(event);
        return row;
    }

    /** Shows the tapped event's details. */
    public static void handleClick(View view) {
        // A null view, or a view without an event tag, is ignored.
        if (view != null && view.getTag() instanceof CalendarEventObject) {
            CalendarEventObject event = (CalendarEventObject) view.getTag();
            new AlertDialog.Builder(view.getContext()).setTitle(event.getSubject())
                    .setMessage(time(view.getContext(), event)).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    /** Copies the pressed event's subject and time. */
    public static void handleLongClick(ScheduleFragmentImpl fragment, View view) {
        if (view != null && view.getTag() instanceof CalendarEventObject && fragment.getActivity() != null) {
            ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the row's displayed text, time then subject, so the tagged view must be a
            // TextView.
            clipboard.setPrimaryClip(ClipData.newPlainText("event", ((TextView) view).getText()));
        }
    }
}

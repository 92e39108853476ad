/*
 * Schedules and shows reminders for calendar events. setAlarm works out the reminder time from the
 * event's start and its reminder minutes. It then sets a wake-up alarm whose broadcast carries the
 * event id, subject and reminder. onReceive rebuilds an alert and an instance from those extras
 * and has AlertPopupFactory build a popup. show turns that popup into an AlertDialog on the
 * current activity, and nothing shows when no activity is current.
 */
package com.alibaba.android.calendar.popup;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.calendar.data.object.CalendarAlertObject;
import com.alibaba.android.calendar.idl.CalendarEventObject;
import com.alibaba.android.dingtalkbase.widgets.popup.PopupDisplayAsyncObject;

import java.util.List;

import unnamed.AlertPopupFactory;
import unnamed.CalendarInstance;
import unnamed.CalendarNavigator;
import unnamed.CommonUtils2;
import unnamed.EventInfo;

/**
 * Raises the alert of a calendar event at its reminder time: the alarm that the event's reminder
 * sets brings the event here, and the popup that AlertPopupFactory builds for it shows over the
 * screen in front.
 */
public class CalendarAlertReceiver extends BroadcastReceiver {
    static final String EXTRA_EVENT_ID = "event_id";
    static final String EXTRA_SUBJECT = "subject";
    static final String EXTRA_REMINDER = "reminder";

    /** Sets the alarm of the event's reminder, when the event has one still to come. */
    public static void setAlarm(Context context, CalendarEventObject event) {
        // Both fields are required: the reminder gives the lead time, and the id keys the
        // PendingIntent.
        if (event.reminder == null || event.eventId == null) {
            return;
        }
        // Minutes become milliseconds: a 10:00 start with reminder 15 gives 09:45. A null start
        // reads as 0, which puts the time in the past, so no alarm is set.
        long alertTime = event.getStartTime() - event.reminder * 60_000L;
        if (alertTime <= System.currentTimeMillis()) {
            return;
        }
        Intent intent = new Intent(context, CalendarAlertReceiver.class)
                .putExtra(EXTRA_EVENT_ID, event.eventId)
                .putExtra(EXTRA_SUBJECT, event.subject)
                .putExtra(EXTRA_REMINDER, event.reminder);
        // The id's int value is the request code. A later call for the same event therefore reuses
        // its PendingIntent with updated extras, and the new alarm replaces the earlier one.
        PendingIntent alarm = PendingIntent.getBroadcast(context, event.eventId.intValue(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, alertTime, alarm);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Activity activity = CommonUtils2.getCurrentActivity();
        if (activity == null) {
            return;
        }
        CalendarAlertObject alert = new CalendarAlertObject();
        alert.alertType = CalendarAlertObject.CALENDAR_ALERT_TYPE.CALENDAR_REMIND.getValue();
        alert.subject = intent.getStringExtra(EXTRA_SUBJECT);
        alert.url = CalendarNavigator.SCHEDULE_ROUTE;
        CalendarInstance instance = new CalendarInstance();
        // Missing extras read as 0, which gives bizId "0" and a reminder time of "0".
        instance.bizId = String.valueOf(intent.getLongExtra(EXTRA_EVENT_ID, 0));
        instance.event = new EventInfo();
        instance.event.subject = alert.subject;
        instance.event.reminder = new EventInfo.Reminder();
        // The reminder reaches the popup as a count of minutes in text form.
        instance.event.reminder.time = String.valueOf(intent.getIntExtra(EXTRA_REMINDER, 0));
        show(activity, AlertPopupFactory.buildAlertPopup(activity, alert, instance));
    }

    /** The popup as a dialog: the header's title, the body's lines, the footer's actions as its buttons. */
    static void show(Activity activity, PopupDisplayAsyncObject popup) {
        PopupDisplayAsyncObject.Body body = popup.body.value;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(popup.header.value.title)
                .setMessage(TextUtils.concat(body.primaryText, "\n", body.secondaryText))
                .create();
        List<PopupDisplayAsyncObject.Action> actions = popup.footer.value.actions;
        // Actions map to buttons in the order negative, positive, neutral. Any action after the
        // third is dropped.
        int[] buttons = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < actions.size() && i < buttons.length; i++) {
            PopupDisplayAsyncObject.Action action = actions.get(i);
            int button = buttons[i];
            // Each click hands the action the dialog's own Button view. action and button are
            // locals of each pass, so every lambda keeps its own pair.
            dialog.setButton(button, action.text, (d, which) -> action.onClickListener.onClick(dialog.getButton(button)));
        }
        dialog.show();
        // The message view exists only once show() has run, so the body's click listener is set
        // last.
        dialog.findViewById(android.R.id.message).setOnClickListener(body.onClickListener);
    }
}

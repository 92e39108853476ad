/*
 * Sends a calendar alert to its target: a system event opens in whatever app handles viewing the
 * event's content Uri, and a schedule instance opens the app's own schedule page through
 * Navigator.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import com.alibaba.android.calendar.system.event.SystemCalendarInstance;
import com.alibaba.doraemon.navigator.Navigator;

/** Opens what a calendar alert links to. */
public final class CalendarNavigator {
    public static final String SCHEDULE_ROUTE = "app://client.example/page/calendar";

    /** The event in the phone's own calendar app. */
    public static void openSystemEvent(Activity activity, SystemCalendarInstance instance) {
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, instance.getEventId());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With no app to handle the Uri nothing happens, which avoids the exception startActivity
        // throws when no activity matches.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public static void openUrl(String url, Context context, Object extras) {
        new Navigator().from(context).to(url);
    }

    /** The schedule screen on the day of the instance. */
    public static void openInstanceDetail(Activity activity, String bizId, Long calendarId, long dayStart) {
        // Only bizId is URL-encoded. For example, bizId "a b", calendarId 7 and dayStart 0 give
        // ?bizId=a%20b&calendarId=7&day=0.
        openUrl(SCHEDULE_ROUTE + "?bizId=" + Uri.encode(bizId) + "&calendarId=" + calendarId + "&day=" + dayStart, activity, null);
    }
}

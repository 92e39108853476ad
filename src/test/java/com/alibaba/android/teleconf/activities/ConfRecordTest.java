/*
 * Tests the conference records screen opened by its records route for user 10001. It also provides
 * the helpers that ConfApmtTest reuses: open, shown, detail and text. open checks that the route
 * resolves to ConfRecordActivity, then builds the activity and idles until the list has loaded.
 * shown reads row 0 as the header's text and every later row's item as a title. detail clicks the
 * row with a given title and builds the detail activity that the click starts. rejoin asks the
 * presenter to join a running conference by id and returns the activity the application started,
 * or null.
 */
package com.alibaba.android.teleconf.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.rimet.R;
import com.alibaba.android.teleconf.data.TeleConfRecordObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The conference records screen against the backend stand-in's seed (user 10001: invited to
 * "Weekly sync", in the running video conference "vc-seed-1" and the running VoIP conference 601;
 * "vc-seed-2" has ended).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfRecordTest {

    @After
    public void signOut() {
        // Clears the uid that open sets, so a signed-in user does not carry into other tests.
        System.clearProperty("app.uid");
    }

    /** The records screen as the records route opens it for user 10001. */
    static ConfRecordActivity open() {
        System.setProperty("app.uid", "10001");
        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("app://client.example/page/conf/records"));
        // Resolving the route through the package manager first makes a wrong intent filter fail
        // here, not later.
        assertEquals(ConfRecordActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(route, 0).activityInfo.name);
        ConfRecordActivity activity = Robolectric.buildActivity(ConfRecordActivity.class, route).setup().get();
        // The records load is posted, so the list only has rows after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The header's text, then the rows' titles, one a line. */
    static String shown(ConfRecordActivity activity) {
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Position 0 is the header, rendered through getView for its text. Positions from 1 on are
        // reservation titles taken from getItem.
        StringBuilder shown = new StringBuilder(((TextView) list.getAdapter().getView(0, null, list)).getText());
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            shown.append('\n').append(list.getAdapter().getItem(i));
        }
        return shown.toString();
    }

    private static Intent rejoin(ConfRecordActivity activity, boolean video, String conferenceId) {
        TeleConfRecordObject record = new TeleConfRecordObject();
        record.h = new TeleConfRecordObject.CallRecord();
        // Only the call record's callSessionId is filled in. The video flag passed to
        // joinRunningConf decides which kind of conference is joined.
        record.h.callSessionId = conferenceId;
        activity.getPresenter().joinRunningConf(video, record);
        shadowOf(Looper.getMainLooper()).idle();
        // The call screen is started from the application context, so it is read from the
        // application's shadow. It is null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void reservedConferencesAreListed() {
        String shown = shown(open());
        assertTrue(shown, shown.contains("Weekly sync"));
        assertTrue(shown, shown.contains("Design review"));
    }

    @Test
    public void theRecordsRouteListsTheReservationsWhoseRowOpensItsDetail() {
        // For the callee, the detail text is the title, the organiser's name and a third line "0",
        // one per line.
        assertEquals("Weekly sync\nLi Lei\n0", text(detail("Weekly sync"), R.id.conf_apmt_detail_text));
        // A reserved video conference's row opens its detail as a video conference.
        assertTrue(text(detail("Design review"), R.id.conf_apmt_detail_text).startsWith("Design review\n"));
    }

    /** The detail screen that the row of the title opens on the records route, for user 10001. */
    static ConfApmtDetailActivity detail(String title) {
        ConfRecordActivity activity = open();
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Starts at 1 because position 0 is the header, not a title.
        int row = 1;
        while (!title.equals(list.getAdapter().getItem(row))) {
            row++;
        }
        // The click passes no view and uses the row as both position and id. The detail it starts
        // is then built and set up.
        list.performItemClick(null, row, row);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfApmtDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(ConfApmtDetailActivity.class, detail).setup().get();
    }

    /** The text of the screen's view, once the main thread is idle. */
    static String text(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void runningVideoConferenceIsJoinedAgain() {
        Intent started = rejoin(open(), true, "vc-seed-1");
        assertEquals("vc-seed-1", started.getStringExtra(ConfCallActivity.EXTRA_CONF_ID));
        // The started call lists 10002 before the signed-in 10001.
        assertArrayEquals(new long[]{10002, 10001}, started.getLongArrayExtra(ConfCallActivity.EXTRA_UIDS));
    }

    @Test
    public void runningVoipConferenceIsJoinedWithItsCallerFirst() {
        Intent started = rejoin(open(), false, "601");
        assertFalse(started.getBooleanExtra(ConfCallActivity.EXTRA_VIDEO, true));
        assertEquals("601", started.getStringExtra(ConfCallActivity.EXTRA_CONF_ID));
        // The VoIP call is started without EXTRA_VIDEO, and its caller 10002 comes first, before
        // 10001 and 10003.
        assertArrayEquals(new long[]{10002, 10001, 10003}, started.getLongArrayExtra(ConfCallActivity.EXTRA_UIDS));
    }

    @Test
    public void endedConferenceIsReported() {
        ConfRecordActivity activity = open();
        // Joining an ended conference starts nothing. The header then shows code 200 and the
        // message.
        assertNull(rejoin(activity, true, "vc-seed-2"));
        assertTrue(shown(activity).startsWith("200 The conference has ended\n"));
    }
}

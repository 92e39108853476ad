/*
 * Walks the conference reservation flow. The form is opened from the home header's More menu,
 * filled in and reserved. The reservation's detail is opened through ConfRecordTest.detail, where
 * the organiser can edit or cancel and a callee can accept or refuse. Start on the detail launches
 * ConfCallActivity. The signed-in user comes from the "app.uid" and "app.nick" system properties,
 * and signOut clears both after each test. Status text is read with ConfRecordTest.text, which
 * idles the main looper first, so replies that arrive on the looper are in place before any
 * assert.
 */
package com.alibaba.android.teleconf.activities;

import static com.alibaba.android.teleconf.activities.ConfRecordTest.detail;
import static com.alibaba.android.teleconf.activities.ConfRecordTest.open;
import static com.alibaba.android.teleconf.activities.ConfRecordTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.rimet.R;
import com.alibaba.android.rimet.biz.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The reservation form from the home's More menu and the reservation detail from the records
 * route, answered by the backend stand-in (seed: user 10001 may reserve; reservation "Weekly sync"
 * (conference 501) from 10002 invites 10001; the video conference "Design review" is "vc-seed-1").
 */
@RunWith(RobolectricTestRunner.class)
public class ConfApmtTest {

    @After
    public void signOut() {
        // ConfRecordTest.open sets "app.uid" to 10001 on its own, so a uid left over from form
        // would otherwise leak into later tests.
        System.clearProperty("app.uid");
        System.clearProperty("app.nick");
    }

    /** The user's reservation form as More → Reserve a conference opens it, filled in. */
    private static ConfApmtActivity form(String uid, boolean video, String title) {
        // The uid must be set before the home activity is built so the form is opened for that
        // user.
        System.setProperty("app.uid", uid);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_header_more).performClick();
        // More opens a list dialog whose item 1 starts the reservation form. The form is then
        // built from the intent the home activity started.
        shadowOf((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        ConfApmtActivity form = Robolectric.buildActivity(ConfApmtActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((CompoundButton) form.findViewById(R.id.conf_apmt_video)).setChecked(video);
        type(form, R.id.conf_apmt_title, title);
        type(form, R.id.conf_apmt_callees, "10003");
        type(form, R.id.conf_apmt_start, "2027-01-15 10:00");
        type(form, R.id.conf_apmt_duration, "30");
        // Reserve only sends the request, and callers see its reply through text(), which idles
        // the looper.
        form.findViewById(R.id.conf_apmt_reserve).performClick();
        return form;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The form that the detail's Edit opens. */
    private static ConfApmtActivity edit(ConfApmtDetailActivity detail) {
        // Edit starts a form for the same reservation, so the form built from that intent comes
        // with its fields filled in, as the next test checks.
        detail.findViewById(R.id.conf_apmt_detail_edit).performClick();
        return Robolectric.buildActivity(ConfApmtActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aReservationIsMadeListedEditedAndCancelledOnTheForm() {
        System.setProperty("app.nick", "Dana");
        // User 10001 may reserve, so the first status line confirms a non-video reservation.
        assertTrue(text(form("10001", false, "Budget plan"), R.id.conf_apmt_text).startsWith("Reserved apmt"));
        ConfApmtDetailActivity detail = detail("Budget plan");
        // The detail lists the title and then the organiser's nick taken from "app.nick", one per
        // line. Accept stays hidden for the organiser.
        assertTrue(text(detail, R.id.conf_apmt_detail_text).startsWith("Budget plan\nDana\n"));
        assertEquals(View.GONE, detail.findViewById(R.id.conf_apmt_detail_accept).getVisibility());
        ConfApmtActivity form = edit(detail);
        assertEquals("10003", text(form, R.id.conf_apmt_callees));
        assertEquals("2027-01-15 10:00", text(form, R.id.conf_apmt_start));
        type(form, R.id.conf_apmt_title, "Budget plan B");
        // Saving keeps the same reservation under its new title, which the records list then
        // shows. Cancel removes it again.
        form.findViewById(R.id.conf_apmt_save).performClick();
        assertEquals("Saved", text(form, R.id.conf_apmt_text));
        assertTrue(ConfRecordTest.shown(open()).contains("Budget plan B"));
        form.findViewById(R.id.conf_apmt_cancel).performClick();
        assertEquals("Cancelled", text(form, R.id.conf_apmt_text));
        assertFalse(ConfRecordTest.shown(open()).contains("Budget plan B"));
    }

    @Test
    public void theKindSwitchReservesAVideoConference() {
        assertTrue(text(form("10001", true, "Video plan"), R.id.conf_apmt_text).startsWith("Reserved vc"));
        ConfApmtActivity form = edit(detail("Video plan"));
        assertEquals("Video plan", text(form, R.id.conf_apmt_title));
        form.findViewById(R.id.conf_apmt_cancel).performClick();
        assertEquals("Cancelled", text(form, R.id.conf_apmt_text));
        assertFalse(ConfRecordTest.shown(open()).contains("Video plan"));
    }

    @Test
    public void withoutPrivilegeTheDialogStartsAnInstantVideoConference() {
        // User 10002 may not reserve. The first text() call idles the looper so the refusal dialog
        // has been shown before it is read.
        ConfApmtActivity form = form("10002", false, "Plan");
        text(form, R.id.conf_apmt_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        text(form, R.id.conf_apmt_text);
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(ConfCallActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(ConfCallActivity.EXTRA_VIDEO, false));
        assertArrayEquals(new long[]{10002, 10003}, started.getLongArrayExtra(ConfCallActivity.EXTRA_UIDS));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aCalleeAcceptsOrRefusesAReservationOnItsDetail() {
        ConfApmtDetailActivity detail = detail("Weekly sync");
        // For callee 10001, Edit is hidden and Accept and Refuse are offered.
        assertEquals(View.GONE, detail.findViewById(R.id.conf_apmt_detail_edit).getVisibility());
        detail.findViewById(R.id.conf_apmt_detail_accept).performClick();
        assertEquals("Accepted", text(detail, R.id.conf_apmt_detail_text));
        // Refuse can follow Accept, and the later answer replaces the earlier one in the status.
        detail.findViewById(R.id.conf_apmt_detail_refuse).performClick();
        assertEquals("Refused", text(detail, R.id.conf_apmt_detail_text));
        // Refused after accepting, the callee is no longer called.
        assertArrayEquals(new long[]{10002}, started(detail("Weekly sync")).getLongArrayExtra(ConfCallActivity.EXTRA_UIDS));
    }

    @Test
    public void startingAReservationCallsItsConference() {
        // Start passes the reservation's conference id. For the video reservation it also sets
        // EXTRA_VIDEO and passes the video conference's own id.
        assertEquals("501", started(detail("Weekly sync")).getStringExtra(ConfCallActivity.EXTRA_CONF_ID));
        Intent video = started(detail("Design review"));
        assertTrue(video.getBooleanExtra(ConfCallActivity.EXTRA_VIDEO, false));
        assertEquals("vc-seed-1", video.getStringExtra(ConfCallActivity.EXTRA_CONF_ID));
    }

    private static Intent started(ConfApmtDetailActivity detail) {
        // Idling via text() first lets the detail finish loading before Start is clicked.
        text(detail, R.id.conf_apmt_detail_text);
        detail.findViewById(R.id.conf_apmt_detail_start).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }
}

package com.alibaba.android.teleconf.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.teleconf.data.ApmtBaseObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import unnamed.ApmtCancelRequest;
import unnamed.ApmtCreateRequest;
import unnamed.ApmtLoadRequest;

/**
 * The reservation screens through their presenters, answered by the backend stand-in (seed: user
 * 10001 may reserve; reservation "apmt-seed-1" from 10002 invites 10001).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfApmtTest {

    @After
    public void signOut() {
        System.clearProperty("app.uid");
    }

    private static String shown(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText());
    }

    private static ApmtCreateRequest create(long caller) {
        ApmtCreateRequest request = new ApmtCreateRequest();
        request.type = ApmtBaseObject.ApmtConfType.APMT_CALL;
        request.callerId = caller;
        request.calleeIds = Collections.singletonList(10003L);
        request.title = "Plan";
        request.startime = 1800000000000L;
        request.duration = 600000L;
        return request;
    }

    /** Creates a reservation of the kind, sees it loaded, cancels it; returns its load request. */
    private static ApmtLoadRequest createLoadCancel(ConfApmtActivity activity, ApmtBaseObject.ApmtConfType type, String loaded) {
        ApmtCreateRequest request = create(10001);
        request.type = type;
        activity.getPresenter().createConfApmt(request);
        assertTrue(shown(activity).startsWith("Reserved "));
        ApmtLoadRequest load = new ApmtLoadRequest();
        load.type = type;
        load.appointId = activity.getPresenter().getApmtId();
        load.conferenceId = load.appointId;
        activity.getPresenter().loadConfApmtInfo(load);
        assertEquals(loaded, shown(activity));
        ApmtCancelRequest cancel = new ApmtCancelRequest();
        cancel.type = type;
        cancel.appointId = load.appointId;
        cancel.conferenceId = load.appointId;
        activity.getPresenter().cancelConfApmt(cancel);
        assertEquals("Cancelled", shown(activity));
        return load;
    }

    @Test
    public void reservationIsCreatedLoadedAndCancelled() {
        ConfApmtActivity activity = Robolectric.buildActivity(ConfApmtActivity.class).setup().get();
        ApmtLoadRequest load = createLoadCancel(activity, ApmtBaseObject.ApmtConfType.APMT_CALL, "Plan\nnull [10003]\n0");
        activity.getPresenter().loadConfApmtInfo(load);
        assertEquals("Plan\nnull [10003]\n1", shown(activity));
    }

    @Test
    public void videoReservationIsCreatedLoadedAndCancelled() {
        Intent intent = new Intent().putExtra(ConfApmtActivity.EXTRA_VIDEO, true);
        ConfApmtActivity activity = Robolectric.buildActivity(ConfApmtActivity.class, intent).setup().get();
        createLoadCancel(activity, ApmtBaseObject.ApmtConfType.APMT_VIDEO_EXTRA, "Plan\nfalse null");
    }

    @Test
    public void withoutPrivilegeTheDialogStartsAnInstantVideoConference() {
        ConfApmtActivity activity = Robolectric.buildActivity(ConfApmtActivity.class).setup().get();
        activity.getPresenter().createConfApmt(create(10002));
        shown(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shown(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfCallActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(ConfCallActivity.EXTRA_VIDEO, false));
        assertArrayEquals(new long[]{10002, 10003}, started.getLongArrayExtra(ConfCallActivity.EXTRA_UIDS));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inviteeAcceptsAReservation() {
        System.setProperty("app.uid", "10001");
        Intent intent = new Intent().putExtra(ConfApmtDetailActivity.EXTRA_CONF_ID, "apmt-seed-1");
        ConfApmtDetailActivity activity = Robolectric.buildActivity(ConfApmtDetailActivity.class, intent).setup().get();
        assertEquals("Weekly sync\nLi Lei\n0", shown(activity));
        activity.getPresenter().acceptConf();
        assertEquals("Accepted", shown(activity));
    }
}

/*
 * Builds the call screen in code, starts a conference session for the conf id extra and listens to
 * the session's pushes. memberLabel creates tiles on demand, one per uid, for the uids in the
 * extra and for any member a later push names. Every push handler changes views only on the UI
 * thread, which is also the only thread that uses mMemberLabels. Each screen starts one session in
 * onCreate and ends it in onDestroy.
 */
package com.alibaba.android.teleconf.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.moziapp.ui.MemberItemView;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfCommand;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfControlInfoModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfUserModel;
import com.alibaba.android.mozisdk.mozi.idl.models.live.MoziConfLiveStatusChangeModel;
import com.alibaba.android.rimet.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppResources2;

/**
 * The call screen of a conference: its kind, the conference when joined again, and its members,
 * one video tile each under the session's gray switches, with the member's status below it. The
 * pushes that reach the session change the tiles and the status line. The media run in the RTC
 * engine, which is not held here.
 */
public class ConfCallActivity extends Activity implements ConfSession.Listener {
    /** The session of the call, which the conference pushes reach. */
    private ConfSession mSession;
    private TextView mStatus;
    private LinearLayout mMembers;
    /**
     * Maps each uid to the status label inside that member's tile; its keys are the members shown.
     */
    private final Map<Long, TextView> mMemberLabels = new HashMap<>();

    /**
     * Intent extras: video or audio, the member uids as a long array, and the conference id.
     */
    public static final String EXTRA_VIDEO = "conf_video";
    public static final String EXTRA_UIDS = "conf_uids";
    public static final String EXTRA_CONF_ID = "conf_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        boolean video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        // The header shows the kind, the conference id and the uid list; Arrays.toString prints
        // "null" when the uid extra is missing.
        text.setText(getString(video ? AppResources2.string.dt_conference_create_video_conf
                : AppResources2.string.dt_conference_create_audio_conf)
                + "\n" + getIntent().getStringExtra(EXTRA_CONF_ID)
                + "\n" + Arrays.toString(getIntent().getLongArrayExtra(EXTRA_UIDS)));
        screen.addView(text);
        mStatus = new TextView(this);
        screen.addView(mStatus);
        mMembers = new LinearLayout(this);
        mMembers.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the member list all the space left under the header and the
        // status line.
        screen.addView(mMembers, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        // Started before any tile is built, because memberLabel reads the session config; the
        // listener is set only once the session exists.
        mSession = ConfEngine.a_2.a().startSession(getIntent().getStringExtra(EXTRA_CONF_ID));
        mSession.setListener(this);
        long[] uids = getIntent().getLongArrayExtra(EXTRA_UIDS);
        // A missing uid array builds no tiles.
        for (int i = 0; uids != null && i < uids.length; i++) {
            memberLabel(uids[i]);
        }
    }

    /** The status line of the member's tile; a member not shown yet gets a tile. */
    private TextView memberLabel(long uid) {
        // The uid is boxed for the lookup, so later pushes for the same uid reuse its tile.
        TextView label = mMemberLabels.get(uid);
        if (label == null) {
            MemberItemView tile = new MemberItemView(this, mSession.getSessionConfig());
            label = new TextView(this);
            label.setText(String.valueOf(uid));
            tile.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            // Each tile gets an equal share of the list's height.
            mMembers.addView(tile, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            mMemberLabels.put(uid, label);
        }
        return label;
    }

    private void showStatus(String status) {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so pushes from any
        // thread can set the status.
        runOnUiThread(() -> mStatus.setText(status));
    }

    @Override
    public void onCommandReceived(ConfCommand command) {
        // The ordinal of command's field a indexes conf_call_commands. That array therefore needs
        // one format for each constant of that enum, in declaration order, and each format takes
        // the uid from field c.
        showStatus(String.format(getResources().getStringArray(R.array.conf_call_commands)[command.a.ordinal()], command.c.uid));
    }

    /** Each member's tile tells its attendance, and its microphone or camera when off. */
    @Override
    public void onMemberStatusChanged(List<MoziConfUserModel> users, Integer changeScene) {
        // Users without an id are skipped. User 42 with mic 0 and camera 1 shows "42 · <attend
        // state> · <mic off>", without the state part when it is missing or unmapped.
        runOnUiThread(() -> {
            for (MoziConfUserModel user : users) {
                if (user.userId == null) {
                    continue;
                }
                StringBuilder status = new StringBuilder(String.valueOf(user.userId));
                // A null attend status skips the lookup; fromServerState can also return null, and
                // in either case no state is shown.
                ConfMember.AttendState state = user.attendStatus == null ? null : ConfMember.AttendState.fromServerState(user.attendStatus);
                if (state != null) {
                    // Indexed by AttendState ordinal, so the array must follow that enum's order.
                    status.append(" · ").append(getResources().getStringArray(R.array.conf_call_attend_states)[state.ordinal()]);
                }
                // Only 0 marks the mic or camera as off; null or any other value adds nothing.
                if (user.micStatus != null && user.micStatus == 0) {
                    status.append(" · ").append(getString(R.string.conf_call_mic_off));
                }
                if (user.cameraStatus != null && user.cameraStatus == 0) {
                    status.append(" · ").append(getString(R.string.conf_call_camera_off));
                }
                // A member not shown yet gets a new tile here.
                memberLabel(user.userId).setText(status);
            }
        });
    }

    @Override
    public void onMigrateRoom(Integer type, Long execDelay) {
        // type goes unused; the delay is turned from milliseconds into whole seconds, so 2500
        // gives 2, and null gives 0.
        showStatus(getString(R.string.conf_call_migrate, execDelay == null ? 0 : execDelay / 1000));
    }

    @Override
    public void onLiveStatusChanged(MoziConfLiveStatusChangeModel model) {
        // A null status shows as 0.
        showStatus(getString(R.string.conf_call_live_status, model.status == null ? 0 : model.status));
    }

    @Override
    public void onControlStatusChanged(MoziConfControlInfoModel info) {
        // The control info itself is not read; only a fixed message is shown.
        showStatus(getString(R.string.conf_call_control_changed));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the session started in onCreate.
        ConfEngine.a_2.a().endSession(mSession);
    }
}

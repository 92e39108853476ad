/*
 * Loads one reserved conference through a ConfApmtDetailContract presenter and lets the user
 * accept, refuse, start or edit it. Buttons forward to the presenter, whose answers come back
 * through showConfInfo, updateStatus, showError, finishActivity and the two start callbacks.
 * Button visibility is set only when the conference arrives, from its kind and from whether the
 * current user is its caller. Starting hands the caller and the accepted callees to ConfLauncher,
 * together with the conference id that ConfCallActivity reads.
 */
package com.alibaba.android.teleconf.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.rimet.R;
import com.alibaba.android.teleconf.data.ApmtBaseObject;
import com.alibaba.android.teleconf.presenters.conf.ConfApmtDetailContract;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApmtDetailPresenter;
import unnamed.ConfInfo;
import unnamed.ConfLauncher;

/**
 * The detail screen of a reserved conference: the extras "conf_id" and "video" name it; it shows
 * the conference and what became of accepting or refusing it. A call reservation's callee may
 * accept or refuse it, anyone start it, and its caller edit or cancel it on the reservation screen.
 */
public class ConfApmtDetailActivity extends Activity implements ConfApmtDetailContract.View {
    public static final String EXTRA_CONF_ID = "conf_id";
    public static final String EXTRA_VIDEO = "video";

    private ConfApmtDetailContract.Presenter presenter;
    private TextView text;
    private View accept;
    private View refuse;
    private View start;
    private View edit;
    private boolean video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conf_apmt_detail_activity);
        // The kind comes from the extra alone; it picks the presenter type, the buttons shown and
        // the kind passed to the edit screen.
        video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        text = findViewById(R.id.conf_apmt_detail_text);
        accept = findViewById(R.id.conf_apmt_detail_accept);
        accept.setOnClickListener(v -> presenter.acceptConf());
        refuse = findViewById(R.id.conf_apmt_detail_refuse);
        refuse.setOnClickListener(v -> presenter.rejectConf());
        start = findViewById(R.id.conf_apmt_detail_start);
        start.setOnClickListener(v -> presenter.startConf());
        edit = findViewById(R.id.conf_apmt_detail_edit);
        // The conference id becomes the reservation id, so the reservation screen opens in edit
        // mode with the same kind.
        edit.setOnClickListener(v -> startActivity(new Intent(this, ConfApmtActivity.class)
                .putExtra(ConfApmtActivity.EXTRA_APPOINT_ID, getIntent().getStringExtra(EXTRA_CONF_ID))
                .putExtra(ConfApmtActivity.EXTRA_VIDEO, video)));
        // The presenter gets this screen as both context and view and is not kept here. The next
        // line dereferences the field, which only setPresenter assigns.
        new ApmtDetailPresenter(this, this, video
                ? ApmtBaseObject.ApmtConfType.APMT_VIDEO_EXTRA : ApmtBaseObject.ApmtConfType.APMT_CALL);
        presenter.getConfInfo(getIntent().getStringExtra(EXTRA_CONF_ID));
    }

    public ConfApmtDetailContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(ConfApmtDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showConfInfo(ConfInfo confInfo) {
        // A null conference leaves the screen and the buttons as the layout set them.
        if (confInfo != null) {
            text.setText(confInfo.title + "\n" + confInfo.callerNick + "\n" + confInfo.apmtStatus);
            boolean caller = confInfo.callerId == UserEngineInterface.getInstance().getCurrentUid();
            // Accept and refuse appear only for a call reservation viewed by someone other than
            // its caller; refuse copies accept's visibility so the two always match.
            accept.setVisibility(!video && !caller ? View.VISIBLE : View.GONE);
            refuse.setVisibility(accept.getVisibility());
            // Once the conference is known, anyone may start it.
            start.setVisibility(View.VISIBLE);
            edit.setVisibility(caller ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateStatus(boolean accepted) {
        text.setText(accepted ? R.string.conf_apmt_accepted : R.string.conf_apmt_refused);
    }

    @Override
    public void showError(String code, String reason) {
        text.setText(code + " " + reason);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onStartTelConf(ConfInfo confInfo) {
        ConfLauncher.launchAudio(this, members(confInfo), conference(confInfo));
    }

    @Override
    public void onStartVideoConf(ConfInfo confInfo) {
        ConfLauncher.launchVideo(this, members(confInfo), conference(confInfo));
    }

    /** Names the conference to the call screen, whose session takes the pushes of that id. */
    private static Bundle conference(ConfInfo confInfo) {
        // The bundle carries only the conference id.
        Bundle extras = new Bundle();
        extras.putString(ConfCallActivity.EXTRA_CONF_ID, confInfo.conferenceId);
        return extras;
    }

    /** The caller and the callees who accepted. */
    private static List<UserIdentityObject> members(ConfInfo confInfo) {
        // The caller comes first, then the accepted callees in their order. A null list gives only
        // the caller, and duplicates are kept. Each user object carries only its uid.
        List<Long> uids = new ArrayList<>();
        uids.add(confInfo.callerId);
        if (confInfo.acceptCalleeIds != null) {
            uids.addAll(confInfo.acceptCalleeIds);
        }
        List<UserIdentityObject> users = new ArrayList<>();
        for (Long uid : uids) {
            UserIdentityObject user = new UserIdentityObject();
            user.uid = uid;
            users.add(user);
        }
        return users;
    }
}

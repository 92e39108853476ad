package com.alibaba.android.teleconf.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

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
 * the conference and what became of accepting or refusing it.
 */
public class ConfApmtDetailActivity extends Activity implements ConfApmtDetailContract.View {
    public static final String EXTRA_CONF_ID = "conf_id";
    public static final String EXTRA_VIDEO = "video";

    private ConfApmtDetailContract.Presenter presenter;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
        new ApmtDetailPresenter(this, this, getIntent().getBooleanExtra(EXTRA_VIDEO, false)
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
        if (confInfo != null) {
            text.setText(confInfo.title + "\n" + confInfo.callerNick + "\n" + confInfo.apmtStatus);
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
        ConfLauncher.launchAudio(this, members(confInfo), new Bundle());
    }

    @Override
    public void onStartVideoConf(ConfInfo confInfo) {
        ConfLauncher.launchVideo(this, members(confInfo), new Bundle());
    }

    /** The caller and the callees who accepted. */
    private static List<UserIdentityObject> members(ConfInfo confInfo) {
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

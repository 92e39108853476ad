package com.alibaba.android.teleconf.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.rimet.R;
import com.alibaba.android.teleconf.data.ApmtBaseObject;
import com.alibaba.android.teleconf.presenters.conf.ConfApmtControlContract;

import unnamed.ApmtConfInfo;
import unnamed.ApmtControlPresenter;
import unnamed.ApmtLoadRequest;
import unnamed.ConfStatus;
import unnamed.VideoConfApmtPresenter;

/**
 * The reservation screen of a call conference, or of a video conference with the extra "video":
 * shows the reservation named by the extra "appoint_id", and what became of the last create,
 * update or cancel.
 */
public class ConfApmtActivity extends AppCompatActivity implements ConfApmtControlContract.View {
    public static final String EXTRA_APPOINT_ID = "appoint_id";
    public static final String EXTRA_VIDEO = "video";

    private ConfApmtControlContract.Presenter presenter;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
        boolean video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        if (video) {
            new VideoConfApmtPresenter(this);
        } else {
            new ApmtControlPresenter(this);
        }
        String appointId = getIntent().getStringExtra(EXTRA_APPOINT_ID);
        if (appointId != null) {
            ApmtLoadRequest request = new ApmtLoadRequest();
            request.type = video ? ApmtBaseObject.ApmtConfType.APMT_VIDEO_EXTRA : ApmtBaseObject.ApmtConfType.APMT_CALL;
            request.appointId = appointId;
            request.conferenceId = appointId;
            presenter.loadConfApmtInfo(request);
        }
    }

    public ConfApmtControlContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(ConfApmtControlContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApmtConfInfoLoaded(ApmtBaseObject info) {
        if (info instanceof ApmtConfInfo) {
            ApmtConfInfo conf = (ApmtConfInfo) info;
            text.setText(conf.title + "\n" + conf.callerNick + " " + conf.calleeIds + "\n" + conf.apmtStatus);
        } else if (info instanceof ConfStatus) {
            ConfStatus status = (ConfStatus) info;
            text.setText(status.title + "\n" + status.running + " " + status.message);
        }
    }

    @Override
    public void onApmtCreated(boolean success) {
        if (success) {
            text.setText(getString(R.string.conf_apmt_created) + " " + presenter.getApmtId());
        }
    }

    @Override
    public void onApmtUpdated(boolean success) {
    }

    @Override
    public void onApmtCanceled(boolean success) {
        if (success) {
            text.setText(R.string.conf_apmt_canceled);
        }
    }

    @Override
    public void showError(String code, String reason) {
        text.setText(code + " " + reason);
    }
}

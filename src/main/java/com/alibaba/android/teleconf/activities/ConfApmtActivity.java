/*
 * Fills a reservation form and turns it into create, update, cancel and load requests for a
 * ConfApmtControlContract presenter, then shows the presenter's answers through the View
 * callbacks. The kind switch decides which presenter is built and which type goes into each
 * request, and opening an existing reservation locks it. Button visibility is fixed once in
 * onCreate from the extras. Requests read the form when a button is pressed, so fields edited
 * after a load change what Save sends.
 */
package com.alibaba.android.teleconf.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.rimet.R;
import com.alibaba.android.teleconf.data.ApmtBaseObject;
import com.alibaba.android.teleconf.presenters.conf.ConfApmtControlContract;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ApmtCancelRequest;
import unnamed.ApmtConfInfo;
import unnamed.ApmtControlPresenter;
import unnamed.ApmtCreateRequest;
import unnamed.ApmtLoadRequest;
import unnamed.ApmtUpdateRequest;
import unnamed.ConfStatus;
import unnamed.NumberUtils;
import unnamed.VideoConfApmtPresenter;

/**
 * The reservation screen of a call conference, or of a video conference with the extra "video" or
 * the kind switch: a form of the title, the callees' ids, the start, the length in minutes and
 * whether to ding the callees. Reserve creates the reservation; opened with the extra
 * "appoint_id", the form shows that reservation and Save and Cancel reservation change or cancel
 * it. The text above shows what became of the last load, create, update or cancel.
 */
public class ConfApmtActivity extends AppCompatActivity implements ConfApmtControlContract.View {
    /**
     * Intent extras: the id of an existing reservation, and whether it is a video one.
     */
    public static final String EXTRA_APPOINT_ID = "appoint_id";
    public static final String EXTRA_VIDEO = "video";
    /**
     * The same pattern parses the start field and fills it after a load, both in Locale.US and the
     * default time zone, so a loaded start reads back unchanged to the minute.
     */
    private static final String START_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Only setPresenter writes this field; choosePresenter builds a presenter with this view but
     * keeps no reference to it.
     */
    private ConfApmtControlContract.Presenter presenter;
    private TextView text;
    private EditText title;
    private EditText callees;
    private EditText start;
    private EditText duration;
    private CompoundButton ding;
    private CompoundButton kind;
    /**
     * Null when the screen creates a new reservation.
     */
    private String appointId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conf_apmt_activity);
        text = findViewById(R.id.conf_apmt_text);
        title = findViewById(R.id.conf_apmt_title);
        callees = findViewById(R.id.conf_apmt_callees);
        start = findViewById(R.id.conf_apmt_start);
        duration = findViewById(R.id.conf_apmt_duration);
        ding = findViewById(R.id.conf_apmt_ding);
        kind = findViewById(R.id.conf_apmt_video);
        boolean video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        // Checked before the listener is attached, so this call does not build a second presenter.
        kind.setChecked(video);
        choosePresenter(video);
        // Every toggle builds a new presenter of the chosen kind.
        kind.setOnCheckedChangeListener((button, checked) -> choosePresenter(checked));
        appointId = getIntent().getStringExtra(EXTRA_APPOINT_ID);
        // Editing locks the kind, so every request keeps the type the reservation was opened with.
        kind.setEnabled(appointId == null);
        button(R.id.conf_apmt_reserve, appointId == null, v -> presenter.createConfApmt(createRequest()));
        // Save is offered only for an existing call reservation; a video one can be cancelled here
        // but not changed.
        button(R.id.conf_apmt_save, appointId != null && !video, v -> presenter.updateConfApmt(updateRequest()));
        button(R.id.conf_apmt_cancel, appointId != null, v -> {
            ApmtCancelRequest request = new ApmtCancelRequest();
            request.type = type();
            request.appointId = appointId;
            // The reservation id serves as both the appointment id and the conference id.
            request.conferenceId = appointId;
            presenter.cancelConfApmt(request);
        });
        // Only an existing reservation is loaded; the answer fills the form through
        // onApmtConfInfoLoaded.
        if (appointId != null) {
            ApmtLoadRequest request = new ApmtLoadRequest();
            request.type = type();
            request.appointId = appointId;
            request.conferenceId = appointId;
            presenter.loadConfApmtInfo(request);
        }
    }

    /** The presenter of a video conference's reservation, or of a call conference's. */
    private void choosePresenter(boolean video) {
        if (video) {
            new VideoConfApmtPresenter(this);
        } else {
            new ApmtControlPresenter(this);
        }
    }

    /**
     * Hidden buttons get the listener too, but a GONE view cannot be clicked.
     */
    private void button(int id, boolean shown, View.OnClickListener listener) {
        View button = findViewById(id);
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(listener);
    }

    private ApmtBaseObject.ApmtConfType type() {
        return kind.isChecked() ? ApmtBaseObject.ApmtConfType.APMT_VIDEO_EXTRA : ApmtBaseObject.ApmtConfType.APMT_CALL;
    }

    private ApmtCreateRequest createRequest() {
        ApmtCreateRequest request = new ApmtCreateRequest();
        request.type = type();
        request.callerId = UserEngineInterface.getInstance().getCurrentUid();
        request.callerNick = UserEngineInterface.getInstance().getCurrentNick();
        request.calleeIds = calleeIds();
        request.title = title.getText().toString();
        request.startime = startTime();
        request.duration = durationMillis();
        request.enableDing = ding.isChecked();
        return request;
    }

    private ApmtUpdateRequest updateRequest() {
        ApmtUpdateRequest request = new ApmtUpdateRequest();
        request.type = type();
        request.appointId = appointId;
        request.callerId = UserEngineInterface.getInstance().getCurrentUid();
        request.calleeIds = calleeIds();
        request.title = title.getText().toString();
        request.startTime = startTime();
        request.duration = durationMillis();
        request.enableDing = ding.isChecked();
        return request;
    }

    private long durationMillis() {
        // Converts minutes to milliseconds: "30" becomes 30 * 60000 = 1,800,000.
        return NumberUtils.parseLong(duration.getText().toString(), 0L) * 60000L;
    }

    private List<Long> calleeIds() {
        List<Long> ids = new ArrayList<>();
        // Splits on commas and skips empty pieces, so "7,,9" gives [7, 9]; pieces are not trimmed
        // before NumberUtils.parseLong.
        for (String id : callees.getText().toString().split(",")) {
            if (!id.isEmpty()) {
                ids.add(NumberUtils.parseLong(id, 0L));
            }
        }
        return ids;
    }

    /** The start that the form shows; one it cannot read is 0. */
    private long startTime() {
        // Parsing with a ParsePosition returns null instead of throwing, and any text after a
        // matching prefix is ignored.
        Date date = new SimpleDateFormat(START_FORMAT, Locale.US).parse(start.getText().toString(), new ParsePosition(0));
        return date == null ? 0L : date.getTime();
    }

    public ConfApmtControlContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(ConfApmtControlContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * An ApmtConfInfo fills the whole form, a ConfStatus fills only the text and title, and any
     * other type changes nothing.
     */
    @Override
    public void onApmtConfInfoLoaded(ApmtBaseObject info) {
        if (info instanceof ApmtConfInfo) {
            ApmtConfInfo conf = (ApmtConfInfo) info;
            text.setText(conf.title + "\n" + conf.callerNick + " " + conf.calleeIds + "\n" + conf.apmtStatus);
            title.setText(conf.title);
            // A null callee list leaves the field empty.
            callees.setText(TextUtils.join(",", conf.calleeIds == null ? Collections.emptyList() : conf.calleeIds));
            start.setText(new SimpleDateFormat(START_FORMAT, Locale.US).format(new Date(conf.startTime)));
            // Converts back to whole minutes, truncating: 90,000 ms shows as 1.
            duration.setText(String.valueOf(conf.predDuration / 60000L));
            ding.setChecked(conf.enableDing);
        } else if (info instanceof ConfStatus) {
            ConfStatus status = (ConfStatus) info;
            text.setText(status.title + "\n" + status.running + " " + status.message);
            title.setText(status.title);
        }
    }

    @Override
    public void onApmtCreated(boolean success) {
        // A false result leaves the text as it is; the create, update and cancel callbacks all
        // behave this way.
        if (success) {
            // The new reservation's id is read from the presenter.
            text.setText(getString(R.string.conf_apmt_created) + " " + presenter.getApmtId());
        }
    }

    @Override
    public void onApmtUpdated(boolean success) {
        if (success) {
            text.setText(R.string.conf_apmt_updated);
        }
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

package com.alibaba.android.teleconf.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.IConfSession;

import java.util.Arrays;

import unnamed.AppResources2;

/**
 * The call screen of a conference: its kind, the conference when joined again, and its members. The media run in the RTC
 * engine, which is not held here.
 */
public class ConfCallActivity extends Activity {
    /** The session of the conference joined again, which the conference pushes reach. */
    private IConfSession mSession;

    public static final String EXTRA_VIDEO = "conf_video";
    public static final String EXTRA_UIDS = "conf_uids";
    public static final String EXTRA_CONF_ID = "conf_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        boolean video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        text.setText(getString(video ? AppResources2.string.dt_conference_create_video_conf
                : AppResources2.string.dt_conference_create_audio_conf)
                + "\n" + getIntent().getStringExtra(EXTRA_CONF_ID)
                + "\n" + Arrays.toString(getIntent().getLongArrayExtra(EXTRA_UIDS)));
        setContentView(text);
        String confId = getIntent().getStringExtra(EXTRA_CONF_ID);
        if (confId != null) {
            mSession = ConfEngine.a_2.a().startSession(confId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConfEngine.a_2.a().endSession(mSession);
    }
}

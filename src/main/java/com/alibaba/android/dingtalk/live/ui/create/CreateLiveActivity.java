package com.alibaba.android.dingtalk.live.ui.create;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.rimet.R;

/**
 * The create-live page that a permitted start opens: it names the group the new live is for.
 */
public class CreateLiveActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_live);
        ((TextView) findViewById(R.id.create_live_group)).setText(getIntent().getStringExtra("cid"));
    }
}

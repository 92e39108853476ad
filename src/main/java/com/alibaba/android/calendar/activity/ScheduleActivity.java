/*
 * Hosts the schedule fragment in a container view built in code. The fragment is added only on a
 * fresh start.
 */
package com.alibaba.android.calendar.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.calendar.fragment.v2.ScheduleFragmentImpl;
import com.alibaba.android.dingtalkui.activity.BaseUIActivity;

import unnamed.R;

/** The calendar's screen (its route app://client.example/page/calendar): the schedule fragment. */
public class ScheduleActivity extends BaseUIActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The transaction below finds its parent by this id, and the fragment manager reattaches a
        // restored fragment to the view with the same id.
        container.setId(R.id.calendar_schedule_container);
        setContentView(container);
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.calendar_schedule_container, new ScheduleFragmentImpl()).commitNow();
        }
    }
}

/*
 * Shows the reserved conferences in a list under a header line that carries any error text, and
 * opens the detail screen for a tapped row. onCreate builds the views, lets ConfRecordPresenter
 * attach itself and asks it for the reserved records. onReservedConfRecords later rebuilds the
 * rows and keeps reserved in the same order as the adapter, so a row index maps straight to a
 * conference.
 */
package com.alibaba.android.teleconf.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.mozisdk.mozi.idl.models.ReservedConfCalendarModel;
import com.alibaba.android.teleconf.data.TeleConfRecordObject;
import com.alibaba.android.teleconf.presenters.conf.ConfRecordContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ConfRecordPresenter;

/**
 * The conference records screen: the user's reserved conferences, one row each, a tap opening the
 * reservation's detail, and the conferences joined again from the call log.
 */
public class ConfRecordActivity extends Activity implements ConfRecordContract.View {

    private ConfRecordContract.Presenter presenter;
    private TextView text;
    private ListView list;
    /**
     * Holds the conferences of the current rows, index for index with the adapter's titles, and is
     * refilled whole on each onReservedConfRecords.
     */
    private final List<ReservedConfCalendarModel> reserved = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        list = new ListView(this);
        // The header is added as not selectable, so taps reach only conference rows, but it still
        // shifts every row position by one.
        list.addHeaderView(text, null, false);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Subtracting the header count maps a list position to an index in reserved: with one
            // header, position 1 is reserved.get(0).
            ReservedConfCalendarModel conference = reserved.get(position - list.getHeaderViewsCount());
            // Boolean.TRUE.equals turns a null video flag into false instead of failing on
            // unboxing.
            startActivity(new Intent(this, ConfApmtDetailActivity.class)
                    .putExtra(ConfApmtDetailActivity.EXTRA_CONF_ID, conference.conferenceId)
                    .putExtra(ConfApmtDetailActivity.EXTRA_VIDEO, Boolean.TRUE.equals(conference.video)));
        });
        setContentView(list);
        new ConfRecordPresenter(this);
        // presenter is assigned only through setPresenter, so this call depends on the constructor
        // above having called it.
        presenter.getReservedConfRecords();
    }

    public ConfRecordContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public Activity getAttachedActivity() {
        return this;
    }

    @Override
    public void setPresenter(ConfRecordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCallLogReady(List<TeleConfRecordObject> records) {
    }

    @Override
    public void onReservedConfRecords(List records) {
        reserved.clear();
        List<String> titles = new ArrayList<>();
        // A null list is treated as empty, which clears every row.
        for (Object record : records == null ? Collections.emptyList() : records) {
            reserved.add((ReservedConfCalendarModel) record);
            titles.add(((ReservedConfCalendarModel) record).title);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void showError(String code, String reason) {
        text.setText(code + " " + reason);
    }

    @Override
    public void onJoinConfFail(TeleConfRecordObject record) {
    }
}

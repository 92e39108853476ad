package com.alibaba.android.teleconf.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.mozisdk.mozi.idl.models.ReservedConfCalendarModel;
import com.alibaba.android.teleconf.data.TeleConfRecordObject;
import com.alibaba.android.teleconf.presenters.conf.ConfRecordContract;

import java.util.Collections;
import java.util.List;

import unnamed.ConfRecordPresenter;

/**
 * The conference records screen: the user's reserved conferences, and the conferences joined
 * again from the call log.
 */
public class ConfRecordActivity extends Activity implements ConfRecordContract.View {

    private ConfRecordContract.Presenter presenter;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
        new ConfRecordPresenter(this);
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
        StringBuilder titles = new StringBuilder();
        for (Object record : records == null ? Collections.emptyList() : records) {
            titles.append(((ReservedConfCalendarModel) record).title).append('\n');
        }
        text.setText(titles.toString().trim());
    }

    @Override
    public void showError(String code, String reason) {
        text.setText(code + " " + reason);
    }

    @Override
    public void onJoinConfFail(TeleConfRecordObject record) {
    }
}

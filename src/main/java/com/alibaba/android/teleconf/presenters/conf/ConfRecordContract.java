package com.alibaba.android.teleconf.presenters.conf;

import android.app.Activity;

import com.alibaba.android.teleconf.data.TeleConfRecordObject;

import java.util.List;

/**
 * The conference record screen and its presenter: rejoin a running conference from a record, the
 * reserved conferences, the call log.
 */
public interface ConfRecordContract {

    interface View {
        Activity getAttachedActivity();

        void setPresenter(Presenter presenter);

        void onCallLogReady(List<TeleConfRecordObject> records);

        void onReservedConfRecords(List records);

        void showError(String code, String reason);

        void onJoinConfFail(TeleConfRecordObject record);
    }

    interface Presenter {
        void readCallLogs(int pageNum);

        void joinRunningConf(boolean isVideo, TeleConfRecordObject record);

        void getReservedConfRecords();

        void pause();

        void resume();

        void destroy();
    }
}

/*
 * Pairs the reservation detail screen with its presenter. The presenter is told the conference
 * kind and id, and the view learns the outcome of accept, reject and start through status updates,
 * error text, a finish request, or one of two start callbacks, one for tel and one for video.
 */
package com.alibaba.android.teleconf.presenters.conf;

import com.alibaba.android.teleconf.data.ApmtBaseObject;

import unnamed.ConfInfo;

/**
 * The reservation detail screen and its presenter: view, accept, reject and start a reserved
 * conference.
 */
public interface ConfApmtDetailContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showConfInfo(ConfInfo confInfo);

        void updateStatus(boolean accepted);

        void showError(String code, String reason);

        void finishActivity();

        void onStartTelConf(ConfInfo confInfo);

        void onStartVideoConf(ConfInfo confInfo);
    }

    interface Presenter {
        void setConfType(ApmtBaseObject.ApmtConfType confType);

        void getConfInfo(String confId);

        void acceptConf();

        void rejectConf();

        void startConf();

        void pause();

        void resume();

        void destroy();
    }
}

/*
 * Pairs the reservation screen with its presenter. The view receives its presenter through
 * setPresenter and calls the four request methods, and results come back through one callback per
 * operation plus showError.
 */
package com.alibaba.android.teleconf.presenters.conf;

import com.alibaba.android.teleconf.data.ApmtBaseObject;

import unnamed.ApmtCancelRequest;
import unnamed.ApmtCreateRequest;
import unnamed.ApmtLoadRequest;
import unnamed.ApmtUpdateRequest;

/**
 * The reservation screen and its presenter: load, create, update and cancel a reserved conference.
 */
public interface ConfApmtControlContract {

    interface View {
        void setPresenter(Presenter presenter);

        /**
         * Receives the loaded reservation as the shared base type, whose confType field tells a
         * call reservation from a video one.
         */
        void onApmtConfInfoLoaded(ApmtBaseObject info);

        /**
         * These three callbacks report only a success flag and pass no result object.
         */
        void onApmtCreated(boolean success);

        void onApmtUpdated(boolean success);

        void onApmtCanceled(boolean success);

        void showError(String code, String reason);
    }

    interface Presenter {
        void loadConfApmtInfo(ApmtLoadRequest request);

        void createConfApmt(ApmtCreateRequest request);

        void updateConfApmt(ApmtUpdateRequest request);

        void cancelConfApmt(ApmtCancelRequest request);

        String getApmtId();

        void pause();

        void resume();

        void destroy();
    }
}

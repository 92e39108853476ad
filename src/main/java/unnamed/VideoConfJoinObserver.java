/*
 * Handles the video conference profile fetched when joining from a record. A running conference
 * whose status code is 200 is launched from its detail info. An ended conference shows an end
 * message and calls onJoinConfFail with the record. A failed request reports the error and calls
 * onJoinConfFail as well.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.teleconf.data.TeleConfRecordObject;
import com.alibaba.android.teleconf.data.VideoConfInviteObject;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceProfileModel;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;

final class VideoConfJoinObserver implements ConfObserverCenter.OperConfObserver {
    final ConfRecordPresenter presenter;
    final TeleConfRecordObject record;

    VideoConfJoinObserver(ConfRecordPresenter presenter, TeleConfRecordObject record) {
        this.presenter = presenter;
        this.record = record;
    }

    @Override
    public void onOperSuccess(Object data) {
        VideoConferenceProfileModel vconf = (VideoConferenceProfileModel) data;
        // Null data ends here with nothing shown to the user.
        if (vconf == null) {
            return;
        }

        Logger.log("tele_conf", ConfRecordPresenter.TAG, "Check video conf " + vconf.code);
        // 获取会议信息成功才继续
        int code = NumberUtils.toInt(vconf.code, 0);
        if (200 == code) {
            ConfStatus status = ConfStatus.from(vconf);
            // A null status is dropped silently.
            if (null != status) {
                if (status.running) {
                    Logger.log("tele_conf", ConfRecordPresenter.TAG, StringUtils2.join("Video conf running ",String.valueOf(status.code), ",", status.message));
                    // status.code is separate from the response code: only 200 launches, and any
                    // other code shows its message if there is one, without calling
                    // onJoinConfFail.
                    if (status.code == 200) {
                        // 正常连接
                        Bundle b = new Bundle();
                        // The bundle tags the launch with this message key for ConfLauncher.
                        b.putString("message", "conf_caller:conf_calling");
                        ConfLauncher.launch(VideoConfInviteObject.fromIDL(vconf.vConfDetailInfosModel), b);
                    } else if (!TextUtils.isEmpty(status.message) && presenter.view != null) {
                        presenter.view.showError(String.valueOf(status.code), status.message);
                    }
                } else {
                    // 会议已经结束了
                    Logger.log("tele_conf", ConfRecordPresenter.TAG, "Video conf has ended");
                    // The stored ending tip is used unless the status carries its own message,
                    // which is shown with code "200" before onJoinConfFail.
                    String msg = AppContextHolder.getInstance().getContext().getString(AppResources2.string.dt_conference_voip_conf_ending_tip);
                    if(!TextUtils.isEmpty(status.message)) {
                        msg = status.message;
                    }

                    if (presenter.view != null) {
                        presenter.view.showError("200", msg);
                        presenter.view.onJoinConfFail(record);
                    }
                }
            }
        } else {
            if(!TextUtils.isEmpty(vconf.cause)) {
                // A non-200 response goes to ActivityChecker only when it has a cause, and the
                // view is not told.
                ActivityChecker.handleError(String.valueOf(code), vconf.cause);
            }
        }
    }

    @Override
    public void onOperFailed(String method, String exp, Throwable throwable) {
        Logger.log("tele_conf", ConfRecordPresenter.TAG, "Load video conf failed, code " + method + ", reason" + exp);
        // The error text is shown only when non-empty, but onJoinConfFail is called whenever the
        // view exists.
        if (!TextUtils.isEmpty(exp) && presenter.view != null) {
            presenter.view.showError(method, exp);
        }

        if (presenter.view != null) {
            presenter.view.onJoinConfFail(record);
        }
    }
}

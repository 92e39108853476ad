/*
 * Handles the VoIP conference profile fetched when joining from a record. A running conference
 * whose status code is 200 is not launched here. Instead its member uids are gathered and their
 * profiles fetched, and VoipMemberListListener launches the call once they arrive. Ended
 * conferences and failed requests are reported to the view and end with onJoinConfFail.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.teleconf.data.TeleConfRecordObject;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceProfileModel;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;

import java.util.ArrayList;
import java.util.List;

final class VoipConfJoinObserver implements ConfObserverCenter.OperConfObserver {
    final ConfRecordPresenter presenter;
    final TeleConfRecordObject record;

    VoipConfJoinObserver(ConfRecordPresenter presenter, TeleConfRecordObject record) {
        this.presenter = presenter;
        this.record = record;
    }

    @Override
    public void onOperSuccess(Object data) {
        VoipConferenceProfileModel vconf = (VoipConferenceProfileModel) data;
        // Null data ends here with nothing reported.
        if (vconf == null) {
            return;
        }

        Logger.log("tele_conf", ConfRecordPresenter.TAG, "Check voip conf " + vconf.code);
        // 获取会议信息成功才继续
        int code = NumberUtils.toInt(vconf.code, 0);
        if (200 == code) {
            ConfStatus status = ConfStatus.from(vconf);
            if (null != status) {
                if (status.running) {
                    Logger.log("tele_conf", ConfRecordPresenter.TAG, StringUtils2.join("VoIP conf running ", String.valueOf(status.code), ",", status.message));
                    // Only status code 200 goes on to fetch members; any other code shows its
                    // message if one is present.
                    if (status.code == 200) {
                            // 正常连接
                            if (null == vconf || null == vconf.vConfDetailInfosModel) {
                                Logger.log("tele_conf", ConfRecordPresenter.TAG, "invalid conf info");
                            } else {
                                // The callees come first, and the caller is appended only if
                                // missing. For example, callees [2, 3] with caller 1 give [2, 3,
                                // 1], while caller 2 gives [2, 3].
                                List<Long> uids = new ArrayList<>();
                                if (null != vconf.vConfDetailInfosModel.calleeIds && !vconf.vConfDetailInfosModel.calleeIds.isEmpty()) {
                                    uids.addAll(vconf.vConfDetailInfosModel.calleeIds);
                                }
                                if (!uids.contains(vconf.vConfDetailInfosModel.callerId)) {
                                    uids.add(vconf.vConfDetailInfosModel.callerId);
                                }
                                // The fetch is asynchronous, and the listener launches the call
                                // when profiles arrive.
                                UserProfileFetcher.fetch(uids, new VoipMemberListListener(presenter, vconf));
                            }
                    } else if (!TextUtils.isEmpty(status.message) && presenter.view != null) {
                        presenter.view.showError(String.valueOf(status.code), status.message);
                    }
                } else {
                    // 会议已经结束了
                    Logger.log("tele_conf", ConfRecordPresenter.TAG, "VoIP conf has ended");
                    // The stored ending tip is used unless the status has its own message.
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
                // A non-200 response is passed to ActivityChecker only when it has a cause.
                ActivityChecker.handleError(String.valueOf(code), vconf.cause);
            }
        }
    }

    @Override
    public void onOperFailed(String method, String exp, Throwable throwable) {
        Logger.log("tele_conf", ConfRecordPresenter.TAG, "Load video conf failed, code " + method + ", reason" + exp);
        // The error is shown only when exp is non-empty, while onJoinConfFail is always sent when
        // the view exists.
        if (!TextUtils.isEmpty(exp) && presenter.view != null) {
            presenter.view.showError(method, exp);
        }

        if (presenter.view != null) {
            presenter.view.onJoinConfFail(record);
        }
    }
}

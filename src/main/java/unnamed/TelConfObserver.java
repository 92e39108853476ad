/*
 * Converts the reply to a phone-conference detail request into a ConfInfo, then stores it on the
 * presenter and shows it in the view. On code 200 the nested appointment info is mapped field by
 * field: boxed numbers go through unbox with a zero fallback, and each callee id list is copied
 * into a new list only when it is non-empty, so an empty source list leaves the field null. Any
 * other code, or a failed request, shows the error and closes the activity through the view.
 */
package unnamed;

import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfInfoModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfProfileModel;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;

import java.util.ArrayList;

final class TelConfObserver implements ConfObserverCenter.OperConfObserver {
    final ApmtDetailPresenter presenter;

    TelConfObserver(ApmtDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOperSuccess(Object o) {
        ApmtConfProfileModel apmtConfProfileModel = (ApmtConfProfileModel) o;
        // A null reply is dropped silently: nothing is shown and the screen stays open.
        if (apmtConfProfileModel == null) {
            return;
        }

        Logger.log("tele_conf", ApmtDetailPresenter.TAG, "Get telconf info success, code " + apmtConfProfileModel.code);

        if (200 == apmtConfProfileModel.code.intValue()) {
            ApmtDetailPresenter presenter = this.presenter;
            ApmtConfInfoModel apmtConfInfoModel = apmtConfProfileModel.amptInfo;
            // A 200 reply without appointment info stores and shows a null confInfo, so later
            // accept, reject and start calls return early.
            ConfInfo confInfo = null;
            if (apmtConfInfoModel != null) {
                confInfo = new ConfInfo();
                confInfo.callerId = NumberUtils.unbox(apmtConfInfoModel.callerId, 0L);
                confInfo.callerNick = apmtConfInfoModel.callerNick;
                confInfo.title = apmtConfInfoModel.title;
                confInfo.startTime = NumberUtils.unbox(apmtConfInfoModel.startTime, 0L);
                confInfo.predDuration = NumberUtils.unbox(apmtConfInfoModel.predDuration, 0L);
                confInfo.confDuration = NumberUtils.unbox(apmtConfInfoModel.confDuration, 0L);
                confInfo.apmtStatus = NumberUtils.unbox(apmtConfInfoModel.apmtStatus, 0);
                // Stored as text; rejectConf turns it back into a long with Long.parseLong.
                confInfo.conferenceId = String.valueOf(apmtConfInfoModel.conferenceId);
                confInfo.appointId = apmtConfInfoModel.appointId;
                if (apmtConfInfoModel.acceptCalleeIds != null && !apmtConfInfoModel.acceptCalleeIds.isEmpty()) {
                    // Copying into a fresh list keeps ConfInfo from sharing the reply's list
                    // object.
                    confInfo.acceptCalleeIds = new ArrayList<>();
                    confInfo.acceptCalleeIds.addAll(apmtConfInfoModel.acceptCalleeIds);
                }
                if (apmtConfInfoModel.rejectCalleeIds != null && !apmtConfInfoModel.rejectCalleeIds.isEmpty()) {
                    confInfo.rejectCalleeIds = new ArrayList<>();
                    confInfo.rejectCalleeIds.addAll(apmtConfInfoModel.rejectCalleeIds);
                }
                if (apmtConfInfoModel.unreadCalleeIds != null && !apmtConfInfoModel.unreadCalleeIds.isEmpty()) {
                    confInfo.unreadCalleeIds = new ArrayList<>();
                    confInfo.unreadCalleeIds.addAll(apmtConfInfoModel.unreadCalleeIds);
                }
            }
            presenter.confInfo = confInfo;
            // Passing the just-assigned field means the view receives the same object the
            // presenter keeps.
            presenter.view.showConfInfo(this.presenter.confInfo);
            return;
        }

        this.presenter.view.showError(String.valueOf(apmtConfProfileModel.code), apmtConfProfileModel.cause);
        // Unlike failures to accept or refuse, a failed detail load closes the screen after
        // showing the error.
        this.presenter.view.finishActivity();
    }

    @Override
    public final void onOperFailed(String code, String reason, Throwable throwable) {
        Logger.log("tele_conf", ApmtDetailPresenter.TAG, StringUtils2.concat(new String[]{"Get telconf info failed, code ", code, ", reason ", reason}));
        this.presenter.view.showError(code, reason);
        this.presenter.view.finishActivity();
    }
}

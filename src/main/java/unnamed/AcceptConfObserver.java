/*
 * Receives the result of an accept-reservation request sent by ApmtDetailPresenter and shows it in
 * the presenter's view. A non-null reply with code 200 marks the appointment as accepted, but only
 * while the presenter's activity is still valid. Any other code, or a failed request, passes the
 * code and cause to the view's error display instead.
 */
package unnamed;

import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfAcceptResultModel;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;

final class AcceptConfObserver implements ConfObserverCenter.OperConfObserver {
    final ApmtDetailPresenter presenter;

    AcceptConfObserver(ApmtDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOperSuccess(Object o) {
        ApmtConfAcceptResultModel apmtConfAcceptResultModel = (ApmtConfAcceptResultModel) o;
        if (apmtConfAcceptResultModel == null) {
            return;
        }

        Logger.log("tele_conf", ApmtDetailPresenter.TAG, "Accept the reservation success, code " + apmtConfAcceptResultModel.code);

        if (200 == apmtConfAcceptResultModel.code.intValue()) {
            // The activity check guards only this success update; the error branches call the view
            // without it.
            if (ActivityUtils.isActivityValid(this.presenter.activity)) {
                this.presenter.view.updateStatus(true);
            }
        } else {
            this.presenter.view.showError(String.valueOf(apmtConfAcceptResultModel.code), apmtConfAcceptResultModel.cause);
        }
    }

    @Override
    public final void onOperFailed(String code, String reason, Throwable throwable) {
        Logger.log("tele_conf", ApmtDetailPresenter.TAG, StringUtils2.concat(new String[]{"Accept the reservation failed, code ", code, ", reason ", reason}));
        this.presenter.view.showError(code, reason);
    }

}

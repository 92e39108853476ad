/*
 * Handles the reply to refusing a reserved conference: a result code of 200 calls
 * updateStatus(false) on the presenter's view, while any other code, or a failed operation, shows
 * the code and cause as an error.
 */
package unnamed;

import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfRefuseResultModel;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;

final class RefuseConfObserver implements ConfObserverCenter.OperConfObserver {
    final ApmtDetailPresenter presenter;

    RefuseConfObserver(ApmtDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOperSuccess(Object o) {
        ApmtConfRefuseResultModel apmtConfRefuseResultModel = (ApmtConfRefuseResultModel) o;
        // A null result returns without logging or touching the view.
        if (apmtConfRefuseResultModel == null) {
            return;
        }

        Logger.log("tele_conf", ApmtDetailPresenter.TAG, "Refuse the reservation success, code " + apmtConfRefuseResultModel.code);

        if (200 == apmtConfRefuseResultModel.code.intValue()) {
            // The status update is skipped once the presenter's activity is no longer valid.
            if (ActivityUtils.isActivityValid(this.presenter.activity)) {
                this.presenter.view.updateStatus(false);
            }
        } else {
            // The numeric code becomes the error code text, so 403 is shown as "403" with the
            // model's cause.
            this.presenter.view.showError(String.valueOf(apmtConfRefuseResultModel.code), apmtConfRefuseResultModel.cause);
        }
    }

    @Override
    public final void onOperFailed(String code, String reason, Throwable throwable) {
        Logger.log("tele_conf", ApmtDetailPresenter.TAG, "Refuse the reservation failed, code " + code + ", reason " + reason);
        this.presenter.view.showError(code, reason);
    }
}

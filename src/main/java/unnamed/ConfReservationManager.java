/*
 * Singleton front for the reservation RPC service that keeps no state of its own between calls.
 * Each method looks up ApmtConfIService and forwards the request model. Replies to get, update,
 * cancel, accept and refuse go through ConfRequestHelper.OperationCallback, which passes a success
 * result or a failure code and reason to an OperConfObserver and skips a null observer. Create
 * uses its own handler instead, which hands the result model or the failure to a
 * CreateConfObserver.
 */
package unnamed;

import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfAcceptModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCancelModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCreateModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCreateResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfRefuseModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfUpdateModel;
import com.alibaba.android.teleconf.sdk.idl.service.ApmtConfIService;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;
import com.selrovel.idl.client.RequestHandler;

/**
 * Sends the reservation requests of call conferences to the reservation service.
 */
public class ConfReservationManager {

    private static final ConfReservationManager INSTANCE = new ConfReservationManager();

    public static ConfReservationManager getInstance() {
        return INSTANCE;
    }

    /**
     * The service is looked up again on every request rather than cached, so each call uses
     * whatever ServiceLocator returns at that moment.
     */
    private ApmtConfIService service() {
        return ServiceLocator.getService(ApmtConfIService.class);
    }

    public void getConfReservation(ApmtConfGetModel model, ConfObserverCenter.OperConfObserver observer) {
        service().getConfReservation(model, new ConfRequestHelper.OperationCallback<>(observer));
    }

    public void createConfReservation(ApmtConfCreateModel model, final ConfObserverCenter.CreateConfObserver observer) {
        // Unlike the other requests, this handler calls the observer with no null check, so a null
        // observer throws once the reply arrives.
        service().createConfReservation(model, new RequestHandler<ApmtConfCreateResultModel>() {
            @Override
            public void onSuccess(ApmtConfCreateResultModel result) {
                observer.onCreateSuccess(result);
            }

            @Override
            public void onException(String code, String reason) {
                // The third argument is null, as on OperationCallback's failure path.
                observer.onCreateFailed(code, reason, null);
            }
        });
    }

    public void updateConfReservation(ApmtConfUpdateModel model, ConfObserverCenter.OperConfObserver observer) {
        service().updateConfReservation(model, new ConfRequestHelper.OperationCallback<>(observer));
    }

    public void cancelConfReservation(ApmtConfCancelModel model, ConfObserverCenter.OperConfObserver observer) {
        service().cancelConfReservation(model, new ConfRequestHelper.OperationCallback<>(observer));
    }

    public void acceptConfReservation(ApmtConfAcceptModel model, ConfObserverCenter.OperConfObserver observer) {
        service().acceptConfReservation(model, new ConfRequestHelper.OperationCallback<>(observer));
    }

    public void refuseConfReservation(ApmtConfRefuseModel model, ConfObserverCenter.OperConfObserver observer) {
        service().refuseConfReservation(model, new ConfRequestHelper.OperationCallback<>(observer));
    }
}

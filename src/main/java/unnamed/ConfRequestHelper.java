package unnamed;

import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceCreateModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceProfileModel;
import com.alibaba.android.teleconf.sdk.idl.service.VideoConfMgrIService;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;
import com.selrovel.idl.client.RequestHandler;

/**
 * Joins the conference RPC replies to the conference observers.
 */
public final class ConfRequestHelper {

    private ConfRequestHelper() {
    }

    public static void send(VideoConferenceGetModel model, ConfObserverCenter.OperConfObserver observer) {
        ServiceLocator.getService(VideoConfMgrIService.class).getVideoConference(model, new OperationCallback<>(observer));
    }

    public static void send(VideoConferenceCreateModel model, ConfObserverCenter.OperConfObserver observer) {
        ServiceLocator.getService(VideoConfMgrIService.class).createVideoConference(model, new OperationCallback<>(observer));
    }

    /** Hands an RPC reply to an operation observer: the reply on success, the code and reason on failure. */
    public static class OperationCallback<T> implements RequestHandler<T> {
        private final ConfObserverCenter.OperConfObserver observer;

        public OperationCallback(ConfObserverCenter.OperConfObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess(T result) {
            if (observer != null) {
                observer.onOperSuccess(result);
            }
        }

        @Override
        public void onException(String code, String reason) {
            if (observer != null) {
                observer.onOperFailed(code, reason, null);
            }
        }
    }

    /** Hands the reply of a VoIP conference query to an operation observer. */
    public static class VoipInfoCallback extends OperationCallback<VoipConferenceProfileModel> {
        public VoipInfoCallback(ConfObserverCenter.OperConfObserver observer) {
            super(observer);
        }
    }
}

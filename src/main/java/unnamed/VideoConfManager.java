package unnamed;

import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceGetModel;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;

/**
 * Sends the video conference requests to the video conference service.
 */
public final class VideoConfManager {

    private VideoConfManager() {
    }

    public static void getVideoConference(VideoConferenceGetModel model, ConfObserverCenter.OperConfObserver observer) {
        ConfRequestHelper.send(model, observer);
    }
}

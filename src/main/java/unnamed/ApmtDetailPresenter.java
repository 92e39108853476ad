/*
 * Drives a conference-appointment detail screen: it loads details for an id, lets the user accept
 * or refuse a phone-conference appointment, and starts the phone or video conference. Each request
 * goes to a reservation or video-conference manager with a callback observer that holds this
 * presenter and writes back into its package-private activity, view and confInfo fields. confType
 * picks the branch in every action. confInfo stays null until a detail load succeeds, so
 * getConfInfo must complete before accept, reject or start does anything.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.teleconf.data.ApmtBaseObject;
import com.alibaba.android.teleconf.presenters.conf.ConfApmtDetailContract;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfAcceptModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfRefuseModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceGetModel;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;

public class ApmtDetailPresenter implements ConfApmtDetailContract.Presenter {
    /**
     * Shared with the observer classes, which log under this same tag.
     */
    static final String TAG = ApmtDetailPresenter.class.getSimpleName();
    Activity activity;
    ConfApmtDetailContract.View view;
    /**
     * Selects the phone (APMT_CALL) or video (APMT_VIDEO_EXTRA) branch. With any other value,
     * including null, loading, accepting and rejecting do nothing.
     */
    private ApmtBaseObject.ApmtConfType confType;
    /**
     * Assigned by TelConfObserver or VideoConfObserver after a successful load and read by accept,
     * reject and start; it is package-private so those observers can set it.
     */
    ConfInfo confInfo;


    /**
     * The view is wired to this presenter before the public constructor sets confType.
     */
    private ApmtDetailPresenter(Activity activity, ConfApmtDetailContract.View view) {
        this.activity = activity;
        this.view = view;
        this.view.setPresenter(this);
    }

    public ApmtDetailPresenter(Activity activity, ConfApmtDetailContract.View view, ApmtBaseObject.ApmtConfType confType) {
        this(activity, view);
        this.confType = confType;
    }

    @Override
    public void setConfType(ApmtBaseObject.ApmtConfType confType) {
        this.confType = confType;
    }

    @Override
    public void getConfInfo(String confId) {
        if (confType == ApmtBaseObject.ApmtConfType.APMT_CALL) {//电话会议
            if (TextUtils.isEmpty(confId)) {
                Logger.log("tele_conf", TAG, "tele confId is null");
                return;
            }

            Logger.log("tele_conf", TAG, "Loading telconf detail");

            // Phone appointments are looked up by appointment id, while video conferences are
            // looked up by conference id.
            ApmtConfGetModel apmtConfGetModel = new ApmtConfGetModel();
            apmtConfGetModel.appointId = confId;
            ConfReservationManager.getInstance().getConfReservation(apmtConfGetModel, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new TelConfObserver(this), ConfObserverCenter.OperConfObserver.class, activity));
        } else if (confType == ApmtBaseObject.ApmtConfType.APMT_VIDEO_EXTRA) {//视频会议
            if (TextUtils.isEmpty(confId)) {
                Logger.log("tele_conf", TAG, "video confId is null");
                return;
            }

            Logger.log("tele_conf", TAG, "Loading videoconf detail");

            VideoConferenceGetModel videoConferenceGetModel = new VideoConferenceGetModel();
            videoConferenceGetModel.conferenceId = confId;
            VideoConfManager.getVideoConference(videoConferenceGetModel, TrackerHelper.newCallback(new VideoConfObserver(this), ConfObserverCenter.OperConfObserver.class, activity));
        }
    }

    @Override
    public void acceptConf() {
        // Only phone appointments can be accepted; for any other confType this is a no-op.
        if (confType == ApmtBaseObject.ApmtConfType.APMT_CALL) {//电话会议
            if (confInfo == null)
                return;
            // The log names the conference id, but the request itself carries only the appointment
            // id.
            Logger.log("tele_conf", TAG, "Accept the reservation " + confInfo.conferenceId);

            ApmtConfAcceptModel apmtConfAcceptModel = new ApmtConfAcceptModel();
            apmtConfAcceptModel.appointId = confInfo.appointId;
            ConfReservationManager.getInstance().acceptConfReservation(apmtConfAcceptModel, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new AcceptConfObserver(this), ConfObserverCenter.OperConfObserver.class, activity));
        }
    }

    @Override
    public void rejectConf() {
        if (confType == ApmtBaseObject.ApmtConfType.APMT_CALL) {//电话会议
            if (confInfo == null)
                return;

            Logger.log("tele_conf", TAG, "Reject the reservation " + confInfo.conferenceId);

            ApmtConfRefuseModel apmtConfRefuseModel = new ApmtConfRefuseModel();
            apmtConfRefuseModel.appointId = confInfo.appointId;
            // ConfInfo keeps conferenceId as text, but the refuse model needs a long, so "12345"
            // becomes 12345L. If parsing fails, the error is logged and the request is still sent,
            // with conferenceId left unassigned.
            try {
                apmtConfRefuseModel.conferenceId = Long.parseLong(confInfo.conferenceId);
            } catch (NumberFormatException e) {
                Logger.log("tele_conf", TAG, StringUtils2.concat(new String[]{"conferenceId ", confInfo.conferenceId, " parse error"}));
            }
            // The refuse request also identifies the current user by id.
            apmtConfRefuseModel.userId = AppContextHolder.getInstance().userManager.getCurrentUid();

            ConfReservationManager.getInstance().refuseConfReservation(apmtConfRefuseModel, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new RefuseConfObserver(this), ConfObserverCenter.OperConfObserver.class, activity));
        }
    }

    @Override
    public void startConf() {
        // Without a loaded confInfo, a start request is only logged.
        if (confInfo == null) {
            Logger.log("tele_conf", TAG, "startConf confInfo is null");
            return;
        }

        // The presenter only routes by type; the view performs the actual start.
        if (confType == ApmtBaseObject.ApmtConfType.APMT_CALL) {//电话会议
            view.onStartTelConf(confInfo);
        } else if (confType == ApmtBaseObject.ApmtConfType.APMT_VIDEO_EXTRA) {//视频会议
            view.onStartVideoConf(confInfo);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}

/*
 * Runs video conference appointments, but only for requests of type APMT_VIDEO_EXTRA. It can load
 * an appointment's status, create one, or cancel one, and update does nothing. Each action first
 * checks the request, its type and the activity. It then builds an IDL model and sends it with an
 * observer, which turns the result into showError and a result callback on the view. A successful
 * create stores the returned conferenceId, which getApmtId hands back. view and activity are
 * inherited and are read inside the asynchronous callbacks.
 */
package unnamed;

import com.alibaba.android.teleconf.data.ApmtBaseObject;
import com.alibaba.android.teleconf.presenters.conf.ConfApmtControlContract;
import com.alibaba.android.teleconf.sdk.idl.model.ReservedVideoConferenceOperationModel;
import com.alibaba.android.teleconf.sdk.idl.model.ReservedVideoConferenceOperationResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceCreateModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceCreateResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceProfileModel;
import com.alibaba.android.teleconf.sdk.idl.service.VideoConfMgrIService;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;

import java.util.ArrayList;

/**
 * 视频会议邀约管理类
 */
public class VideoConfApmtPresenter extends BaseApmtPresenter {
    private static final String TAG = VideoConfApmtPresenter.class.getSimpleName();

    /**
     * Null until a create succeeds; each later successful create replaces it.
     */
    private String conferenceId;

    public VideoConfApmtPresenter(ConfApmtControlContract.View view) {
        super(view);
        if (this.view != null) {
            // setPresenter is skipped when the view is null.
            this.view.setPresenter(this);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void loadConfApmtInfo(ApmtLoadRequest request) {
        // Requests that fail these guards, including those of other types or made with no
        // activity, return silently with no view callback.
        if (null == request || null == request.type) {
            return;
        }
        if (ApmtBaseObject.ApmtConfType.APMT_VIDEO_EXTRA != request.type) {
            return;
        }
        if (null == activity) {
            return;
        }

        Logger.log("tele_conf", TAG, "Get the video conf info");
        VideoConferenceGetModel model = new VideoConferenceGetModel();
        // Only the conference id is copied into the lookup model.
        model.conferenceId = request.conferenceId;

        ConfObserverCenter.OperConfObserver observer = TrackerHelper.createProxy(new ConfObserverCenter.OperConfObserver() {
            @Override
            public void onOperSuccess(Object data) {
                VideoConferenceProfileModel model = (VideoConferenceProfileModel) data;
                // A null result returns without calling onApmtConfInfoLoaded, so the view is not
                // told the load ended.
                if (model == null) {
                    return;
                }

                Logger.log("tele_conf", TAG, "Load video conf success, code " + model.code);

                // status stays null unless code is 200. For example, a response with code 404
                // yields showError("404", cause) and then onApmtConfInfoLoaded(null).
                ConfStatus status = null;
                if(200 == model.code) {
                    status = ConfStatus.from(model);
                } else {
                    if (view != null) {
                        view.showError(String.valueOf(model.code), model.cause);
                    }
                }

                if (view != null) {
                    view.onApmtConfInfoLoaded(status);
                }
            }

            @Override
            public void onOperFailed(String method, String exp, Throwable throwable) {
                // On transport failure, method is passed to showError as the error code, and null
                // tells the view no status was loaded.
                Logger.log("tele_conf", TAG, "Load video conf failed, code " + method + ", reason" + exp);
                if (view != null) {
                    view.showError(method, exp);
                    view.onApmtConfInfoLoaded(null);
                }
            }
        }, ConfObserverCenter.OperConfObserver.class, activity);

        ConfRequestHelper.send(model, observer);
    }

    @Override
    public void createConfApmt(ApmtCreateRequest request) {
        if (null == request || null == request.type) {
            return;
        }
        if (ApmtBaseObject.ApmtConfType.APMT_VIDEO_EXTRA != request.type) {
            return;
        }
        if (null == activity) {
            return;
        }

        Logger.log("tele_conf", TAG, "Create the video conf apmt");

        VideoConferenceCreateModel model = new VideoConferenceCreateModel();
        model.callerId = request.callerId;
        model.callerNick = request.callerNick;
        // Callees are copied into a new list only when present; otherwise calleeIds keeps the
        // model's default.
        if (null != request.calleeIds && ! request.calleeIds.isEmpty()) {
            model.calleeIds = new ArrayList<>();
            model.calleeIds.addAll(request.calleeIds);
        }
        model.confType = request.confType;
        model.title = request.title;
        model.hostess = request.hostess;
        model.startime = request.startime;
        model.duration = request.duration;
        model.enableDing = request.enableDing;
        model.calltype = request.calltype;

        // The observer is proxied against activity just as in loadConfApmtInfo.
        ConfRequestHelper.send(model, TrackerHelper.createProxy(new ConfObserverCenter.OperConfObserver() {
            @Override
            public void onOperSuccess(Object data) {
                VideoConferenceCreateResultModel model = (VideoConferenceCreateResultModel) data;
                if (model == null) {
                    return;
                }
                // A null result returns before this, leaving any previous id and giving the view
                // no onApmtCreated call.
                conferenceId = model.conferenceId;
                Logger.log("tele_conf", TAG, "create conf reservation succ " + conferenceId);
                if (view != null) {
                    view.onApmtCreated(true);
                }
            }

            @Override
            public void onOperFailed(String method, String exp, Throwable throwable) {
                Logger.log("tele_conf", TAG, "create conf reservation" + method + "," + exp);
                if (view != null) {
                    view.showError(method, exp);
                    // The view receives false after the error is shown.
                    view.onApmtCreated(false);
                }
            }
        }, ConfObserverCenter.OperConfObserver.class, activity));
    }

    @Override
    public void updateConfApmt(ApmtUpdateRequest request) {

    }

    @Override
    public void cancelConfApmt(ApmtCancelRequest request) {
        if (null == request || null == request.type) {
            return;
        }

        if (ApmtBaseObject.ApmtConfType.APMT_VIDEO_EXTRA != request.type) {
            return;
        }
        if (null == activity) {
            return;
        }

        ReservedVideoConferenceOperationModel model = new ReservedVideoConferenceOperationModel();
        model.conferenceId = request.conferenceId;
        model.operation = 1;
        // This callback is wrapped by EventButler's newCallback, not by TrackerHelper, before
        // being bound to activity.
        ConfObserverCenter.OperConfObserver callback = ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new ConfObserverCenter.OperConfObserver() {
            @Override
            public void onOperSuccess(Object data) {
                ReservedVideoConferenceOperationResultModel model = (ReservedVideoConferenceOperationResultModel) data;

                // A null model or null code gives the view no onApmtCanceled call; checking code
                // for null first also keeps the comparison with 200 from unboxing null.
                if (null != model && null != model.code) {
                    Logger.log("tele_conf", TAG, "Cancel video apmt");
                    boolean success = false;
                    // Only 200 counts as canceled; any other code shows the error with its cause
                    // and then reports false.
                    if (model.code == 200) {
                        success = true;
                    } else {
                        Logger.log("tele_conf", TAG, "Cancel video apmt failed: " + model.code + "," + model.cause);
                        if (view != null) {
                            view.showError(String.valueOf(model.code), model.cause);
                        }
                    }

                    if (view != null) {
                        view.onApmtCanceled(success);
                    }
                }
            }

            @Override
            public void onOperFailed(String method, String exp, Throwable throwable) {
                // A transport failure shows the error and reports the cancel as failed.
                Logger.log("tele_conf", TAG, StringUtils2.join("Cancel video apmt failed: ", method, ", reason ", exp));
                if (view != null) {
                    view.showError(method, exp);
                    view.onApmtCanceled(false);
                }
            }
        }, ConfObserverCenter.OperConfObserver.class, activity);

        // Without the service, the request is never sent and the view gets no callback.
        VideoConfMgrIService service = ServiceLocator.getService(VideoConfMgrIService.class);
        if (null != service) {
            service.operateReservedVideoConference(model, new ConfRequestHelper.OperationCallback(callback));
        }
    }

    @Override
    public String getApmtId() {
        return this.conferenceId;
    }

}

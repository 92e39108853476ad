/*
 * Presents conference records: it attaches to a view, reports call logs, joins a running
 * conference from a record and loads reserved conference calendar entries. joinRunningConf picks
 * one of three paths from the record's h: Mozi conferences go straight to MoziConfManager. Video
 * conferences are looked up through ConfRequestHelper with a VideoConfJoinObserver. VoIP
 * conferences are pulled from VideoConfMgrIService with a VoipConfJoinObserver. Those observers
 * read this presenter's view field to report errors. getReservedConfRecords reports the list to
 * the view, or null on failure.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;

import com.alibaba.android.mozisdk.bean.BeanContext;
import com.alibaba.android.mozisdk.mozi.idl.models.ReservedConfCalendarRequestModel;
import com.alibaba.android.mozisdk.mozi.idl.service.MoziConfAppService;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.android.teleconf.data.TeleConfRecordObject;
import com.alibaba.android.teleconf.presenters.conf.ConfRecordContract;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceGetModel;
import com.alibaba.android.teleconf.sdk.idl.service.VideoConfMgrIService;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;

import java.util.List;

public class ConfRecordPresenter implements ConfRecordContract.Presenter {
    static final String TAG = ConfRecordPresenter.class.getSimpleName();

    private String[] permissions = new String[]{
            Manifest.permission.READ_CALL_LOG
    };

    /**
     * Package-visible so the join observers can reach presenter.view directly; every use checks it
     * for null first.
     */
    ConfRecordContract.View view;

    private Activity activity;

    /**
     * When the view is null, activity stays null and setPresenter is not called, yet the tracker
     * proxies later still receive this activity.
     */
    public ConfRecordPresenter(ConfRecordContract.View view) {
        this.view = view;
        if (this.view != null) {
            this.activity = this.view.getAttachedActivity();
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
    public void readCallLogs(int pageNum) {
        // pageNum is ignored; the view always receives null here.
        if (this.view != null) {
            this.view.onCallLogReady(null);
        }
    }

    @Override
    public void joinRunningConf(final boolean isVideo, TeleConfRecordObject record) {
        // A record without h is ignored, with no callback to the view.
        if (null != record && null != record.h) {
            if (isVideo) {
                if (record != null && record.h != null) {
                    // Mozi conferences skip the profile lookup and join directly with
                    // callSessionId.
                    if (record.h.isMoziConf) {
                        if (record != null && record.h != null) {
                            MoziConfManager.getInstance().joinConf(activity, record.h.callSessionId);
                        }
                        return;
                    }
                    VideoConferenceGetModel model = new VideoConferenceGetModel();
                    model.conferenceId = record.h.callSessionId;
                    // The proxied VideoConfJoinObserver decides from the fetched profile whether
                    // to launch or report failure.
                    ConfObserverCenter.OperConfObserver observer = TrackerHelper.createProxy(new VideoConfJoinObserver(this, record), ConfObserverCenter.OperConfObserver.class, activity);

                    ConfRequestHelper.send(model, observer);
                }
            } else {
                if (record != null && record.h != null) {
                    VoipConferenceGetModel model = new VoipConferenceGetModel();
                    // The session id is parsed with 0 as fallback, e.g. "12345" becomes 12345 and
                    // is sent, while an unparsable id becomes 0 and nothing is sent or reported.
                    model.conferenceId = NumberUtils.toLong(record.h.callSessionId, 0L);
                    if (model.conferenceId > 0) {
                        ConfObserverCenter.OperConfObserver observer = TrackerHelper.createProxy(new VoipConfJoinObserver(this, record), ConfObserverCenter.OperConfObserver.class, activity);
                        VideoConfMgrIService service = ServiceLocator.getService(VideoConfMgrIService.class);
                        // Without the service, no request goes out and the view gets no
                        // onJoinConfFail.
                        if (null != service) {
                            service.pullVoipConferenceInfo(model, new ConfRequestHelper.VoipInfoCallback(observer));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getReservedConfRecords() {
        DDCallback callback = TrackerHelper.createProxy(new DDCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is used as a raw List and passed through unchanged; a null list is
                // logged as size 0.
                List calendarObjects = (List) result;
                Logger.log("mozi_conf", TAG, StringUtils2.join("getReservedConfRecords success ",
                        String.valueOf(calendarObjects != null ? calendarObjects.size() : 0)));
                if (view != null) {
                    view.onReservedConfRecords(calendarObjects);
                }
            }

            @Override
            public void onFail(DDError ddError) {
                Logger.log("mozi_conf", TAG, StringUtils2.join("getReservedConfRecords fail: ", ddError.toString()));
                if (view != null) {
                    // Null tells the view the load failed.
                    view.onReservedConfRecords(null);
                }
            }
        }, DDCallback.class, activity);
        DDLog.d("MoziConfMgrImpl", "getReservedConfCalendarModel");
        // When no app service is available, the callback is failed explicitly, so the view still
        // gets onReservedConfRecords(null).
        MoziConfAppService service = BeanContext.a(MoziConfAppService.class);
        if (service != null) {
            service.getReservedConfCalendarModel(new ReservedConfCalendarRequestModel(), new ReservedConfCalendarCallback(callback));
        } else {
            CallbackUtils.fail(callback, DDError.create("no app service"));
        }
    }
}

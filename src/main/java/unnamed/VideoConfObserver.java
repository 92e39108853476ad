/*
 * Builds a ConfInfo from the reply to a video-conference detail request, then stores and shows it
 * through the presenter in the same way TelConfObserver does for phone conferences. There are
 * three differences: a missing code counts as 200, success also needs a non-null detail model, and
 * three extra fields carry whether the conference is in progress and the member's join status and
 * its description. Any other outcome shows the error and closes the activity through the view.
 */
package unnamed;

import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceDetailInfoModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceProfileModel;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;

import java.util.ArrayList;

final class VideoConfObserver implements ConfObserverCenter.OperConfObserver {
    final ApmtDetailPresenter presenter;

    VideoConfObserver(ApmtDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOperSuccess(Object o) {
        VideoConferenceProfileModel videoConferenceProfileModel = (VideoConferenceProfileModel) o;
        if (videoConferenceProfileModel == null) {
            return;
        }

        // A missing code is treated as success
        int code = videoConferenceProfileModel.code != null ? videoConferenceProfileModel.code : 200;

        Logger.log("tele_conf", ApmtDetailPresenter.TAG, StringUtils2.concat(new String[]{"Get videoconf info success, code ", String.valueOf(code)}));

        // A 200 reply without a detail model goes to the error branch, whereas TelConfObserver
        // stores a null confInfo in that case.
        if (200 == code && videoConferenceProfileModel.vConfDetailInfosModel != null) {
            ApmtDetailPresenter presenter = this.presenter;
            VideoConferenceDetailInfoModel videoConferenceDetailInfoModel = videoConferenceProfileModel.vConfDetailInfosModel;
            ConfInfo confInfo = null;
            if (videoConferenceDetailInfoModel != null) {
                confInfo = new ConfInfo();
                confInfo.callerId = NumberUtils.unbox(videoConferenceDetailInfoModel.callerId, 0L);
                confInfo.callerNick = videoConferenceDetailInfoModel.callerNick;
                confInfo.title = videoConferenceDetailInfoModel.title;
                confInfo.startTime = NumberUtils.unbox(videoConferenceDetailInfoModel.startTime, 0L);
                confInfo.predDuration = NumberUtils.unbox(videoConferenceDetailInfoModel.predDuration, 0L);
                confInfo.confDuration = NumberUtils.unbox(videoConferenceDetailInfoModel.confDuration, 0L);
                confInfo.apmtStatus = NumberUtils.unbox(videoConferenceDetailInfoModel.apmtStatus, 0);
                // Unlike the phone path, which applies String.valueOf, the video model's
                // conferenceId is assigned directly.
                confInfo.conferenceId = videoConferenceDetailInfoModel.conferenceId;
                confInfo.appointId = videoConferenceDetailInfoModel.appointId;
                // These fields exist only for video conferences; false and 0 are the fallbacks
                // given to unbox.
                confInfo.confInProcessing = NumberUtils.unbox(videoConferenceDetailInfoModel.confInProcessing, false);
                confInfo.memberJoinStatus = NumberUtils.unbox(videoConferenceDetailInfoModel.memberJoinStatus, 0);
                confInfo.memberJoinStatusDesc = videoConferenceDetailInfoModel.memberJoinStatusDesc;
                // Each non-empty callee list is copied into a fresh list; empty or missing lists
                // leave the field null.
                if (videoConferenceDetailInfoModel.acceptCalleeIds != null && !videoConferenceDetailInfoModel.acceptCalleeIds.isEmpty()) {
                    confInfo.acceptCalleeIds = new ArrayList<>();
                    confInfo.acceptCalleeIds.addAll(videoConferenceDetailInfoModel.acceptCalleeIds);
                }
                if (videoConferenceDetailInfoModel.rejectCalleeIds != null && !videoConferenceDetailInfoModel.rejectCalleeIds.isEmpty()) {
                    confInfo.rejectCalleeIds = new ArrayList<>();
                    confInfo.rejectCalleeIds.addAll(videoConferenceDetailInfoModel.rejectCalleeIds);
                }
                if (videoConferenceDetailInfoModel.unreadCalleeIds != null && !videoConferenceDetailInfoModel.unreadCalleeIds.isEmpty()) {
                    confInfo.unreadCalleeIds = new ArrayList<>();
                    confInfo.unreadCalleeIds.addAll(videoConferenceDetailInfoModel.unreadCalleeIds);
                }
            }
            presenter.confInfo = confInfo;
            presenter.view.showConfInfo(this.presenter.confInfo);
            return;
        }

        // This uses the raw model code, not the local value, so a null code with a missing detail
        // model is reported as the text "null" rather than 200.
        this.presenter.view.showError(String.valueOf(videoConferenceProfileModel.code), videoConferenceProfileModel.cause);
        this.presenter.view.finishActivity();
    }

    @Override
    public final void onOperFailed(String code, String reason, Throwable throwable) {
        Logger.log("tele_conf", ApmtDetailPresenter.TAG, StringUtils2.concat(new String[]{"Get videoconf info failed, code ", code, ", reason ", reason}));
        this.presenter.view.showError(code, reason);
        // A failed request also closes the screen after showing the error.
        this.presenter.view.finishActivity();
    }
}

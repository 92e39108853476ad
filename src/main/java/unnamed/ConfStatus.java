/*
 * Builds a ConfStatus from a VoIP or a video conference profile reply. It returns null when either
 * the profile or its detail is missing. Both builders copy the running flag, the join code and the
 * join message, and unbox missing values to false and 0 through NumberUtils. The video builder
 * also sets the conference type and the title.
 */
package unnamed;

import com.alibaba.android.teleconf.data.ApmtBaseObject;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceDetailInfoModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceProfileModel;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceDetailInfoModel;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceProfileModel;

/**
 * Where a video or VoIP conference stands: whether it is running, and whether the user may join it (code
 * 200) or why not (message).
 */
public class ConfStatus extends ApmtBaseObject {
    public String conferenceId;
    public String title;
    public boolean running;
    public int code;
    public String message;

    /** Null when the reply holds no conference. */
    public static ConfStatus from(VoipConferenceProfileModel profile) {
        VoipConferenceDetailInfoModel detail = profile == null ? null : profile.vConfDetailInfosModel;
        if (detail == null) {
            return null;
        }
        ConfStatus status = new ConfStatus();
        // String.valueOf turns the VoIP id into text, so both builders fill the same String field.
        status.conferenceId = String.valueOf(detail.conferenceId);
        status.running = NumberUtils.unbox(detail.confInProcessing, false);
        // A missing join status becomes 0, which is not the join-allowed code 200, so the user is
        // treated as unable to join.
        status.code = NumberUtils.unbox(detail.memberJoinStatus, 0);
        status.message = detail.memberJoinStatusDesc;
        return status;
    }

    /** Null when the reply holds no conference. */
    public static ConfStatus from(VideoConferenceProfileModel profile) {
        VideoConferenceDetailInfoModel detail = profile == null ? null : profile.vConfDetailInfosModel;
        if (detail == null) {
            return null;
        }
        ConfStatus status = new ConfStatus();
        // Only the video builder sets confType. The VoIP builder leaves whatever value
        // ApmtBaseObject gives it and also leaves title null.
        status.confType = ApmtConfType.APMT_VIDEO_EXTRA;
        status.conferenceId = detail.conferenceId;
        status.title = detail.title;
        status.running = NumberUtils.unbox(detail.confInProcessing, false);
        status.code = NumberUtils.unbox(detail.memberJoinStatus, 0);
        status.message = detail.memberJoinStatusDesc;
        return status;
    }
}

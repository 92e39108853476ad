package backend;

import com.alibaba.android.mozisdk.mozi.idl.models.ReservedConfCalendarModel;
import com.alibaba.android.mozisdk.mozi.idl.models.ReservedConfCalendarRequestModel;
import com.alibaba.android.mozisdk.mozi.idl.models.ReservedConfCalendarResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfAcceptModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfAcceptResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCancelModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCancelResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCreateModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCreateResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfInfoModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfProfileModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfRefuseModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfRefuseResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfUpdateModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfUpdateResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ReservedVideoConferenceOperationModel;
import com.alibaba.android.teleconf.sdk.idl.model.ReservedVideoConferenceOperationResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceCreateModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceCreateResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceDetailInfoModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceProfileModel;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceDetailInfoModel;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceProfileModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's conference services: the reservations of call conferences
 * (ApmtConfIService), the video and VoIP conferences (VideoConfMgrIService) and the reserved
 * conferences of the signed-in user (MoziConfAppService). A reservation or a reserved video
 * conference is open (status 0) until cancelled (status 1). Only the users of the seed's
 * "confApmtUids" may reserve; anyone else is refused with 400080. The reservations and conferences
 * that the user only receives come from the seed's "reservations", "videoConferences" and
 * "voipConferences"; the user who answers is the signed-in one (setting app.uid), and the caller
 * of a new reservation is named as that user (setting app.nick).
 */
final class ConfServer {
    static final String NO_PRIVILEGE = "400080";
    static final String NOT_FOUND = "404";
    static final int OPEN = 0;
    static final int CANCELED = 1;
    static final int OPERATION_CANCEL = 1;

    private final Map<String, ApmtConfInfoModel> reservations = new HashMap<>();
    private final Map<String, VideoConferenceDetailInfoModel> videoConfs = new HashMap<>();
    private final Map<Long, VoipConferenceDetailInfoModel> voipConfs = new HashMap<>();
    private final List<Long> mayReserve = new ArrayList<>();
    private final String dialIn;
    private long nextId = 1;

    ConfServer(JSONObject seed) {
        JSONArray list = seed.getJSONArray("reservations");
        for (ApmtConfInfoModel info : list == null ? new ArrayList<ApmtConfInfoModel>() : list.toJavaList(ApmtConfInfoModel.class)) {
            reservations.put(info.appointId, info);
        }
        list = seed.getJSONArray("videoConferences");
        for (VideoConferenceDetailInfoModel info : list == null ? new ArrayList<VideoConferenceDetailInfoModel>()
                : list.toJavaList(VideoConferenceDetailInfoModel.class)) {
            videoConfs.put(info.conferenceId, info);
        }
        list = seed.getJSONArray("voipConferences");
        for (VoipConferenceDetailInfoModel info : list == null ? new ArrayList<VoipConferenceDetailInfoModel>()
                : list.toJavaList(VoipConferenceDetailInfoModel.class)) {
            voipConfs.put(info.conferenceId, info);
        }
        list = seed.getJSONArray("confApmtUids");
        if (list != null) {
            mayReserve.addAll(list.toJavaList(Long.class));
        }
        dialIn = seed.getString("confDialIn");
    }

    ApmtConfProfileModel getConfReservation(ApmtConfGetModel model) {
        ApmtConfProfileModel profile = new ApmtConfProfileModel();
        profile.code = 200;
        profile.amptInfo = reservation(model.appointId);
        return profile;
    }

    ApmtConfCreateResultModel createConfReservation(ApmtConfCreateModel model) {
        if (!mayReserve.contains(model.callerId)) {
            throw new Backend.RpcError(NO_PRIVILEGE, "You may not reserve conferences; start one now instead");
        }
        ApmtConfInfoModel info = new ApmtConfInfoModel();
        info.appointId = "apmt" + nextId++;
        info.conferenceId = nextId;
        info.callerId = model.callerId;
        info.callerNick = System.getProperty("app.nick", "");
        info.title = model.title;
        info.startTime = model.startTime;
        info.predDuration = model.duration;
        info.enableDing = model.enableDing;
        info.calleeIds = model.calleeIds;
        info.unreadCalleeIds = model.calleeIds == null ? null : new ArrayList<>(model.calleeIds);
        info.apmtStatus = OPEN;
        info.operateTime = System.currentTimeMillis();
        reservations.put(info.appointId, info);
        ApmtConfCreateResultModel result = new ApmtConfCreateResultModel();
        result.code = 200;
        result.appointId = info.appointId;
        result.confNumInfo = dialIn;
        return result;
    }

    ApmtConfUpdateResultModel updateConfReservation(ApmtConfUpdateModel model) {
        ApmtConfInfoModel info = reservation(model.appointId);
        info.title = model.title;
        info.startTime = model.startTime;
        info.predDuration = model.duration;
        info.enableDing = model.enableDing;
        if (model.calleeIds != null) {
            info.calleeIds = model.calleeIds;
        }
        if (model.refuseIds != null) {
            info.rejectCalleeIds = model.refuseIds;
        }
        info.operateTime = System.currentTimeMillis();
        ApmtConfUpdateResultModel result = new ApmtConfUpdateResultModel();
        result.code = 200;
        return result;
    }

    ApmtConfCancelResultModel cancelConfReservation(ApmtConfCancelModel model) {
        reservation(model.appointId).apmtStatus = CANCELED;
        ApmtConfCancelResultModel result = new ApmtConfCancelResultModel();
        result.code = 200;
        return result;
    }

    ApmtConfAcceptResultModel acceptConfReservation(ApmtConfAcceptModel model) {
        answer(reservation(model.appointId), Long.getLong("app.uid", 0L), true);
        ApmtConfAcceptResultModel result = new ApmtConfAcceptResultModel();
        result.code = 200;
        return result;
    }

    ApmtConfRefuseResultModel refuseConfReservation(ApmtConfRefuseModel model) {
        answer(reservation(model.appointId), model.userId, false);
        ApmtConfRefuseResultModel result = new ApmtConfRefuseResultModel();
        result.code = 200;
        return result;
    }

    VideoConferenceProfileModel getVideoConference(VideoConferenceGetModel model) {
        VideoConferenceDetailInfoModel info = videoConfs.get(model.conferenceId);
        if (info == null) {
            throw new Backend.RpcError(NOT_FOUND, "no such conference: " + model.conferenceId);
        }
        VideoConferenceProfileModel profile = new VideoConferenceProfileModel();
        profile.code = 200;
        profile.vConfDetailInfosModel = info;
        return profile;
    }

    VideoConferenceCreateResultModel createVideoConference(VideoConferenceCreateModel model) {
        VideoConferenceDetailInfoModel info = new VideoConferenceDetailInfoModel();
        info.conferenceId = "vc" + nextId++;
        info.callerId = model.callerId;
        info.callerNick = model.callerNick;
        info.title = model.title;
        info.startTime = model.startime;
        info.predDuration = model.duration;
        info.apmtStatus = OPEN;
        info.confInProcessing = false;
        info.unreadCalleeIds = model.calleeIds;
        videoConfs.put(info.conferenceId, info);
        VideoConferenceCreateResultModel result = new VideoConferenceCreateResultModel();
        result.code = 200;
        result.conferenceId = info.conferenceId;
        return result;
    }

    ReservedVideoConferenceOperationResultModel operateReservedVideoConference(ReservedVideoConferenceOperationModel model) {
        VideoConferenceDetailInfoModel info = getVideoConference(videoGet(model.conferenceId)).vConfDetailInfosModel;
        ReservedVideoConferenceOperationResultModel result = new ReservedVideoConferenceOperationResultModel();
        if (model.operation == null || model.operation != OPERATION_CANCEL) {
            result.code = 400;
            result.cause = "unknown operation: " + model.operation;
        } else {
            info.apmtStatus = CANCELED;
            result.code = 200;
        }
        return result;
    }

    VoipConferenceProfileModel pullVoipConferenceInfo(VoipConferenceGetModel model) {
        VoipConferenceDetailInfoModel info = voipConfs.get(model.conferenceId);
        if (info == null) {
            throw new Backend.RpcError(NOT_FOUND, "no such conference: " + model.conferenceId);
        }
        VoipConferenceProfileModel profile = new VoipConferenceProfileModel();
        profile.code = 200;
        profile.vConfDetailInfosModel = info;
        return profile;
    }

    /** The open reservations and reserved video conferences that the signed-in user takes part in. */
    ReservedConfCalendarResultModel getReservedConfCalendarModel(ReservedConfCalendarRequestModel model) {
        Long uid = Long.getLong("app.uid", 0L);
        ReservedConfCalendarResultModel result = new ReservedConfCalendarResultModel();
        result.calendarList = new ArrayList<>();
        for (ApmtConfInfoModel info : reservations.values()) {
            if (info.apmtStatus == OPEN && (uid.equals(info.callerId) || info.calleeIds != null && info.calleeIds.contains(uid))) {
                result.calendarList.add(calendar(info.appointId, info.title, info.startTime, info.predDuration, false));
            }
        }
        for (VideoConferenceDetailInfoModel info : videoConfs.values()) {
            if (info.apmtStatus == OPEN && (uid.equals(info.callerId) || info.acceptCalleeIds != null && info.acceptCalleeIds.contains(uid)
                    || info.unreadCalleeIds != null && info.unreadCalleeIds.contains(uid))) {
                result.calendarList.add(calendar(info.conferenceId, info.title, info.startTime, info.predDuration, true));
            }
        }
        return result;
    }

    private static ReservedConfCalendarModel calendar(String id, String title, Long startTime, Long duration,
            boolean video) {
        ReservedConfCalendarModel calendar = new ReservedConfCalendarModel();
        calendar.video = video;
        calendar.conferenceId = id;
        calendar.title = title;
        calendar.startTime = startTime;
        calendar.duration = duration;
        return calendar;
    }

    private static VideoConferenceGetModel videoGet(String conferenceId) {
        VideoConferenceGetModel get = new VideoConferenceGetModel();
        get.conferenceId = conferenceId;
        return get;
    }

    private ApmtConfInfoModel reservation(String appointId) {
        ApmtConfInfoModel info = reservations.get(appointId);
        if (info == null) {
            throw new Backend.RpcError(NOT_FOUND, "no such reservation: " + appointId);
        }
        return info;
    }

    /** Moves a callee from the unread list, or from the other answer's list, to the accepted or the rejected one. */
    private static void answer(ApmtConfInfoModel info, Long uid, boolean accept) {
        if (info.calleeIds == null || !info.calleeIds.contains(uid)) {
            throw new Backend.RpcError(NOT_FOUND, "not invited: " + uid);
        }
        List<Long> earlier = accept ? info.rejectCalleeIds : info.acceptCalleeIds;
        for (List<Long> list : Arrays.asList(info.unreadCalleeIds, earlier)) {
            if (list != null) {
                list.remove(uid);
            }
        }
        if (accept) {
            info.acceptCalleeIds = add(info.acceptCalleeIds, uid);
        } else {
            info.rejectCalleeIds = add(info.rejectCalleeIds, uid);
        }
    }

    private static List<Long> add(List<Long> list, Long uid) {
        List<Long> result = list == null ? new ArrayList<Long>() : list;
        if (!result.contains(uid)) {
            result.add(uid);
        }
        return result;
    }
}

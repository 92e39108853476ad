package backend;

import com.alibaba.android.teleconf.sdk.idl.model.ControlVideoDeviceModel;
import com.alibaba.android.teleconf.sdk.idl.model.DevShareInfoForVideoVO;
import com.alibaba.android.teleconf.sdk.idl.model.QueryRoomByServerCodeResult;
import com.alibaba.android.teleconf.sdk.idl.model.ResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.SwitchClientByQrParam;
import com.alibaba.android.teleconf.sdk.idl.model.VideoControlRpcParam;
import com.alibaba.android.teleconf.sdk.idl.model.VideoDevicePropertyMapResult;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the backend's meeting-room device service (FocusVideoIService). The rooms (video
 * devices with the token that their QR code shows) come from the seed's "rooms"; a device that is
 * not held, or a QR whose device or token does not match, is refused.
 */
final class FocusVideoServer {
    static final String NO_DEVICE = "404";
    static final String BAD_QR = "403";

    private final Map<Long, QueryRoomByServerCodeResult> rooms = new HashMap<>();

    FocusVideoServer(JSONObject seed) {
        JSONArray list = seed.getJSONArray("rooms");
        if (list != null) {
            for (QueryRoomByServerCodeResult room : list.toJavaList(QueryRoomByServerCodeResult.class)) {
                rooms.put(room.devId, room);
            }
        }
    }

    ResultModel controlVideoDeviceForNative(VideoControlRpcParam param) {
        return new ResultModel();
    }

    ResultModel controlVideoDeviceV2(ControlVideoDeviceModel model) {
        return new ResultModel();
    }

    DevShareInfoForVideoVO getDeviceShareInfo(Long devId, String str) {
        room(devId);
        return new DevShareInfoForVideoVO();
    }

    VideoDevicePropertyMapResult getVideoDevicePropertyForNative(Long devId, String str) {
        room(devId);
        return new VideoDevicePropertyMapResult();
    }

    ResultModel switchClientByQr(SwitchClientByQrParam param) {
        QueryRoomByServerCodeResult room = room(param.devId);
        if (!Objects.equals(room.devServId, param.devServId) || !Objects.equals(room.token, param.token)) {
            throw new Backend.RpcError(BAD_QR, "the QR code does not belong to this device");
        }
        return new ResultModel();
    }

    private QueryRoomByServerCodeResult room(Long devId) {
        QueryRoomByServerCodeResult room = rooms.get(devId);
        if (room == null) {
            throw new Backend.RpcError(NO_DEVICE, "no such device: " + devId);
        }
        return room;
    }
}

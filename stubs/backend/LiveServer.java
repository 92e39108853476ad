package backend;

import com.alibaba.android.avbase.idl.model.InteractCommentModel;
import com.alibaba.android.avbase.idl.model.ListCommentReqModel;
import com.alibaba.android.avbase.idl.model.ListCommentRspModel;
import com.alibaba.android.avbase.idl.model.TopCommentModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckLivePermissionReq;
import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveReqObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FlashMinutesResult;
import unnamed.LivePermissionResult;
import unnamed.PermissionGuide;

/**
 * Stand-in for the backend's live services (LiveIService, CommentIService): each live's detail,
 * its comments, oldest first, and its pinned comment, and the lives being pushed (the seed file's
 * "runningLives": liveUuid, cid, inputStreamUrl, deviceId), kept in memory; the seeded lives come from
 * the seed file's "lives" list (the detail's fields, topComment, and comments of commentId,
 * fromUserId, nick, content, commentTimeMillis).
 */
final class LiveServer {
    private final Map<String, LiveDetailModel> details = new HashMap<>();
    private final Map<String, List<InteractCommentModel>> comments = new HashMap<>();
    private final Map<String, InteractCommentModel> topComments = new HashMap<>();
    private final Map<String, LiveInfoObject> running = new HashMap<>();
    private final Set<String> transcribing = new HashSet<>();
    private long lastCommentId = 9000;
    private final JSONObject guides;

    LiveServer(JSONObject seed) {
        JSONArray lives = seed.getJSONArray("lives");
        for (int i = 0; lives != null && i < lives.size(); i++) {
            JSONObject live = lives.getJSONObject(i);
            List<InteractCommentModel> list = new ArrayList<>();
            JSONArray items = live.getJSONArray("comments");
            for (int j = 0; items != null && j < items.size(); j++) {
                list.add(items.getJSONObject(j).toJavaObject(InteractCommentModel.class));
            }
            comments.put(live.getString("uuid"), list);
            details.put(live.getString("uuid"), live.toJavaObject(LiveDetailModel.class));
            JSONObject top = live.getJSONObject("topComment");
            if (top != null) {
                topComments.put(live.getString("uuid"), top.toJavaObject(InteractCommentModel.class));
            }
        }
        guides = seed.containsKey("liveGuides") ? seed.getJSONObject("liveGuides") : new JSONObject();
        JSONArray pushing = seed.getJSONArray("runningLives");
        for (int i = 0; pushing != null && i < pushing.size(); i++) {
            LiveInfoObject live = pushing.getJSONObject(i).toJavaObject(LiveInfoObject.class);
            running.put(live.liveUuid, live);
        }
    }

    LiveDetailModel getLiveDetail(String uuid) {
        if (!details.containsKey(uuid)) {
            throw new Backend.RpcError("404", "no live " + uuid);
        }
        return details.get(uuid);
    }

    /**
     * The steps the user must take before going live in the group (the seed's "liveGuides"), and
     * the live asked for by uuid while it still runs, else the one running in the group; none
     * means a new live is to be created there.
     */
    LivePermissionResult checkLivePermission(CheckLivePermissionReq req) {
        LivePermissionResult result = new LivePermissionResult();
        result.guides = new ArrayList<>();
        JSONArray steps = guides.getJSONArray(String.valueOf(req.cid));
        for (int i = 0; steps != null && i < steps.size(); i++) {
            PermissionGuide guide = new PermissionGuide();
            guide.type = steps.getIntValue(i);
            result.guides.add(guide);
        }
        result.liveInfo = running.get(req.uuid);
        for (LiveInfoObject live : running.values()) {
            if (req.uuid == null && live.cid.equals(req.cid)) {
                result.liveInfo = live;
            }
        }
        return result;
    }

    /** Appends a comment to the room, one millisecond after its last, from the signed-in user. */
    InteractCommentModel addComment(String roomId, String nick, String content) {
        if (!comments.containsKey(roomId)) {
            throw new Backend.RpcError("404", "no live " + roomId);
        }
        List<InteractCommentModel> list = comments.get(roomId);
        InteractCommentModel comment = new InteractCommentModel();
        comment.commentId = ++lastCommentId;
        comment.fromUserId = Long.getLong("app.uid", 0L);
        comment.nick = nick;
        comment.content = content;
        comment.commentTimeMillis = Math.max(System.currentTimeMillis(),
                list.isEmpty() ? 0 : list.get(list.size() - 1).commentTimeMillis + 1);
        list.add(comment);
        return comment;
    }

    /** Starts turning a replay into text: status 0, or 1 when it is already under way. */
    FlashMinutesResult createFlashMinutesFromLiveReplay(String uuid) {
        getLiveDetail(uuid);
        FlashMinutesResult result = new FlashMinutesResult();
        result.status = transcribing.add(uuid) ? 0 : 1;
        return result;
    }

    Void stopLive(StopLiveReqObject req) {
        if (running.remove(req.liveUuid) == null) {
            throw new Backend.RpcError("404", "live not running " + req.liveUuid);
        }
        return null;
    }

    /**
     * A page of count comments, oldest first: sortType 2 gives those just before the cursor time
     * (all when the cursor is 0), any other those after it.
     */
    ListCommentRspModel listComments(ListCommentReqModel req) {
        long cursor = Long.parseLong(req.loadMoreId == null ? "0" : req.loadMoreId);
        boolean backward = req.sortType != null && req.sortType == 2;
        List<InteractCommentModel> page = new ArrayList<>();
        for (InteractCommentModel comment : comments.getOrDefault(req.roomId, new ArrayList<>())) {
            if (backward ? cursor == 0 || comment.commentTimeMillis < cursor : comment.commentTimeMillis > cursor) {
                page.add(comment);
            }
        }
        int count = req.count == null ? page.size() : req.count;
        ListCommentRspModel rsp = new ListCommentRspModel();
        rsp.commentList = new ArrayList<>(backward ? page.subList(Math.max(0, page.size() - count), page.size())
                : page.subList(0, Math.min(count, page.size())));
        if (topComments.containsKey(req.roomId)) {
            rsp.topComment = new TopCommentModel();
            rsp.topComment.topCommentList = new ArrayList<>();
            rsp.topComment.topCommentList.add(topComments.get(req.roomId));
        }
        return rsp;
    }
}

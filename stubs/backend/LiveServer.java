package backend;

import com.alibaba.android.avbase.idl.model.InteractCommentModel;
import com.alibaba.android.avbase.idl.model.ListCommentReqModel;
import com.alibaba.android.avbase.idl.model.ListCommentRspModel;
import com.alibaba.android.avbase.idl.model.TopCommentModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's live services (LiveIService, CommentIService): each live's detail,
 * its comments, oldest first, and its pinned comment, kept in memory; the seeded lives come from
 * the seed file's "lives" list (the detail's fields, topComment, and comments of commentId,
 * fromUserId, nick, content, commentTimeMillis).
 */
final class LiveServer {
    private final Map<String, LiveDetailModel> details = new HashMap<>();
    private final Map<String, List<InteractCommentModel>> comments = new HashMap<>();
    private final Map<String, InteractCommentModel> topComments = new HashMap<>();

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
    }

    LiveDetailModel getLiveDetail(String uuid) {
        if (!details.containsKey(uuid)) {
            throw new Backend.RpcError("404", "no live " + uuid);
        }
        return details.get(uuid);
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

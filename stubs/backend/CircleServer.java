package backend;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostDetailObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the backend's circle service (CircleIService). The posts come from the seed's
 * "circlePosts"; a post that is not held gives a detail without a post.
 */
final class CircleServer {
    private final Map<Long, SNPostObject> posts = new HashMap<>();

    CircleServer(JSONObject seed) {
        JSONArray list = seed.getJSONArray("circlePosts");
        if (list != null) {
            for (SNPostObject post : list.toJavaList(SNPostObject.class)) {
                posts.put(post.postId, post);
            }
        }
    }

    SNPostDetailObject getPostDetail(Long postId) {
        SNPostDetailObject detail = new SNPostDetailObject();
        detail.postModel = posts.get(postId);
        return detail;
    }
}

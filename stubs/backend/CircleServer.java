/*
 * Serves circle posts and video-feed contents from maps and lists that the constructor fills once
 * from the seed; no method adds to or removes from them later. Work-circle posts are keyed by
 * postId in seed order, and listMustSeePosts leaves out the deleted ones. fetchPostContents drops
 * the asked-for content, parses the cursor as an integer index clamped to the list size, and
 * returns up to size of the remaining video contents from there.
 */
package backend;

import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGetContentRequest;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGetContentsRequest;
import com.alibaba.android.dingtalk.circle.profession.idl.model.FetchPostContentRequestModel;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.FetchPostContentResponseObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNCoverObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostDetailObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's circle services (CircleIService, ContentIService). The work-circle
 * posts come from the seed's "circlePosts"; a post that is not held gives a detail without a post.
 * The video feed's posts come from "circleVideoPosts", in their order: a post asked for by an id
 * that is not held is an error 404, and the posts recommended after one are the others, paged by
 * the cursor.
 */
final class CircleServer {
    private final Map<Long, SNPostObject> posts = new LinkedHashMap<>();
    private final Map<Long, ContentObject> contents = new LinkedHashMap<>();
    private final List<SNPostObject> notices = new ArrayList<>();
    private final List<SNCoverObject> covers = new ArrayList<>();

    CircleServer(JSONObject seed) {
        JSONArray list = seed.getJSONArray("circlePosts");
        if (list != null) {
            for (SNPostObject post : list.toJavaList(SNPostObject.class)) {
                posts.put(post.postId, post);
            }
        }
        if (seed.getJSONArray("circleNotices") != null) {
            notices.addAll(seed.getJSONArray("circleNotices").toJavaList(SNPostObject.class));
        }
        if (seed.getJSONArray("circleCovers") != null) {
            covers.addAll(seed.getJSONArray("circleCovers").toJavaList(SNCoverObject.class));
        }
        JSONArray videos = seed.getJSONArray("circleVideoPosts");
        if (videos != null) {
            for (ContentObject content : videos.toJavaList(ContentObject.class)) {
                contents.put(content.postId, content);
            }
        }
    }

    ContentObject getContent(CCGetContentRequest request) {
        ContentObject content = contents.get(request.postId);
        if (content == null) {
            throw new Backend.RpcError("404", "no such post: " + request.postId);
        }
        return content;
    }

    List<ContentObject> getContents(CCGetContentsRequest request) {
        List<ContentObject> found = new ArrayList<>();
        for (CCGetContentRequest one : request.contentRequest) {
            if (contents.containsKey(one.postId)) {
                found.add(contents.get(one.postId));
            }
        }
        return found;
    }

    FetchPostContentResponseObject fetchPostContents(FetchPostContentRequestModel request) {
        List<ContentObject> others = new ArrayList<>(contents.values());
        others.remove(contents.get(request.postId));
        int from = Math.min(Integer.parseInt(request.cursor), others.size());
        FetchPostContentResponseObject page = new FetchPostContentResponseObject();
        page.contents = new ArrayList<>(others.subList(from, Math.min(from + request.size, others.size())));
        return page;
    }

    List<SNPostObject> listMustSeePosts() {
        List<SNPostObject> found = new ArrayList<>();
        for (SNPostObject post : posts.values()) {
            if (!post.isDeleted()) {
                found.add(post);
            }
        }
        return found;
    }

    List<SNPostObject> listNotices() {
        return notices;
    }

    List<SNCoverObject> listCovers() {
        return covers;
    }

    SNPostDetailObject getPostDetail(Long postId) {
        SNPostDetailObject detail = new SNPostDetailObject();
        detail.postModel = posts.get(postId);
        return detail;
    }
}

package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.TopicResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.NumberUtils;

/**
 * An emotion topic at a version, with its title and emotions (media ids), built from
 * TopicResultModel.
 */
public class TopicResultObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public long topicId;

    public long version;

    public String title;

    public List<String> emotions;

    /** Null for a null model; 0 for a missing id or version. */
    public static TopicResultObject fromIdl(TopicResultModel model) {
        if (model == null) {
            return null;
        }
        TopicResultObject object = new TopicResultObject();
        object.topicId = NumberUtils.valueOrDefault(model.topicId, 0L);
        object.version = NumberUtils.valueOrDefault(model.version, 0L);
        object.title = model.title;
        object.emotions = model.emotions == null ? null : new ArrayList<>(model.emotions);
        return object;
    }

    /** A copy with its own list, sharing the elements. */
    public TopicResultObject copy() {
        TopicResultObject object = new TopicResultObject();
        object.topicId = topicId;
        object.version = version;
        object.title = title;
        object.emotions = emotions == null ? null : new ArrayList<>(emotions);
        return object;
    }

    /** A topic is valid when it has an id and at least one emotion. */
    public boolean isValid() {
        return topicId != 0 && emotions != null && !emotions.isEmpty();
    }
}

package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.TopicVersionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.NumberUtils;

/**
 * The version of one emotion topic that the client holds, mapped both ways to TopicVersionModel.
 */
public class TopicVersionObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public long topicId;

    public long version;

    /** Null for null input; null entries are dropped. */
    public static List<TopicVersionModel> toIdlList(List<TopicVersionObject> list) {
        if (list == null) {
            return null;
        }
        List<TopicVersionModel> result = new ArrayList<>();
        for (TopicVersionObject obj : list) {
            if (obj != null) {
                TopicVersionModel model = new TopicVersionModel();
                model.topicId = obj.topicId;
                model.version = obj.version;
                result.add(model);
            }
        }
        return result;
    }

    /** Null for null input; null entries are dropped and missing numbers become 0. */
    public static List<TopicVersionObject> fromIdlList(List<TopicVersionModel> list) {
        if (list == null) {
            return null;
        }
        List<TopicVersionObject> result = new ArrayList<>();
        for (TopicVersionModel model : list) {
            if (model != null) {
                TopicVersionObject obj = new TopicVersionObject();
                obj.topicId = NumberUtils.valueOrDefault(model.topicId, 0L);
                obj.version = NumberUtils.valueOrDefault(model.version, 0L);
                result.add(obj);
            }
        }
        return result;
    }
}

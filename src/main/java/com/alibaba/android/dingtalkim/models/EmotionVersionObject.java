/*
 * Holds the version number of each emotion section, plus a main org id, and maps them field by
 * field to and from EmotionVersionModel. toIdl copies the primitives directly. fromIdl reads them
 * back with 0 as the default for any missing number. Only the topic versions are renamed between
 * the two: the topic list is converted through TopicVersionObject's list helpers.
 */
package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.EmotionVersionModel;

import java.io.Serializable;
import java.util.List;

import unnamed.NumberUtils;

public class EmotionVersionObject implements Serializable {
    private static final long serialVersionUID = -5931359341337746261L;

    public long likeEmotionVer;

    /**
     * Per-topic versions, sent as the model's emotionTopicVer list.
     */
    public List<TopicVersionObject> topicVersionList;

    public long mainOrgId;

    public long hotSearchWordsVer;

    public long iconRedPointVer;

    public long defaultEmotionVer;

    public long sceneGroupLikeEmotionVer;

    public long celebrateEmotionVer;

    /**
     * Returns null for null input. The primitive fields can't be absent, so a version of 0 is sent
     * as 0.
     */
    public static EmotionVersionModel toIdl(EmotionVersionObject obj) {
        if (obj == null) {
            return null;
        }

        EmotionVersionModel idlModel = new EmotionVersionModel();
        idlModel.likeEmotionVer = obj.likeEmotionVer;
        idlModel.emotionTopicVer = TopicVersionObject.toIdlList(obj.topicVersionList);
        idlModel.mainOrgId = obj.mainOrgId;
        idlModel.hotSearchWordsVer = obj.hotSearchWordsVer;
        idlModel.iconRedPointVer = obj.iconRedPointVer;

        idlModel.defaultEmotionVer = obj.defaultEmotionVer;
        idlModel.sceneGroupLikeEmotionVer = obj.sceneGroupLikeEmotionVer;
        idlModel.celebrateEmotionVer = obj.celebrateEmotionVer;

        return idlModel;
    }

    /**
     * Returns null for a null model. Each number missing from the model becomes 0, so after
     * conversion a missing version and a version of 0 look the same.
     */
    public static EmotionVersionObject fromIdl(EmotionVersionModel idlModel) {
        if (idlModel == null) {
            return null;
        }

        EmotionVersionObject obj = new EmotionVersionObject();
        obj.likeEmotionVer = NumberUtils.valueOrDefault(idlModel.likeEmotionVer, 0L);
        obj.topicVersionList = TopicVersionObject.fromIdlList(idlModel.emotionTopicVer);
        obj.mainOrgId = NumberUtils.valueOrDefault(idlModel.mainOrgId, 0L);
        obj.hotSearchWordsVer = NumberUtils.valueOrDefault(idlModel.hotSearchWordsVer, 0L);
        obj.iconRedPointVer = NumberUtils.valueOrDefault(idlModel.iconRedPointVer, 0L);

        obj.defaultEmotionVer = NumberUtils.valueOrDefault(idlModel.defaultEmotionVer, 0L);
        obj.sceneGroupLikeEmotionVer = NumberUtils.valueOrDefault(idlModel.sceneGroupLikeEmotionVer, 0L);
        obj.celebrateEmotionVer = NumberUtils.valueOrDefault(idlModel.celebrateEmotionVer, 0L);

        return obj;
    }
}

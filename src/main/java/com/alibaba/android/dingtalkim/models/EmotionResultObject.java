/*
 * Collects the emotion-panel result sections into one serializable holder that is built from
 * EmotionResultModel or duplicated with copy. fromIdl passes each model section to that section's
 * own fromIdl converter, and copy runs each non-null section through that section's own copy
 * method. The celebrate section is the one exception: copy rebuilds it inline. The JSON field
 * names let the holder be stored and restored with fastjson.
 */
package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.EmotionResultModel;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.CelebrateEmotionObject;
import unnamed.LikeEmotionObject;
import unnamed.NumberUtils;

public class EmotionResultObject implements Serializable {
    private static final long serialVersionUID = 8605354834693150456L;
    @JSONField(name = "likeEmotionObject")
    public LikeEmotionObject likeEmotionObject;
    @JSONField(name = "topicResultObject")
    public TopicResultObject topicResultObject;
    @JSONField(name = "hotSearchWordObject")
    public HotSearchWordResultObject hotSearchWords;
    @JSONField(name = "sceneGroupLikeEmotion")
    public LikeEmotionObject sceneGroupLikeEmotion;
    @JSONField(name = "iconRedPointVer")
    public long iconRedPointVer;
    @JSONField(name = "defaultEmotion")
    public DefaultEmotionObject defaultEmotion;
    @JSONField(name = "gifEmotionIcon")
    public GifEmotionIconObject gifEmotionIcon;
    @JSONField(name = "celebrateEmotion")
    public CelebrateEmotionObject celebrateEmotion;

    /**
     * Returns null for a null model. Otherwise each section is handed to its matching converter,
     * and the red-point version takes 0L as its default.
     */
    public static EmotionResultObject fromIdl(EmotionResultModel idl) {
        if (idl == null) {
            return null;
        }
        EmotionResultObject object = new EmotionResultObject();
        object.likeEmotionObject = LikeEmotionObject.fromIdl(idl.likeEmotion);
        object.topicResultObject = TopicResultObject.fromIdl(idl.topicResult);
        object.hotSearchWords = HotSearchWordResultObject.fromIdl(idl.hotSearchWords);
        object.iconRedPointVer = NumberUtils.valueOrDefault(idl.iconRedPointVer, 0L);
        object.gifEmotionIcon = GifEmotionIconObject.fromIdl(idl.gifEmotionIcon);
        object.defaultEmotion = DefaultEmotionObject.fromIdl(idl.defaultEmotion);
        object.sceneGroupLikeEmotion = LikeEmotionObject.fromIdl(idl.sceneGroupLikeEmotion);
        object.celebrateEmotion = CelebrateEmotionObject.fromIdl(idl.celebrateEmotion);
        return object;
    }

    /**
     * A section that is null here stays null in the result, and the primitive red-point version is
     * copied by value.
     */
    public EmotionResultObject copy() {
        EmotionResultObject obj = new EmotionResultObject();
        if (likeEmotionObject != null) {
            obj.likeEmotionObject = likeEmotionObject.copy();
        }
        if (topicResultObject != null) {
            obj.topicResultObject = topicResultObject.copy();
        }
        if (hotSearchWords != null) {
            obj.hotSearchWords = hotSearchWords.copy();
        }

        obj.iconRedPointVer = iconRedPointVer;

        if (gifEmotionIcon != null) {
            obj.gifEmotionIcon = gifEmotionIcon.copy();
        }
        if (defaultEmotion != null) {
            obj.defaultEmotion = defaultEmotion.copy();
        }

        if (sceneGroupLikeEmotion != null) {
            obj.sceneGroupLikeEmotion = sceneGroupLikeEmotion.copy();
        }

        // The celebrate section is copied by hand: a new instance gets the same version and a new
        // list holding the same emotion elements, so the elements stay shared. A null or empty
        // emotions list leaves the copy's list at its default instead of producing an empty list.
        if (celebrateEmotion != null) {
            CelebrateEmotionObject copy = new CelebrateEmotionObject();
            copy.version = celebrateEmotion.version;
            if (celebrateEmotion.emotions != null && !celebrateEmotion.emotions.isEmpty()) {
                copy.emotions = new ArrayList<>(celebrateEmotion.emotions);
            }
            obj.celebrateEmotion = copy;
        }
        return obj;
    }

    /**
     * Returns false, rather than throwing, when the topic section is null. Otherwise the answer
     * comes from that section's own isValid check.
     */
    public boolean isTopicResultObjectHasDataAndValid() {
        if (topicResultObject != null && topicResultObject.isValid()) {
            return true;
        }
        return false;
    }
}

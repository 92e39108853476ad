/*
 * Sends the versions of the emotion resources that the client holds, so the server can reply with
 * an EmotionResultModel that has only the changed parts; decode sets the field whose @FieldId
 * matches the id.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * The versions of the emotion panel's resources that the client holds, sent to fetch what changed.
 */
public final class EmotionVersionModel implements Marshal {

    @FieldId(1)
    public Long likeEmotionVer;

    /**
     * Built by TopicVersionObject.toIdlList, which drops null entries and lists one topic id and
     * version for each entry left.
     */
    @FieldId(2)
    public List<TopicVersionModel> emotionTopicVer;

    /**
     * Names the main organization and is not a version.
     */
    @FieldId(3)
    public Long mainOrgId;

    @FieldId(4)
    public Long hotSearchWordsVer;

    /**
     * Carries id 5 here but id 4 in EmotionResultModel, so ids of the two models cannot be mapped
     * onto each other.
     */
    @FieldId(5)
    public Long iconRedPointVer;

    @FieldId(6)
    public Long defaultEmotionVer;

    @FieldId(7)
    public Long sceneGroupLikeEmotionVer;

    @FieldId(8)
    public Long celebrateEmotionVer;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.likeEmotionVer = (Long) o;
                break;
            case 2:
                this.emotionTopicVer = (List<TopicVersionModel>) o;
                break;
            case 3:
                this.mainOrgId = (Long) o;
                break;
            case 4:
                this.hotSearchWordsVer = (Long) o;
                break;
            case 5:
                this.iconRedPointVer = (Long) o;
                break;
            case 6:
                this.defaultEmotionVer = (Long) o;
                break;
            case 7:
                this.sceneGroupLikeEmotionVer = (Long) o;
                break;
            case 8:
                this.celebrateEmotionVer = (Long) o;
                break;
            default:
                break;
        }
    }
}

/*
 * Stores the server's answer to a version request: decode gets a field id from 1 to 8 and sets the
 * matching part, and each part left null has nothing new for the client.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The emotion panel's resources as the server sends them; a part is null when it has not changed.
 */
public final class EmotionResultModel implements Marshal {

    /**
     * The three LikeEmotionModel parts share one type and differ only by field id, so swapping the
     * ids in the switch would swap the like, default and scene group lists without any error.
     */
    @FieldId(1)
    public LikeEmotionModel likeEmotion;

    @FieldId(2)
    public TopicResultModel topicResult;

    @FieldId(3)
    public HotSearchWordResultModel hotSearchWords;

    @FieldId(4)
    public Long iconRedPointVer;

    /**
     * GifEmotionIconObject.fromIdl turns this part into its client form and gives null when it is
     * absent.
     */
    @FieldId(5)
    public GifEmotionIconModel gifEmotionIcon;

    @FieldId(6)
    public LikeEmotionModel defaultEmotion;

    @FieldId(7)
    public LikeEmotionModel sceneGroupLikeEmotion;

    /**
     * Pairs with celebrateEmotionVer in EmotionVersionModel, though the field ids of the two
     * models do not line up.
     */
    @FieldId(8)
    public CelebrateEmotionModel celebrateEmotion;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.likeEmotion = (LikeEmotionModel) o;
                break;
            case 2:
                this.topicResult = (TopicResultModel) o;
                break;
            case 3:
                this.hotSearchWords = (HotSearchWordResultModel) o;
                break;
            case 4:
                this.iconRedPointVer = (Long) o;
                break;
            case 5:
                this.gifEmotionIcon = (GifEmotionIconModel) o;
                break;
            case 6:
                this.defaultEmotion = (LikeEmotionModel) o;
                break;
            case 7:
                this.sceneGroupLikeEmotion = (LikeEmotionModel) o;
                break;
            case 8:
                this.celebrateEmotion = (CelebrateEmotionModel) o;
                break;
            default:
                break;
        }
    }
}

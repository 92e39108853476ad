package backend;

import com.alibaba.android.dingtalkim.models.idl.EmotionResultModel;
import com.alibaba.android.dingtalkim.models.idl.EmotionVersionModel;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the backend's emotion service (EmotionIService): the emotion panel's resources are
 * the seed's "emotions" object, an EmotionResultModel (the topic's emotions, the celebrate
 * keywords), answered whole whatever versions the client holds; none when the seed has none.
 */
final class EmotionServer {
    private final JSONObject emotions;

    EmotionServer(JSONObject seed) {
        emotions = seed.getJSONObject("emotions");
    }

    EmotionResultModel getEmotions(EmotionVersionModel versions) {
        return emotions == null ? new EmotionResultModel() : emotions.toJavaObject(EmotionResultModel.class);
    }
}

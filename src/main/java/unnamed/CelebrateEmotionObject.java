package unnamed;

import com.alibaba.android.dingtalkim.models.idl.CelebrateEmotionModel;
import com.alibaba.android.dingtalkim.models.idl.CelebrateObject;

import java.io.Serializable;
import java.util.List;

/**
 * The celebrate keywords of the emotion panel at a version, built from CelebrateEmotionModel.
 */
public class CelebrateEmotionObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public long version;

    public List<CelebrateObject> emotions;

    /** Null for a null model; 0 for a missing version, null for an empty keyword list. */
    public static CelebrateEmotionObject fromIdl(CelebrateEmotionModel model) {
        if (model == null) {
            return null;
        }
        CelebrateEmotionObject object = new CelebrateEmotionObject();
        object.version = NumberUtils.valueOrDefault(model.version, 0L);
        object.emotions = CelebrateObject.fromIdlList(model.emotions);
        return object;
    }
}

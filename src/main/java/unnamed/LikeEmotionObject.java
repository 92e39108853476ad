package unnamed;

import com.alibaba.android.dingtalkim.models.idl.LikeEmotionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A versioned list of emotions (media ids) of the emotion panel, built from LikeEmotionModel.
 */
public class LikeEmotionObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public long version;

    public List<String> emotions;

    /** Null for a null model; 0 for a missing version. */
    public static LikeEmotionObject fromIdl(LikeEmotionModel model) {
        return model == null ? null : new LikeEmotionObject().fill(model);
    }

    /** A copy with its own list, sharing the elements. */
    public LikeEmotionObject copy() {
        return copyInto(new LikeEmotionObject());
    }

    protected <T extends LikeEmotionObject> T fill(LikeEmotionModel model) {
        this.version = NumberUtils.valueOrDefault(model.version, 0L);
        this.emotions = model.emotions == null ? null : new ArrayList<>(model.emotions);
        return (T) this;
    }

    protected <T extends LikeEmotionObject> T copyInto(T copy) {
        copy.version = version;
        copy.emotions = emotions == null ? null : new ArrayList<>(emotions);
        return copy;
    }
}

/*
 * Holds one hot search word for fastjson and Java serialization. fromIdl converts it from a
 * HotSearchWordModel, and fromIdlList maps a whole list the same way.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.NumberUtils;

public final class HotSearchWordObject implements Serializable {
    private static final long serialVersionUID = 5460371894427829897L;
    @JSONField(name = "name")
    public String name;

    @JSONField(name = "authMediaId")
    public String authMediaId;

    @JSONField(name = "mediaId")
    public String mediaId;

    @JSONField(name = "wordId")
    public long wordId;

    public static HotSearchWordObject fromIdl(final HotSearchWordModel hotSearchWordModel) {
        if (hotSearchWordModel == null) {
            return null;
        }
        final HotSearchWordObject object = new HotSearchWordObject();
        object.name = hotSearchWordModel.name;
        object.authMediaId = hotSearchWordModel.authMediaId;
        object.mediaId = hotSearchWordModel.mediaId;
        // A null wordId becomes 0 because the target field is a primitive long.
        object.wordId = NumberUtils.defaultIfNull(hotSearchWordModel.wordId, 0L);
        return object;
    }

    /**
     * Returns null, not an empty list, for null or empty input. Null elements are dropped, so [a,
     * null] yields a one-element list.
     */
    public static List<HotSearchWordObject> fromIdlList(final List<HotSearchWordModel> list) {
        if (list != null && !list.isEmpty()) {
            final List<HotSearchWordObject> result = new ArrayList<>();
            for (final HotSearchWordModel model : list) {
                final HotSearchWordObject object = fromIdl(model);
                if (object != null) {
                    result.add(object);
                }
            }
            return result;
        }
        return null;
    }
}

package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.LikeEmotionModel;

import unnamed.LikeEmotionObject;

/**
 * The default emotions of the emotion panel: a versioned list of emotions like the like emotions.
 */
public class DefaultEmotionObject extends LikeEmotionObject {
    private static final long serialVersionUID = 1L;

    public static DefaultEmotionObject fromIdl(LikeEmotionModel model) {
        return model == null ? null : new DefaultEmotionObject().fill(model);
    }

    @Override
    public DefaultEmotionObject copy() {
        return copyInto(new DefaultEmotionObject());
    }
}

package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.GifEmotionIconModel;

import java.io.Serializable;

import unnamed.NumberUtils;

/**
 * The icon of the GIF emotion tab at a version, built from GifEmotionIconModel.
 */
public class GifEmotionIconObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public long version;

    public String iconMediaId;

    /** Null for a null model; 0 for a missing version. */
    public static GifEmotionIconObject fromIdl(GifEmotionIconModel model) {
        if (model == null) {
            return null;
        }
        GifEmotionIconObject object = new GifEmotionIconObject();
        object.version = NumberUtils.valueOrDefault(model.version, 0L);
        object.iconMediaId = model.iconMediaId;
        return object;
    }

    public GifEmotionIconObject copy() {
        GifEmotionIconObject object = new GifEmotionIconObject();
        object.version = version;
        object.iconMediaId = iconMediaId;
        return object;
    }
}

/*
 * Copies QuickLikeModel values into a Serializable object whose fields carry fastjson names, so
 * the list can be written as JSON or passed where Serializable is required.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A quick like offered with a celebration, built from QuickLikeModel.
 */
public class QuickLikeObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "text")
    public String text;

    @JSONField(name = "mediaId")
    public String mediaId;

    /**
     * Null or empty input gives null; null models are dropped.
     */
    public static ArrayList<QuickLikeObject> fromIdlList(List<QuickLikeModel> list) {
        // Empty input gives null rather than an empty list, so callers must check for null.
        if (list == null || list.isEmpty()) {
            return null;
        }
        ArrayList<QuickLikeObject> result = new ArrayList<>();
        for (QuickLikeModel model : list) {
            // A list made only of nulls still gives an empty list, not null. For example, [null,
            // m] gives a list of one object copied from m.
            if (model != null) {
                QuickLikeObject object = new QuickLikeObject();
                object.text = model.text;
                object.mediaId = model.mediaId;
                result.add(object);
            }
        }
        return result;
    }
}

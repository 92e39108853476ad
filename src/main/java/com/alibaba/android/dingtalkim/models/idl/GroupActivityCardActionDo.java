/*
 * Holds an activity card button in a form that Java serialization and Gson can store, built from
 * the decoded IDL model by fromIdl.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An action button of a group activity card, built from GroupActivityCardActionModel.
 */
public class GroupActivityCardActionDo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The SerializedName keys keep the JSON names fixed even if the fields are renamed.
     */
    @SerializedName("text")
    public String text;
    @SerializedName("url")
    public String url;

    public static GroupActivityCardActionDo fromIdl(GroupActivityCardActionModel model) {
        // A null model gives a null action, so callers must check the result before using it.
        if (model == null) {
            return null;
        }
        GroupActivityCardActionDo action = new GroupActivityCardActionDo();
        action.text = model.text;
        action.url = model.url;
        return action;
    }
}

/*
 * Holds a version number and a list of hot search words. It is built from HotSearchWordResultModel
 * or duplicated with copy.
 */
package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.HotSearchWordObject;
import com.alibaba.android.dingtalkim.models.idl.HotSearchWordResultModel;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.NumberUtils;

public class HotSearchWordResultObject implements Serializable {
    private static final long serialVersionUID = 1385362271212886439L;
    @JSONField(name = "version")
    public long version;
    @JSONField(name = "hotSearchWords")
    public List<HotSearchWordObject> hotSearchWords;

    /**
     * Returns null for a null model. A missing version becomes 0, and the words go through
     * HotSearchWordObject's list converter.
     */
    public static HotSearchWordResultObject fromIdl(HotSearchWordResultModel idl) {
        if (idl == null) {
            return null;
        }
        HotSearchWordResultObject object = new HotSearchWordResultObject();
        object.version = NumberUtils.valueOrDefault(idl.version, 0L);
        object.hotSearchWords = HotSearchWordObject.fromIdlList(idl.hotSearchWords);
        return object;
    }

    /**
     * The copy gets a new list holding the same word objects, so the elements stay shared. A null
     * or empty list leaves the copy's list null, so an empty list does not survive copying as
     * empty.
     */
    public HotSearchWordResultObject copy() {
        HotSearchWordResultObject obj = new HotSearchWordResultObject();
        obj.version = version;

        if (hotSearchWords != null && !hotSearchWords.isEmpty()) {
            obj.hotSearchWords = new ArrayList<>(hotSearchWords);
        }

        return obj;
    }
}

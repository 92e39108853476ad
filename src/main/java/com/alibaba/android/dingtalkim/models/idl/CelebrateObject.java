/*
 * Holds a celebration rule made of keyword, fall-image, quick-like and picture-keyword lists plus
 * a type code, stored under fastjson field names. The rule is built from a CelebrateModel by
 * fromIdl, or from a whole list of them by fromIdlList. The type code drives the three is* checks,
 * and checkValid says whether the three required lists are filled.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.NumberUtils;

public class CelebrateObject implements Serializable {
    private static final long serialVersionUID = -956423909314598887L;
    private static final int CELEBRATE_TYPE_IMAGES_ONLY = 1;
    private static final int CELEBRATE_TYPE_IMAGES_WITH_QUICK_ICON = 2;
    private static final int CELEBRATE_TYPE_IMAGES_WITH_QUICK_ICON_NO_AT = 3;
    private static final int CELEBRATE_TYPE_SEND_IMAGES = 4;

    @JSONField(name = "keyWordList")
    public ArrayList<String> keyWordList;

    @JSONField(name = "fallImageList")
    public ArrayList<String> fallImageList;

    @JSONField(name = "type")
    public int type;

    @JSONField(name = "quickLikeObjectList")
    public ArrayList<QuickLikeObject> quickLikeObjectList;

    /**
     * transient keeps matchText out of Java serialization, and nothing in this class sets it.
     */
    public transient String matchText;

    @JSONField(name = "picKeyWords")
    public ArrayList<String> picKeyWords;

    /**
     * True only when keyWordList, fallImageList and quickLikeObjectList are each non-null and
     * non-empty. picKeyWords and type are not checked.
     */
    public boolean checkValid() {
        return !(this.keyWordList == null || this.keyWordList.isEmpty())
                && !(this.fallImageList == null || this.fallImageList.isEmpty())
                && !(this.quickLikeObjectList == null || this.quickLikeObjectList.isEmpty());
    }

    public static CelebrateObject fromIdl(final CelebrateModel celebrateModel) {
        if (celebrateModel != null) {
            final CelebrateObject object = new CelebrateObject();
            // A null or empty source list leaves the field null rather than holding an empty list,
            // so checkValid then returns false.
            if (!CollectionUtils2.isEmpty((Collection) celebrateModel.keyWords)) {
                object.keyWordList = new ArrayList<>(celebrateModel.keyWords);
            }
            if (!CollectionUtils2.isEmpty((Collection) celebrateModel.fallImages)) {
                object.fallImageList = new ArrayList<>(celebrateModel.fallImages);
            }
            // A null type becomes 0, which matches none of the is* checks.
            object.type = NumberUtils.defaultIfNull(celebrateModel.type, 0);
            object.quickLikeObjectList = QuickLikeObject.fromIdlList(celebrateModel.quickLikes);
            if (!CollectionUtils2.isEmpty((Collection) celebrateModel.picKeyWords)) {
                object.picKeyWords = new ArrayList<>(celebrateModel.picKeyWords);
            }
            return object;
        }
        return null;
    }

    /**
     * Returns null, not an empty list, for a null or empty input. Null elements are skipped, so
     * [a, null, b] gives two objects.
     */
    public static List<CelebrateObject> fromIdlList(final List<CelebrateModel> list) {
        if (list != null && !list.isEmpty()) {
            final List<CelebrateObject> result = new ArrayList<>();
            for (final CelebrateModel model : list) {
                final CelebrateObject object = fromIdl(model);
                if (object != null) {
                    result.add(object);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Types 2, 3 and 4, the values of the three icon constants above, count as with-icon. Only 4
     * sends images and only 2 supports @, so type 3 has an icon without @.
     */
    public boolean isWithIcon() {
        return this.type == 2 || this.type == 3 || this.type == 4;
    }

    public boolean isSendImage() {
        return this.type == 4;
    }

    public boolean isSupportAt() {
        return this.type == 2;
    }
}

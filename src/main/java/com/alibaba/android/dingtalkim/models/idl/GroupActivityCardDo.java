/*
 * Gson-mapped, Serializable copy of a DeptGroupActivityCardModel, made by fromIdl. Strings are
 * copied as they are, at most two actions are converted through GroupActivityCardActionDo.fromIdl,
 * and null timestamps become 0.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.NumberUtils;

public class GroupActivityCardDo implements Serializable {
    private static final long serialVersionUID = 6180639232324805509L;
    @SerializedName("activityCode")
    public String activityCode;
    @SerializedName("iconMediaId")
    public String iconMediaId;
    @SerializedName("title")
    public String title;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("actions")
    public List<GroupActivityCardActionDo> actions;
    @SerializedName("startTimestamp")
    public long startTimestamp;
    @SerializedName("endTimestamp")
    public long endTimestamp;
    @SerializedName("cacheExpireTimestamp")
    public long cacheExpireTimestamp;
    @SerializedName("closeEventName")
    public String closeEventName;

    /**
     * Caps how many source action positions are read. Entries past the second position are never
     * looked at.
     */
    private static final int MAX_SIZE_CARD_ACTION = 2;

    public static GroupActivityCardDo fromIdl(final DeptGroupActivityCardModel model) {
        if (model == null) {
            return null;
        }
        final GroupActivityCardDo gacd = new GroupActivityCardDo();
        gacd.activityCode = model.activityCode;
        gacd.iconMediaId = model.iconMediaId;
        gacd.title = model.title;
        gacd.subTitle = model.subTitle;
        // A null source list leaves actions null. A non-null one, even if empty, yields a list.
        if (model.actions != null) {
            gacd.actions = new ArrayList<>(MAX_SIZE_CARD_ACTION);
            // The cap counts source positions, not kept results. With actions [null, a, b] only
            // indexes 0 and 1 are read, so the card gets just a.
            for (int i = 0; i < model.actions.size() && i < MAX_SIZE_CARD_ACTION; i++) {
                if (model.actions.get(i) != null) {
                    final GroupActivityCardActionDo gacad = GroupActivityCardActionDo.fromIdl(model.actions.get(i));
                    if (gacad != null) {
                        gacd.actions.add(gacad);
                    }
                }
            }
        }
        // Null timestamps become 0 so the primitive long fields can hold them.
        gacd.startTimestamp = NumberUtils.defaultIfNull(model.startTimestamp, 0L);
        gacd.endTimestamp = NumberUtils.defaultIfNull(model.endTimestamp, 0L);
        gacd.cacheExpireTimestamp = NumberUtils.defaultIfNull(model.cacheExpireTimestamp, 0L);
        gacd.closeEventName = model.closeEventName;
        return gacd;
    }
}

/*
 * Stores a department group's activity card decoded from the server: decode gets a field id from 1
 * to 9 with its value, and the switch sets the field tagged with that id.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * The activity card of a department group: its texts, its actions, the time it shows and how long it is cached.
 */
public final class DeptGroupActivityCardModel implements Marshal {

    @FieldId(1)
    public String activityCode;

    @FieldId(2)
    public String iconMediaId;

    @FieldId(3)
    public String title;

    @FieldId(4)
    public String subTitle;

    /**
     * Decoded as GroupActivityCardActionModel entries, which GroupActivityCardActionDo.fromIdl
     * turns one by one into its serializable form.
     */
    @FieldId(5)
    public List<GroupActivityCardActionModel> actions;

    /**
     * The three timestamps are boxed and stay null when the server leaves them out, so unboxing
     * them without a check throws.
     */
    @FieldId(6)
    public Long startTimestamp;

    @FieldId(7)
    public Long endTimestamp;

    @FieldId(8)
    public Long cacheExpireTimestamp;

    @FieldId(9)
    public String closeEventName;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.activityCode = (String) o;
                break;
            case 2:
                this.iconMediaId = (String) o;
                break;
            case 3:
                this.title = (String) o;
                break;
            case 4:
                this.subTitle = (String) o;
                break;
            case 5:
                this.actions = (List<GroupActivityCardActionModel>) o;
                break;
            case 6:
                this.startTimestamp = (Long) o;
                break;
            case 7:
                this.endTimestamp = (Long) o;
                break;
            case 8:
                this.cacheExpireTimestamp = (Long) o;
                break;
            case 9:
                this.closeEventName = (String) o;
                break;
            // Ids with no case are ignored, so fields added later do not break decoding.
            default:
                break;
        }
    }
}

/*
 * Holds one custom extension item of a live room as eleven nullable fields, each tagged with a
 * @FieldId number, and fills them one at a time through decode. decode picks the target field by
 * that number alone, so the order in which the fields are declared does not matter.
 */
package com.alibaba.android.dingtalk.live.idl.models.open;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class LiveRoomCustomExtensionItemModel implements Marshal {
    @FieldId(1)
    public Integer zoneId;
    /**
     * Declared second but numbered 10, so decode sets it from tag 10, not from the second tag.
     */
    @FieldId(10)
    public Integer layoutType;
    @FieldId(2)
    public Integer slotId;
    @FieldId(3)
    public String iconMediaId;
    @FieldId(4)
    public String title;
    @FieldId(5)
    public String content;
    @FieldId(6)
    public Integer extType;
    @FieldId(7)
    public String jumpUrl;
    @FieldId(8)
    public String bizType;
    @FieldId(9)
    public Integer number;
    @FieldId(11)
    public String actionButtonText;

    @Override
    public final void decode(int tag, Object obj) {
        // Each tag casts the value to its field's own type, so a value of another type throws
        // ClassCastException; tags outside 1 to 11 are ignored and leave every field as it was.
        switch (tag) {
            case 1:
                this.zoneId = (Integer) obj;
                return;
            case 2:
                this.slotId = (Integer) obj;
                return;
            case 3:
                this.iconMediaId = (String) obj;
                return;
            case 4:
                this.title = (String) obj;
                return;
            case 5:
                this.content = (String) obj;
                return;
            case 6:
                this.extType = (Integer) obj;
                return;
            case 7:
                this.jumpUrl = (String) obj;
                return;
            case 8:
                this.bizType = (String) obj;
                return;
            case 9:
                this.number = (Integer) obj;
                return;
            case 10:
                this.layoutType = (Integer) obj;
                return;
            case 11:
                this.actionButtonText = (String) obj;
                return;
            default:
                return;
        }
    }
}

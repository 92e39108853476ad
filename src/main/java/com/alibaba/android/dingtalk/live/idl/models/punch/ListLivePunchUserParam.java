/*
 * Carries the paging request for listing the users of one punch record in a live: the live, the
 * punch id, a type, a cursor and a page size, filled by decode from tagged values and checked by
 * isValid.
 */
package com.alibaba.android.dingtalk.live.idl.models.punch;

import android.text.TextUtils;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import unnamed.NumberUtils;

public class ListLivePunchUserParam implements Marshal {
    // 直播id
    @FieldId(1)
    public String liveUuid;
    // 打卡id
    @FieldId(2)
    public Long livePunchId;
    // 类型
    @FieldId(3)
    public Integer type;
    // 偏移量
    @FieldId(4)
    public Long cursor;
    // 数量
    @FieldId(5)
    public Integer size;

    /**
     * True only when liveUuid is non-empty and livePunchId and size, after
     * NumberUtils.valueOrDefault with a default of 0, are above zero; type and cursor are not
     * checked, so for example size 0 or an empty liveUuid gives false.
     */
    public boolean isValid() {
        return (!TextUtils.isEmpty(this.liveUuid)) && (NumberUtils.valueOrDefault(this.livePunchId, 0L) > 0L) && (NumberUtils.valueOrDefault(this.size, 0) > 0);
    }

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.liveUuid = (String) value;
                return;
            case 2:
                this.livePunchId = (Long) value;
                return;
            case 3:
                this.type = (Integer) value;
                return;
            case 4:
                this.cursor = (Long) value;
                return;
            case 5:
                this.size = (Integer) value;
                return;
            default:
                return;
        }
    }
}

/*
 * Carries a response's floating window list together with a timestamp; decode sets the list on tag
 * 1 and the timestamp on tag 2.
 */
package com.alibaba.android.dingtalk.live.im.idl.avbar;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * 浮窗数据类
 */

public final class LiveFloatingWindowRspModel implements Marshal {
    /**
     * 浮窗列表
     */
    @FieldId(1)
    public List<LiveFloatingWindowItemModel> windows;
    @FieldId(2)
    public Long timestamp;

    @Override
    public final void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.windows = (List) value;
                return;
            case 2:
                this.timestamp = (Long) value;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        // Prints the timestamp before the list, and the null check gives the same null text that
        // string concatenation would give.
        return "{" +
                "timestamp=" + timestamp +
                ", windows=" + (windows != null ? windows.toString() : "null") +
                '}';
    }
}

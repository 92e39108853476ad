/*
 * Holds link-mic settings for a floating window as three Integer values, set by decode from tags 1
 * to 3 and printed by toString.
 */
package com.alibaba.android.dingtalk.live.im.idl.avbar;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 浮窗数据类
 */

public final class LiveFloatingWindowLinkMicInfo implements Marshal {
    // 是否支持多人连麦
    @FieldId(1)
    public Integer isMultiLinkmic;
    // 是否允许连麦
    @FieldId(2)
    public Integer enableLinkMic;
    // 连麦类型
    @FieldId(3)
    public Integer linkMicType;

    @Override
    public final void decode(int fieldId, Object obj) {
        // The flags are Integers, not Booleans, so a decoded Boolean would throw
        // ClassCastException; unknown tags are ignored.
        switch (fieldId) {
            case 1:
                this.isMultiLinkmic = (Integer) obj;
                return;
            case 2:
                this.enableLinkMic = (Integer) obj;
                return;
            case 3:
                this.linkMicType = (Integer) obj;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        return "{" +
                "isMultiLinkmic=" + isMultiLinkmic +
                ", enableLinkMic=" + enableLinkMic +
                ", linkMicType=" + linkMicType +
                '}';
    }
}

/*
 * Wraps the list of floating window items sent to check and refresh the floating windows, set by
 * decode on tag 1 only; other tags are ignored.
 */
package com.alibaba.android.dingtalk.live.im.idl.avbar;

import com.alibaba.android.dingtalk.live.idl.models.CheckAndUpdateFloatingWindItem;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * 浮窗数据类
 */

public final class LiveFloatingWindowReqModel implements Marshal {
    /**
     * 刷新浮窗列表
     */
    @FieldId(1)
    public List<CheckAndUpdateFloatingWindItem> windows;

    @Override
    public final void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            this.windows = (List) value;
        }
    }

}

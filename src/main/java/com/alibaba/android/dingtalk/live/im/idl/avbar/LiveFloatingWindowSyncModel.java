/*
 * Carries a sync of floating windows: a syncType number under tag 1 and a list of window items
 * under tag 2, each set by decode.
 */
package com.alibaba.android.dingtalk.live.im.idl.avbar;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * 浮窗数据类
 */

public final class LiveFloatingWindowSyncModel implements Marshal {
    @FieldId(1)
    public Integer syncType;
    @FieldId(2)
    public List<LiveFloatingWindowItemModel> windows;

    @Override
    public final void decode(int tag, Object obj) {
        switch (tag) {
            case 1:
                this.syncType = (Integer) obj;
                return;
            case 2:
                // Raw List cast, so items are only checked as LiveFloatingWindowItemModel when
                // read; toString then prints each one through its own toString.
                this.windows = (List) obj;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        return "{" +
                "syncType=" + syncType +
                ", windows=" + windows +
                '}';
    }
}

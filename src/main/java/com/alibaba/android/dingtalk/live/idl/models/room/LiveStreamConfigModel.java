/*
 * Holds stream settings for a live room: an hdType number and two Boolean switches, for subtitles
 * and device push, each set by decode.
 */
package com.alibaba.android.dingtalk.live.idl.models.room;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class LiveStreamConfigModel implements Marshal {
    @FieldId(1)
    public Integer hdType;

    /**
     * The Boolean switches stay null, not false, until their tag is decoded, so readers see three
     * states.
     */
    @FieldId(2)
    public Boolean enableSubtitle;
    /**
     * 设备推流的开关
     */
    @FieldId(3)
    public Boolean enableDevicePush;

    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                this.hdType = (Integer) obj;
                return;
            case 2:
                this.enableSubtitle = (Boolean) obj;
                return;
            case 3:
                this.enableDevicePush = (Boolean) obj;
                return;
            default:
                return;
        }
    }
}

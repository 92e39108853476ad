/*
 * Holds the stream addresses for a floating window's live: a key, five playback URLs from
 * ultra-low to high quality, and two RTS high-quality URLs, one of them transcoded. decode maps
 * tags 1 to 8 onto these fields in declaration order, and toString prints all of them unmasked.
 */
package com.alibaba.android.dingtalk.live.im.idl.avbar;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 浮窗数据类
 */

public final class LiveFloatingWindowLiveStreamInfo implements Marshal {
    @FieldId(1)
    public String key;
    @FieldId(2)
    public String liveUrlUltraLow;
    @FieldId(3)
    public String liveUrlVeryLow;
    @FieldId(4)
    public String liveUrlLow;
    @FieldId(5)
    public String liveUrlNormal;
    @FieldId(6)
    public String liveUrlHigh;

    @FieldId(7)
    public String liveUrlRtsHigh;

    @FieldId(8)
    public String liveUrlRtsHighTranscode;

    @Override
    public final void decode(int tag, Object obj) {
        // Every tag here carries a String, so each case casts to String; a URL that is never
        // decoded stays null and toString prints it as null.
        switch (tag) {
            case 1:
                this.key = (String) obj;
                return;
            case 2:
                this.liveUrlUltraLow = (String) obj;
                return;
            case 3:
                this.liveUrlVeryLow = (String) obj;
                return;
            case 4:
                this.liveUrlLow = (String) obj;
                return;
            case 5:
                this.liveUrlNormal = (String) obj;
                return;
            case 6:
                this.liveUrlHigh = (String) obj;
                return;
            case 7:
                this.liveUrlRtsHigh = (String) obj;
                return;
            case 8:
                this.liveUrlRtsHighTranscode = (String) obj;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        // Unlike the base and open info models, nothing here is masked, so the full URLs appear in
        // the string.
        return "{" +
                "key=" + key +
                ", liveUrlUltraLow=" + liveUrlUltraLow +
                ", liveUrlVeryLow=" + liveUrlVeryLow +
                ", liveUrlLow=" + liveUrlLow +
                ", liveUrlNormal=" + liveUrlNormal +
                ", liveUrlHigh=" + liveUrlHigh +
                ", liveUrlRtsHigh=" + liveUrlRtsHigh +
                ", liveUrlRtsHighTranscode=" + liveUrlRtsHighTranscode +
                '}';
    }
}

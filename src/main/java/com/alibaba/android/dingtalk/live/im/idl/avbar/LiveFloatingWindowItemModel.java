/*
 * Describes one floating window entry: a type, a timestamp and a version string, plus four nested
 * models for the live's base, stream, third-party and link-mic info, and a string map of extras.
 * decode stores each tagged value in its field, and toString joins them all, with each nested
 * model printing through its own toString, which replaces a non-empty title or nickname with an
 * asterisk.
 */
package com.alibaba.android.dingtalk.live.im.idl.avbar;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.Map;

/**
 * 浮窗数据类
 */

public final class LiveFloatingWindowItemModel implements Marshal {
    // 浮窗类型
    @FieldId(1)
    public Integer floatingWindowType;
    // 时间戳
    @FieldId(2)
    public Long timestamp;
    // 数据版本
    @FieldId(3)
    public String floatVersion;

    // 直播基础信息
    @FieldId(4)
    public LiveFloatingWindowLiveBaseInfo liveBaseInfo;
    // 直播流信息
    @FieldId(5)
    public LiveFloatingWindowLiveStreamInfo liveStreamInfo;
    // 三方平台开播信息
    @FieldId(6)
    public LiveFloatingWindowLiveOpenInfo liveOpenInfo;
    // 连麦信息
    @FieldId(7)
    public LiveFloatingWindowLinkMicInfo linkMicInfo;

    // 扩展字段
    @FieldId(8)
    public Map<String, String> extension;

    @Override
    public final void decode(int tag, Object obj) {
        switch (tag) {
            case 1:
                this.floatingWindowType = (Integer) obj;
                return;
            case 2:
                this.timestamp = (Long) obj;
                return;
            case 3:
                this.floatVersion = (String) obj;
                return;
            case 4:
                this.liveBaseInfo = (LiveFloatingWindowLiveBaseInfo) obj;
                return;
            case 5:
                this.liveStreamInfo = (LiveFloatingWindowLiveStreamInfo) obj;
                return;
            case 6:
                this.liveOpenInfo = (LiveFloatingWindowLiveOpenInfo) obj;
                return;
            case 7:
                this.linkMicInfo = (LiveFloatingWindowLinkMicInfo) obj;
                return;
            case 8:
                // The raw Map cast does not check key or value types, so a non-String entry only
                // fails when it is read as a String.
                this.extension = (Map) obj;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        // A null nested model or map prints as null rather than throwing.
        return "{floatingWindowType=" + floatingWindowType + ", timestamp="
                + timestamp + ", floatVersion='" + floatVersion
                + ", liveBaseInfo=" + liveBaseInfo
                + ", liveStreamInfo=" + liveStreamInfo
                + ", liveOpenInfo=" + liveOpenInfo
                + ", linkMicInfo=" + linkMicInfo
                + ", extension=" + extension
                + '}';
    }
}

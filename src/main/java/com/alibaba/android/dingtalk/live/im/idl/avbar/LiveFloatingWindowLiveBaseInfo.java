/*
 * Holds the base info of the live shown in a floating window: its ids, two levels of room type and
 * a live type, title, start time, anchor uid, cover, rotation, H265 and abroad flags, icons and
 * start source, sixteen tagged fields in all. decode fills one field per tag, and toString lists
 * every field but replaces a non-empty title with an asterisk.
 */
package com.alibaba.android.dingtalk.live.im.idl.avbar;

import android.text.TextUtils;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 浮窗数据类
 */

public final class LiveFloatingWindowLiveBaseInfo implements Marshal {
    // 直播uuid
    @FieldId(1)
    public String uuid;
    // 直播id
    @FieldId(2)
    public String cid;
    // 一级直播间类型
    @FieldId(3)
    public Integer unifyLiveType;
    // 二级直播间类型
    @FieldId(4)
    public Integer liveFromType;
    // 直播类型
    @FieldId(5)
    public Integer liveType;

    @FieldId(6)
    public String title;
    // 直播开始时间
    @FieldId(7)
    public Long startTime;
    // 主播uid
    @FieldId(8)
    public Long anchor;
    // 封面
    @FieldId(9)
    public String coverUrl;
    // 直播旋转方向
    @FieldId(10)
    public Integer liveRotation;
    // 是否开启H265
    @FieldId(11)
    public Integer enableH265;
    // 是否海外
    @FieldId(12)
    public Integer isLiveAbroad;
    @FieldId(13)
    public String did;
    // 图标
    @FieldId(14)
    public String icon;
    // 选中图标
    @FieldId(15)
    public String selectIcon;

    // 开播来源
    @FieldId(16)
    public Integer fromSource;

    @Override
    public final void decode(int tag, Object obj) {
        // Tags map one-to-one onto the @FieldId numbers 1 to 16; startTime and anchor take Long
        // values, the text fields take String and the rest Integer, and a mismatched type throws
        // ClassCastException.
        switch (tag) {
            case 1:
                this.uuid = (String) obj;
                return;
            case 2:
                this.cid = (String) obj;
                return;
            case 3:
                this.unifyLiveType = (Integer) obj;
                return;
            case 4:
                this.liveFromType = (Integer) obj;
                return;
            case 5:
                this.liveType = (Integer) obj;
                return;
            case 6:
                this.title = (String) obj;
                return;
            case 7:
                this.startTime = (Long) obj;
                return;
            case 8:
                this.anchor = (Long) obj;
                return;
            case 9:
                this.coverUrl = (String) obj;
                return;
            case 10:
                this.liveRotation = (Integer) obj;
                return;
            case 11:
                this.enableH265 = (Integer) obj;
                return;
            case 12:
                this.isLiveAbroad = (Integer) obj;
                return;
            case 13:
                this.did = (String) obj;
                return;
            case 14:
                this.icon = (String) obj;
                return;
            case 15:
                this.selectIcon = (String) obj;
                return;
            // Falls through to the default branch, which returns, so tag 16 ends the same way as
            // every other tag.
            case 16:
                this.fromSource = (Integer) obj;
            default:
                return;
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a null title prints null, an empty title
     * prints nothing, and a title such as "Weekly sync" prints *.
     */
    @Override
    public final String toString() {
        // the title is masked unless it is empty
        return "{" +
                "uuid=" + uuid +
                ", cid=" + cid +
                ", unifyLiveType=" + unifyLiveType +
                ", liveFromType=" + liveFromType +
                ", liveType=" + liveType +
                ", title=" + (TextUtils.isEmpty(this.title) ? this.title : "*") +
                ", startTime=" + startTime +
                ", anchor=" + anchor +
                ", coverUrl=" + coverUrl +
                ", liveRotation=" + liveRotation +
                ", enableH265=" + enableH265 +
                ", isLiveAbroad=" + isLiveAbroad +
                ", did=" + did +
                ", icon=" + icon +
                ", selectIcon=" + selectIcon +
                ", fromSource=" + fromSource +
                '}';
    }
}

/*
 * Holds a third-party platform's start info for a floating window: the user's nickname, a jump
 * link and a display account id, set by decode from tags 1 to 3.
 */
package com.alibaba.android.dingtalk.live.im.idl.avbar;

import android.text.TextUtils;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 浮窗数据类
 */

public final class LiveFloatingWindowLiveOpenInfo implements Marshal {
    // 用户昵称
    @FieldId(1)
    public String nickName;
    // 三方平台跳转链接
    @FieldId(2)
    public String jumpUrl;
    // 三方账号id
    @FieldId(3)
    public String displayAccountCid;

    @Override
    public final void decode(int tag, Object obj) {
        switch (tag) {
            case 1:
                this.nickName = (String) obj;
                return;
            case 2:
                this.jumpUrl = (String) obj;
                return;
            case 3:
                this.displayAccountCid = (String) obj;
                return;
            default:
                return;
        }
    }

    /**
     * Only nickName is masked while jumpUrl and displayAccountCid print as they are; a nickname
     * such as "abc" prints *, and a null one prints null.
     */
    @Override
    public final String toString() {
        // the nick name is masked unless it is empty
        return "{" +
                "nickName=" + (TextUtils.isEmpty(nickName) ? nickName : "*") +
                ", jumpUrl=" + jumpUrl +
                ", displayAccountCid=" + displayAccountCid +
                '}';
    }

}

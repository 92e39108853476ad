package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

/**
 * A button of a post: its text, what a tap does ("jump") and where it goes.
 */
public final class ContentButtonObject implements Marshal, Serializable {
    @FieldId(1)
    public String text;
    @FieldId(2)
    public String actionType;
    @FieldId(3)
    public String jumpUrl;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.text = (String) obj;
        } else if (i == 2) {
            this.actionType = (String) obj;
        } else if (i == 3) {
            this.jumpUrl = (String) obj;
        }
    }
}

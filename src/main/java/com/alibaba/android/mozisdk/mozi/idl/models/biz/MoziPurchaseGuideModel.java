/*
 * Purchase guide text made of the guide content and a button label, filled through decode and
 * printed by toString.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziPurchaseGuideModel implements Marshal {


    /**
     * 引导内容
     */
    @FieldId(1)

    public String content;

    /**
     * 按钮文字
     */
    @FieldId(2)

    public String buttonName;

    @Override
    public final void decode(int i, Object o) {

        // Ids other than 1 and 2 are ignored.
        switch (i) {
            case 1:
                this.content = (String) o;
                break;
            case 2:
                this.buttonName = (String) o;
                break;
            default:
                break;
        }
    }

    @Override
    public final String toString() {
        // Both fields are quoted, so a null prints as content='null'.
        return "MoziPurchaseGuideModel{" +
                "content='" + content + '\'' +
                ", buttonName='" + buttonName + '\'' +
                '}';
    }
}

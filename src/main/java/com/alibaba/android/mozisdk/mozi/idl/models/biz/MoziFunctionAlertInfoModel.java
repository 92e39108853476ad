/*
 * Alert content with a title, a message body and a list of buttons; MoziActionInfoModel and
 * MoziQueryAlertInfoResultModel nest it, and decode fills it.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class MoziFunctionAlertInfoModel implements Marshal {


    /**
     * 标题
     */
    @FieldId(1)

    public String title;

    /**
     * 正文
     */
    @FieldId(2)

    public String msg;

    /**
     * 列表: 按钮对象列表
     */
    @FieldId(3)

    public List<MoziFunctionAlertButtonModel> buttons;

    @Override
    public final void decode(int i, Object o) {

        switch (i) {
            case 1:
                this.title = (String) o;
                break;
            case 2:
                this.msg = (String) o;
                break;
            case 3:
                // The list cast is unchecked because of generic erasure, so element types are only
                // checked when a caller reads a button out.
                this.buttons = (List<MoziFunctionAlertButtonModel>) o;
                break;
            default:
                break;
        }
    }
}

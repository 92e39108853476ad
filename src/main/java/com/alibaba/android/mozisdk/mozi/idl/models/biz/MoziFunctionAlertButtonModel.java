/*
 * One button of an alert, with a display name, a schema for its action and a style string that the
 * field comment lists as normal, minor or preferred.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziFunctionAlertButtonModel implements Marshal {


    /**
     * 名称
     */
    @FieldId(1)

    public String name;

    /**
     * 行为:schema跳转
     */
    @FieldId(2)

    public String schema;

    /**
     * 类型:正常:normal,次要:minor,高亮:preferred
     */
    @FieldId(3)

    public String style;

    @Override
    public final void decode(int i, Object o) {

        // Each id from 1 to 3 sets one field, and a value of the wrong type throws
        // ClassCastException at the cast.
        switch (i) {
            case 1:
                this.name = (String) o;
                break;
            case 2:
                this.schema = (String) o;
                break;
            case 3:
                this.style = (String) o;
                break;
            default:
                break;
        }
    }
}

/*
 * Holds an action returned with function and license results: an action type, a schema string and
 * an optional alert, each filled in field by field through decode.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziActionInfoModel implements Marshal {


    /**
     * action类型
     */
    @FieldId(1)

    public String actionType;

    /**
     * 行为;跳转
     */
    @FieldId(2)

    public String schema;

    /**
     * 弹窗信息
     */
    @FieldId(3)

    public MoziFunctionAlertInfoModel alertInfo;

    @Override
    public final void decode(int i, Object o) {

        // Ids match the FieldId annotations above, and any unknown id falls through to default and
        // is ignored.
        switch (i) {
            case 1:
                this.actionType = (String) o;
                break;
            case 2:
                this.schema = (String) o;
                break;
            case 3:
                this.alertInfo = (MoziFunctionAlertInfoModel) o;
                break;
            default:
                break;
        }
    }
}

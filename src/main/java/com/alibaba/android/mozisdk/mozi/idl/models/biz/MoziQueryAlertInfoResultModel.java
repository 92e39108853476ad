/*
 * Response to the alert query: a return code, an error cause and the alert content to show, set by
 * decode from FieldId 1 to 3.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziQueryAlertInfoResultModel implements Marshal {


    /**
     * 请求返回码
     */
    @FieldId(1)

    public Integer code;

    /**
     * 错误信息
     */
    @FieldId(2)

    public String cause;

    /**
     * 提示信息
     */
    @FieldId(3)

    public MoziFunctionAlertInfoModel alertInfo;

    @Override
    public final void decode(int i, Object o) {

        switch (i) {
            case 1:
                this.code = (Integer) o;
                break;
            case 2:
                this.cause = (String) o;
                break;
            case 3:
                // The alert uses MoziFunctionAlertInfoModel, the same type nested in
                // MoziActionInfoModel.
                this.alertInfo = (MoziFunctionAlertInfoModel) o;
                break;
            default:
                break;
        }
    }
}

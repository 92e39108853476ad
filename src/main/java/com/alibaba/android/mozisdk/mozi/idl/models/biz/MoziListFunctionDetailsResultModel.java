/*
 * Response to the function details request: a boxed return code, an error cause, an optional
 * action and a list of per-function details, each assigned by decode from its FieldId.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class MoziListFunctionDetailsResultModel implements Marshal {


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
     * 行为对象
     */
    @FieldId(3)

    public MoziActionInfoModel actionInfo;

    /**
     * 设备能力列表
     */
    @FieldId(4)

    public List<MoziFunctionDetailModel> functionDetailList;

    @Override
    public final void decode(int i, Object o) {

        // decode only casts, so nested models must arrive already built; a null code means id 1
        // was never delivered.
        switch (i) {
            case 1:
                this.code = (Integer) o;
                break;
            case 2:
                this.cause = (String) o;
                break;
            case 3:
                this.actionInfo = (MoziActionInfoModel) o;
                break;
            case 4:
                // Unchecked list cast: elements are only checked as MoziFunctionDetailModel when
                // they are read.
                this.functionDetailList = (List<MoziFunctionDetailModel>) o;
                break;
            default:
                break;
        }
    }
}

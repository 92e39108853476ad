/*
 * Response to the license details request: a return code, an error cause, a purchase guide, an
 * action and two lists of license functions, standard and advanced. decode routes each FieldId
 * from 1 to 6 to one field with a cast.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class MoziListLicenseDetailResultModel implements Marshal {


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
     * 人数限购引导
     */
    @FieldId(3)

    public MoziPurchaseGuideModel purchaseGuide;

    /**
     * 行为对象
     */
    @FieldId(4)

    public MoziActionInfoModel actionInfo;

    /**
     * 标准功能列表
     */
    @FieldId(5)

    public List<MoziLicenseFunctionModel> baseFunctions;

    /**
     * 高级功能列表
     */
    @FieldId(6)

    public List<MoziLicenseFunctionModel> advancedFunctions;

    @Override
    public final void decode(int i, Object o) {

        // Ids 3 and 4 carry nested models and ids 5 and 6 carry lists of MoziLicenseFunctionModel;
        // an id that never arrives leaves its field null, so readers must expect null lists as
        // well as empty ones.
        switch (i) {
            case 1:
                this.code = (Integer) o;
                break;
            case 2:
                this.cause = (String) o;
                break;
            case 3:
                this.purchaseGuide = (MoziPurchaseGuideModel) o;
                break;
            case 4:
                this.actionInfo = (MoziActionInfoModel) o;
                break;
            case 5:
                this.baseFunctions = (List<MoziLicenseFunctionModel>) o;
                break;
            case 6:
                this.advancedFunctions = (List<MoziLicenseFunctionModel>) o;
                break;
            default:
                break;
        }
    }
}

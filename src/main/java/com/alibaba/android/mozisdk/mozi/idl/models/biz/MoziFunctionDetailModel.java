/*
 * Describes the state of one device function: its id, an integer status, click hint text, a limit
 * string and an optional purchase guide. decode fills the fields by FieldId, and toString gives a
 * short text form for logging.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziFunctionDetailModel implements Marshal {


    /**
     * 设备能力标识
     */
    @FieldId(1)

    public String functionId;

    /**
     * 设备能力状态
     */
    @FieldId(2)

    public Integer status;

    /**
     * 点击提示
     */
    @FieldId(3)

    public String decoratorText;

    /**
     * 功能限制
     */
    @FieldId(4)

    public String limit;

    /**
     * 人数限制购买引导说明
     */
    @FieldId(5)

    public MoziPurchaseGuideModel purchaseGuideModel;

    @Override
    public final void decode(int i, Object o) {

        switch (i) {
            case 1:
                this.functionId = (String) o;
                break;
            case 2:
                // Status is boxed, so it stays null if decode is never called with id 2, and
                // unboxing it without a check would throw.
                this.status = (Integer) o;
                break;
            case 3:
                this.decoratorText = (String) o;
                break;
            case 4:
                this.limit = (String) o;
                break;
            case 5:
                this.purchaseGuideModel = (MoziPurchaseGuideModel) o;
                break;
            default:
                break;
        }
    }

    @Override
    public final String toString() {
        // Only status, decoratorText and purchaseGuideModel are printed, and the guide prints
        // through its own toString, giving a nested form like MoziPurchaseGuideModel{content='x',
        // buttonName='y'}.
        return "MoziFunctionDetailModel{" +
                "status=" + status +
                ", decoratorText='" + decoratorText + '\'' +
                ", purchaseGuideModel=" + purchaseGuideModel +
                '}';
    }
}

/*
 * One entry of a license function list, with an id, a display name and explanation text set
 * through decode; the license result model keeps a standard list and an advanced list of these.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziLicenseFunctionModel implements Marshal {

    /**
     * 功能标识
     */
    @FieldId(1)

    public String functionId;

    /**
     * 功能名称
     */
    @FieldId(2)

    public String functionName;

    /**
     * 功能说明文案
     */
    @FieldId(3)

    public String explainText;

    @Override
    public final void decode(int i, Object o) {

        // Ids outside 1 to 3 are ignored and leave the fields null.
        switch (i) {
            case 1:
                this.functionId = (String) o;
                break;
            case 2:
                this.functionName = (String) o;
                break;
            case 3:
                this.explainText = (String) o;
                break;
            default:
                break;
        }
    }
}

/*
 * Result of creating a group photo image: a code, a cause and a nested MoziGroupPhotoInfoModel,
 * set by decode per field id.
 */
package com.alibaba.android.teleconf.sdk.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziCreateGroupPhotoImageResultModel implements Marshal {
    @FieldId(2)
    public String cause;
    @FieldId(1)
    public Integer code;
    @FieldId(3)
    public MoziGroupPhotoInfoModel groupPhotoInfo;

    @Override
    public final void decode(int i, Object obj) {
        if (i == 1) {
            this.code = (Integer) obj;
        } else if (i == 2) {
            this.cause = (String) obj;
        } else if (i == 3) {
            this.groupPhotoInfo = (MoziGroupPhotoInfoModel) obj;
        }
    }
}

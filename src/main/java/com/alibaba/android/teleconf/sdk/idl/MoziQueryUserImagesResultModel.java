/*
 * Result of a user image query: code, cause, a nextToken string, a totalCount and a list of
 * MoziUserImageModel entries, set by decode per field id.
 */
package com.alibaba.android.teleconf.sdk.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class MoziQueryUserImagesResultModel implements Marshal {
    @FieldId(2)
    public String cause;
    @FieldId(1)
    public Integer code;
    @FieldId(3)
    public String nextToken;
    @FieldId(4)
    public Integer totalCount;
    @FieldId(5)
    public List<MoziUserImageModel> userImageList;

    @Override
    public final void decode(int i, Object obj) {
        if (i == 1) {
            this.code = (Integer) obj;
        } else if (i == 2) {
            this.cause = (String) obj;
        } else if (i == 3) {
            this.nextToken = (String) obj;
        } else if (i == 4) {
            this.totalCount = (Integer) obj;
        } else if (i == 5) {
            // The cast checks only that obj is a List; its elements are not checked here and would
            // throw only when read as MoziUserImageModel.
            this.userImageList = (List) obj;
        }
    }
}

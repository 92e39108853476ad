/*
 * Result of starting a group photo: a code and cause plus the new group photo's id, duration,
 * start time, count and title, each set by decode per field id.
 */
package com.alibaba.android.teleconf.sdk.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziStartGroupPhotoResultModel implements Marshal {
    @FieldId(1)
    public Integer code;
    @FieldId(2)
    public String cause;
    @FieldId(4)
    public Long effectiveDuration;
    @FieldId(6)
    public Integer groupPhotoCount;
    @FieldId(3)
    public String groupPhotoId;
    @FieldId(5)
    public Long startTime;
    @FieldId(7)
    public String title;

    @Override
    public final void decode(int i, Object obj) {
        if (i == 1) {
            this.code = (Integer) obj;
        } else if (i == 2) {
            this.cause = (String) obj;
        } else if (i == 3) {
            this.groupPhotoId = (String) obj;
        } else if (i == 4) {
            this.effectiveDuration = (Long) obj;
        } else if (i == 5) {
            this.startTime = (Long) obj;
        } else if (i == 6) {
            this.groupPhotoCount = (Integer) obj;
        } else if (i == 7) {
            this.title = (String) obj;
        }
    }
}

/*
 * Snapshot of one group photo in a conference, holding ten boxed fields that decode fills by field
 * id. It is the nested payload of MoziCreateGroupPhotoImageResultModel.
 */
package com.alibaba.android.teleconf.sdk.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziGroupPhotoInfoModel implements Marshal {
    @FieldId(1)
    public String conferenceId;
    @FieldId(7)
    public Long effectiveDuration;
    @FieldId(9)
    public Integer groupPhotoCount;
    @FieldId(2)
    public String groupPhotoId;
    @FieldId(6)
    public String mediaId;
    @FieldId(3)
    public String photographerId;
    @FieldId(4)
    public Long startTime;
    @FieldId(5)
    public Integer status;
    @FieldId(10)
    public String title;
    @FieldId(8)
    public Long version;

    @Override
    public final void decode(int i, Object obj) {
        if (i == 1) {
            this.conferenceId = (String) obj;
        } else if (i == 2) {
            this.groupPhotoId = (String) obj;
        } else if (i == 3) {
            this.photographerId = (String) obj;
        } else if (i == 4) {
            this.startTime = (Long) obj;
        } else if (i == 5) {
            this.status = (Integer) obj;
        } else if (i == 6) {
            this.mediaId = (String) obj;
        } else if (i == 7) {
            this.effectiveDuration = (Long) obj;
        } else if (i == 8) {
            this.version = (Long) obj;
        } else if (i == 9) {
            this.groupPhotoCount = (Integer) obj;
        } else if (i == 10) {
            this.title = (String) obj;
        }
    }
}

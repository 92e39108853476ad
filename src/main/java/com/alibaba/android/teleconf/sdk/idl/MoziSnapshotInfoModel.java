/*
 * Description of one snapshot task in a conference: ids, business type and id, status, media id,
 * resolution, encoding, size and version. The decode method sets each of the ten fields by its
 * wire id.
 */
package com.alibaba.android.teleconf.sdk.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziSnapshotInfoModel implements Marshal {
    /**
     * Declared first but carries the highest id, 10; decode matches on the id, so declaration
     * order has no effect.
     */
    @FieldId(10)
    public String bizId;
    @FieldId(3)
    public String bizType;
    @FieldId(1)
    public String conferenceId;
    @FieldId(7)
    public String encodeFormat;
    @FieldId(5)
    public String mediaId;
    @FieldId(6)
    public PhotoResolution photoResolution;
    @FieldId(8)
    public Integer size;
    @FieldId(2)
    public String snapshotTaskId;
    @FieldId(4)
    public Integer status;
    @FieldId(9)
    public Long version;

    @Override
    public final void decode(int i, Object obj) {
        if (i == 1) {
            this.conferenceId = (String) obj;
        } else if (i == 2) {
            this.snapshotTaskId = (String) obj;
        } else if (i == 3) {
            this.bizType = (String) obj;
        } else if (i == 4) {
            this.status = (Integer) obj;
        } else if (i == 5) {
            this.mediaId = (String) obj;
        } else if (i == 6) {
            this.photoResolution = (PhotoResolution) obj;
        } else if (i == 7) {
            this.encodeFormat = (String) obj;
        } else if (i == 8) {
            this.size = (Integer) obj;
        } else if (i == 9) {
            this.version = (Long) obj;
        } else if (i == 10) {
            this.bizId = (String) obj;
        }
    }
}

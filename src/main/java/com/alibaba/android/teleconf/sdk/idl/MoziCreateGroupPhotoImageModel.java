/*
 * Request fields for creating a group photo image: six strings, each tagged with a wire field id
 * and set one at a time by decode.
 */
package com.alibaba.android.teleconf.sdk.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziCreateGroupPhotoImageModel implements Marshal {
    @FieldId(2)
    public String conferenceId;
    @FieldId(5)
    public String endnote;
    @FieldId(3)
    public String groupPhotoId;
    @FieldId(6)
    public String layoutTemplateId;
    @FieldId(1)
    public String requestId;
    @FieldId(4)
    public String title;

    @Override
    public final void decode(int i, Object obj) {
        if (i == 1) {
            this.requestId = (String) obj;
        } else if (i == 2) {
            this.conferenceId = (String) obj;
        } else if (i == 3) {
            this.groupPhotoId = (String) obj;
        } else if (i == 4) {
            this.title = (String) obj;
        } else if (i == 5) {
            this.endnote = (String) obj;
        } else if (i == 6) {
            this.layoutTemplateId = (String) obj;
        }
    }
}

/*
 * Request for the user images of one group photo: request, conference and group photo ids plus a
 * nextToken string and a maxResults limit, set by decode per field id.
 */
package com.alibaba.android.teleconf.sdk.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziQueryUserImagesModel implements Marshal {
    @FieldId(2)
    public String conferenceId;
    @FieldId(3)
    public String groupPhotoId;
    @FieldId(5)
    public Integer maxResults;
    @FieldId(4)
    public String nextToken;
    @FieldId(1)
    public String requestId;

    @Override
    public final void decode(int i, Object obj) {
        if (i == 1) {
            this.requestId = (String) obj;
        } else if (i == 2) {
            this.conferenceId = (String) obj;
        } else if (i == 3) {
            this.groupPhotoId = (String) obj;
        } else if (i == 4) {
            this.nextToken = (String) obj;
        } else if (i == 5) {
            this.maxResults = (Integer) obj;
        }
    }
}

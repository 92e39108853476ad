/*
 * One entry of a user image list: uid, nick and mediaId strings set by decode per field id.
 */
package com.alibaba.android.teleconf.sdk.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziUserImageModel implements Marshal {
    @FieldId(3)
    public String mediaId;
    @FieldId(2)
    public String nick;
    @FieldId(1)
    public String uid;

    @Override
    public final void decode(int i, Object obj) {
        if (i == 1) {
            this.uid = (String) obj;
        } else if (i == 2) {
            this.nick = (String) obj;
        } else if (i == 3) {
            this.mediaId = (String) obj;
        }
    }
}

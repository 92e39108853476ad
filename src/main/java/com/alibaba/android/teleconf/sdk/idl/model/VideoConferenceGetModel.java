/*
 * Request naming one video conference by its String id at field 1; decode fills conferenceId for
 * id 1 and ignores every other id.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A request for one video conference, by its id.
 */
public final class VideoConferenceGetModel implements Marshal {
    @FieldId(1)
    public String conferenceId;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.conferenceId = (String) o;
                break;
            default:
                break;
        }
    }
}

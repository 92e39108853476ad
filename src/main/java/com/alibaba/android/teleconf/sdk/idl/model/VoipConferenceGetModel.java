/*
 * Request naming one VoIP conference by its Long id at field 1, the same id type
 * VoipConferenceDetailInfoModel reports; decode ignores every id except 1.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A request for one VoIP conference, by its id.
 */
public final class VoipConferenceGetModel implements Marshal {
    @FieldId(1)
    public Long conferenceId;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.conferenceId = (Long) o;
                break;
            default:
                break;
        }
    }
}

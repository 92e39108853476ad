/*
 * Carries an operation code for a reserved video conference named by a String id; decode stores
 * fields 1 and 2 and ignores the rest.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * An operation on a reserved video conference (1: cancel).
 */
public final class ReservedVideoConferenceOperationModel implements Marshal {
    /**
     * The conference id is a String here, unlike the Long conferenceId of the call reservation
     * models.
     */
    @FieldId(1)
    public String conferenceId;
    @FieldId(2)
    public Integer operation;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.conferenceId = (String) o;
                break;
            case 2:
                this.operation = (Integer) o;
                break;
            default:
                break;
        }
    }
}

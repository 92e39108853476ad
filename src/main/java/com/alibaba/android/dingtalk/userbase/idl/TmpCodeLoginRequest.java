/*
 * Carries a login request made of an IdentifyModel, a password string, a tackBack flag, a
 * historyId and an InitProfileModel, filled by decode from ids 1 to 5.
 */
package com.alibaba.android.dingtalk.userbase.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class TmpCodeLoginRequest implements Marshal {
    @FieldId(4)
    public Long historyId;
    @FieldId(1)
    public IdentifyModel identify;
    @FieldId(5)
    public InitProfileModel initProfileModel;
    @FieldId(2)
    public String password;
    @FieldId(3)
    public Boolean tackBack;

    /**
     * Each id writes exactly one field. A null value clears it, an unknown id is dropped, and a
     * wrong type throws ClassCastException.
     */
    public final void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.identify = (IdentifyModel) value;
                return;
            case 2:
                this.password = (String) value;
                return;
            case 3:
                this.tackBack = (Boolean) value;
                return;
            case 4:
                this.historyId = (Long) value;
                return;
            case 5:
                this.initProfileModel = (InitProfileModel) value;
                return;
            default:
                return;
        }
    }
}

/*
 * Parameter for switchClientByQr in FocusVideoIService: device ids, a conference id and a token,
 * set by decode per field id.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * Neither the class nor decode is final, so a subclass may override decode.
 */
public class SwitchClientByQrParam implements Marshal {
    @FieldId(3)
    public String confId;
    @FieldId(1)
    public Long devId;
    @FieldId(2)
    public Integer devServId;
    @FieldId(4)
    public String token;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.devId = (Long) obj;
        } else if (i == 2) {
            this.devServId = (Integer) obj;
        } else if (i == 3) {
            this.confId = (String) obj;
        } else if (i == 4) {
            this.token = (String) obj;
        }
    }
}

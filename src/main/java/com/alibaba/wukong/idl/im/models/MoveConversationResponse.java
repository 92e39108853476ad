/*
 * Wraps one list of conversation id strings set by decode for field 1; other field numbers are
 * ignored, and cids stays null until field 1 arrives.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class MoveConversationResponse implements Marshal {

    /**
     * move 操作真实生效的 Cid
    */
    @FieldId(1)
    public List<String> cids;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.cids = (List<String>)value;
            break;
            default:
            break;
        }
    }
}

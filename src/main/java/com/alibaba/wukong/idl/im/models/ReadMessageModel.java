/*
 * Describes a message for read tracking by message id, conversation id, sender and two flags, and
 * gives it value semantics. decode fills the fields by number, and equals and hashCode both pass
 * the four boxed fields through ppc.a while treating cid as text. toString prints the raw field
 * values, nulls included.
 */
package com.alibaba.wukong.idl.im.models;

import android.text.TextUtils;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import unnamed.ppc;

public final class ReadMessageModel implements Marshal {

    @FieldId(1)
    public Long msgId;

    @FieldId(2)
    public String cid;

    @FieldId(3)
    public Long senderId;

    @FieldId(4)
    public Boolean isSuperGroup;

    /**
     * true: 此消息不需要已读未读状态
     */
    @FieldId(5)
    public Boolean disableReadStatus;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
                this.msgId = (Long)value;
                break;
            case 2:
                this.cid = (String)value;
                break;
            case 3:
                this.senderId = (Long)value;
                break;
            case 4:
                this.isSuperGroup = (Boolean)value;
                break;
            case 5:
                this.disableReadStatus = (Boolean)value;
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument fails this instanceof test, so equals(null) returns false; the class is
        // final, so no subclass instance can reach the cast.
        if (!(o instanceof ReadMessageModel)) {
            return false;
        }

        ReadMessageModel object = (ReadMessageModel) o;
        // Each boxed field is compared through ppc.a rather than by reference, while cid uses
        // TextUtils.equals, which counts two null strings as equal.
        return ppc.a(msgId) == ppc.a(object.msgId) &&
               TextUtils.equals(cid, object.cid) &&
               ppc.a(senderId) == ppc.a(object.senderId) &&
               ppc.a(isSuperGroup) == ppc.a(object.isSuperGroup) &&
               ppc.a(disableReadStatus) == ppc.a(object.disableReadStatus);
    }

    /**
     * Built from the same normalized values that equals compares, so equal models hash alike.
     */
    @Override
    public final int hashCode() {
        // Each ppc.a result is turned into its String form and hashed, then folded in with the
        // multiply-by-31 step. For example, if the msgId part hashes to h and cid is "a" (hash
        // 97), the result after the cid step is 31*h + 97. A null cid adds 0 at that step.
        int result = String.valueOf(ppc.a(msgId)).hashCode();
        result = 31 * result + (cid == null ? 0 : cid.hashCode());
        result = 31 * result + String.valueOf(ppc.a(senderId)).hashCode();
        result = 31 * result + String.valueOf(ppc.a(isSuperGroup)).hashCode();
        result = 31 * result + String.valueOf(ppc.a(disableReadStatus)).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Null fields are appended as the text null, so a freshly created model prints
        // {ReadMessageModel
        // msgId=null,cid=null,senderId=null,isSuperGroup=null,disableReadStatus=null}.
        stringBuilder.append("{ReadMessageModel")
                .append(" msgId=").append(msgId)
                .append(",cid=").append(cid)
                .append(",senderId=").append(senderId)
                .append(",isSuperGroup=").append(isSuperGroup)
                .append(",disableReadStatus=").append(disableReadStatus)
                .append("}");
        return stringBuilder.toString();
    }
}

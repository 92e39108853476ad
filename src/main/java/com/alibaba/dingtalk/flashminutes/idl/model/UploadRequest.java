/*
 * Carries one chunk of a recording upload: a token, record id, chunk number, the audio as a String
 * and as raw bytes, and a task id. decode sets each of these from FieldId numbers 1 to 6.
 */
package com.alibaba.dingtalk.flashminutes.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 录音分片上传请求
 */
public final class UploadRequest implements Marshal {
    /**
     * Token
     */
    @FieldId(1)
    public String token;

    /**
     * recordId
     */
    @FieldId(2)
    public Long recordId;

    /**
     * fragNum
     */
    @FieldId(3)
    public Long fragNum;

    /**
     * audioContent
     */
    @FieldId(4)
    public String audioContent;

    /**
     * taskId
     */
    @FieldId(5)
    public Long taskId;

    /**
     * audioBytes
     */
    @FieldId(6)
    public byte[] audioBytes;

    @Override
    public final void decode(final int i, final Object o) {
        switch (i) {
            case 1:
                this.token = (String) o;
                break;
            case 2:
                this.recordId = (Long) o;
                break;
            case 3:
                this.fragNum = (Long) o;
                break;
            case 4:
                this.audioContent = (String) o;
                break;
            case 5:
                this.taskId = (Long) o;
                break;
            case 6:
                // The byte array is assigned as the received reference, not copied, so later
                // changes to that array show in this field.
                this.audioBytes = (byte[]) o;
                break;
            default:
                break;
        }
    }
}

/*
 * Holds the full detail of one minutes task as public fields, each tagged with a FieldId number.
 * decode fills them one pair at a time by matching that number to a field. Nested values such as
 * keyword results, play info and the user's authorization info arrive as already built objects and
 * are stored as given. Ids can be passed in any order, because each call touches one field only.
 */
package com.alibaba.dingtalk.flashminutes.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * @Description 任务详情V2
 */
public final class FlashTaskDetailV2 implements Marshal {
    
    /**
     * 闪记taskid
     */
    @FieldId(1)
    public Long taskId;
    
    /**
     * 闪记题目
     */
    @FieldId(2)
    public String title;
    
    /**
     * 闪记时长
     */
    @FieldId(3)
    public Long duration;
    
    /**
     * 闪记创建时间
     */
    @FieldId(4)
    public Long gmtCreate;
    
    /**
     * 组织id
     */
    @FieldId(5)
    public Long orgId;
    
    /**
     * 闪记开始时间
     */
    @FieldId(6)
    public Long startTime;
    
    /**
     * 闪记结束时间
     */
    @FieldId(7)
    public Long endTime;
    
    /**
     * 闪记设备ID
     */
    @FieldId(8)
    public String did;
    
    /**
     * 业务订单号
     */
    @FieldId(9)
    public String businessOrder;
    
    /**
     * 业务类型
     */
    @FieldId(10)
    public Integer businessType;
    
    /**
     * 闪记任务状态
     */
    @FieldId(11)
    public Integer status;
    
    /**
     * 关键词
     */
    @FieldId(12)
    public QueryKeywordResult keywordsInfo;
    
    /**
     * 文件详细kmlinfo
     */
    @FieldId(13)
    public QueryPlayInfo playInfo;
    
    /**
     * 摘要结果
     */
    @FieldId(14)
    public String summary;
    
    /**
     * 录音发起人在该企业内的授权信息
     */
    @FieldId(15)
    public FlashUserInfo flashUserInfo;
    
    /**
     * 状态码
     */
    @FieldId(16)
    public Integer statusCode;
    
    /**
     * message
     */
    @FieldId(17)
    public String message;
    
    /**
     * 录音上传时的客户端类型
     */
    @FieldId(18)
    public Integer clientType;
    
    /**
     * 任务id
     */
    @FieldId(20)
    public Long id;
    
    /**
     * 录音文件的音频格式
     */
    @FieldId(21)
    public String recordingAudioFormat;
    
    /**
     * uuid
     */
    @FieldId(22)
    public String uuid;
    
    /**
     * 设备id
     */
    @FieldId(23)
    public String deviceId;
    
    /**
     * corpId
     */
    @FieldId(24)
    public String corpId;
    
    /**
     * 转写处罚标识
     */
    @FieldId(25)
    public Boolean isPunished;
    
    /**
     * 转写状态
     */
    @FieldId(26)
    public Integer transStatus;
    
    /**
     * Each call sets at most one field, so a complete object needs one call per id present in the
     * input. Ids that never arrive leave their fields at the default null.
     */
    @Override
    public final void decode(int i, Object o) {
        // Ids 1 to 18 and 20 to 26 each map to exactly one field. Id 19 has no case, so, like any
        // other unknown id, it reaches default and changes nothing.
        switch (i) {
            case 1:
                this.taskId = (Long) o;
                break;
            case 2:
                this.title = (String) o;
                break;
            case 3:
                this.duration = (Long) o;
                break;
            case 4:
                // The Long cast means the creation time must already be a number here; a Date
                // object would throw ClassCastException.
                this.gmtCreate = (Long) o;
                break;
            case 5:
                this.orgId = (Long) o;
                break;
            case 6:
                this.startTime = (Long) o;
                break;
            case 7:
                this.endTime = (Long) o;
                break;
            case 8:
                this.did = (String) o;
                break;
            case 9:
                this.businessOrder = (String) o;
                break;
            case 10:
                // businessType and status are Integer codes that this class stores without
                // interpreting them.
                this.businessType = (Integer) o;
                break;
            case 11:
                this.status = (Integer) o;
                break;
            case 12:
                // Nested objects are assigned as the received reference; decode builds no new
                // instance for them.
                this.keywordsInfo = (QueryKeywordResult) o;
                break;
            case 13:
                this.playInfo = (QueryPlayInfo) o;
                break;
            case 14:
                this.summary = (String) o;
                break;
            case 15:
                this.flashUserInfo = (FlashUserInfo) o;
                break;
            case 16:
                this.statusCode = (Integer) o;
                break;
            case 17:
                this.message = (String) o;
                break;
            case 18:
                this.clientType = (Integer) o;
                break;
            // Id 20 fills id, which is a separate field from taskId at id 1, so the two values are
            // set independently.
            case 20:
                this.id = (Long) o;
                break;
            case 21:
                this.recordingAudioFormat = (String) o;
                break;
            case 22:
                this.uuid = (String) o;
                break;
            case 23:
                this.deviceId = (String) o;
                break;
            case 24:
                this.corpId = (String) o;
                break;
            case 25:
                this.isPunished = (Boolean) o;
                break;
            // Case 26 continues into default, which only breaks, so only transStatus changes.
            case 26:
                this.transStatus = (Integer) o;
            default:
                break;
        }
    }
}

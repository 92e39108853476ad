/*
 * Holds one minutes task as shown in a portal. It covers identity (task id, uuid, id), times,
 * status and title, the creator, attendees and owners, and linked documents and records. It also
 * covers media and recording state, client details, play and keyword info, and authorization info.
 * Every public field carries a FieldId from 1 to 52, and decode maps each of those numbers to one
 * field by casting the received object. Three fields, keywords, bizType and bizId, are marked
 * deprecated yet are still decoded.
 */
package com.alibaba.dingtalk.flashminutes.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * 闪记任务
 */
public class PortalTaskModel implements Marshal {

    /**
     * Task id, set from id 1; it is distinct from the id field, which is filled from id 49.
     */
    @FieldId(1)
    public Long                       taskId;

    @FieldId(2)
    public String                     uuid;

    /**
     * gmtCreate and gmtModified are Long values, so decode expects numbers rather than Date
     * objects.
     */
    @FieldId(3)
    public Long                       gmtCreate;

    @FieldId(4)
    public Long                       gmtModified;

    @FieldId(5)
    public Integer                    status;

    @FieldId(6)
    public String                     title;

    /**
     * creator and anchor each hold a single user, while attendee and owner hold lists of the same
     * user model.
     */
    @FieldId(7)
    public MinutesUserInfoModel       creator;

    /**
     * 参与者
     */
    @FieldId(8)
    public List<MinutesUserInfoModel> attendee;

    @FieldId(9)
    public List<MinutesUserInfoModel> owner;

    /**
     * orgId is numeric, while orgName at id 22 carries the name as a String.
     */
    @FieldId(10)
    public Long                       orgId;

    @FieldId(11)
    public Long                       startTime;

    @FieldId(12)
    public Long                       endTime;

    /**
     * docId, minutes and extendFields are plain strings that this class does not parse.
     */
    @FieldId(13)
    public String                     docId;

    @FieldId(14)
    public String                     minutes;

    @FieldId(15)
    public String                     extendFields;

    @FieldId(16)
    public List<MinutesRecordModel>   avList;

    @FieldId(17)
    public String                     cover;

    @FieldId(18)
    public String                     summary;

    /**
     * links is a list of link models, while docDetail and mockDocDetail are single link models of
     * the same type.
     */
    @FieldId(19)
    public List<MinutesLinkModel>     links;

    @FieldId(20)
    public MinutesLinkModel           docDetail;

    @FieldId(21)
    public String                     shareUrl;

    @FieldId(22)
    public String                     orgName;

    /**
     * lastModified is kept apart from gmtModified; decode sets each from its own id, 23 and 4.
     */
    @FieldId(23)
    public Long                       lastModified;

    @FieldId(24)
    public Long                       duration;

    /**
     * duration and size are Long values, and this class assigns no unit to either.
     */
    @FieldId(25)
    public Long                       size;

    @FieldId(26)
    public Long                       refId;

    /**
     * refId is a Long and refUid a String, so they take different value types at ids 26 and 27.
     */
    @FieldId(27)
    public String                     refUid;

    @FieldId(28)
    public MinutesUserInfoModel       anchor;

    /**
     * 内容类型
     */
    @FieldId(29)
    public String                     mediaType;

    /**
     * 反馈
     */
    @FieldId(30)
    public MinutesFeedbackModel       feedback;

    @FieldId(31)
    public MinutesLinkModel           mockDocDetail;

    /**
     * 创建者token
     */
    @FieldId(32)
    public String                     token;

    /**
     * 设备Id
     */
    @FieldId(33)
    public String                     did;

    /**
     * 媒体状态
     */
    @FieldId(34)
    public Integer                    mediaStatus;

    /**
     * 闪记录屏alert
     */
    @FieldId(35)
    public String                     alertMessage;

    /**
     * 录制状态
     */
    @FieldId(36)
    public Integer                    recordStatus;

    /**
     * 闪记客户端版本号
     */
    @FieldId(37)
    public String                     clientVersion;

    /**
     * 闪记客户端类型
     */
    @FieldId(38)
    public Integer                    clientType;

    /**
     * 闪记客户端唯一标示
     */
    @FieldId(39)
    public String                     deviceId;

    /**
     * 播放信息
     */
    @FieldId(40)
    public QueryPlayInfo              playInfo;

    /**
     * 闪记录音发起人在该企业中授权信息
     */
    @FieldId(41)
    public FlashUserInfo              flashUserInfo;

    /**
     * 录音文件的音频格式
     */
    @FieldId(42)
    public String                     recordingAudioFormat;

    /**
     * businessOrder and businessType sit beside the deprecated bizId and bizType, and decode sets
     * all four independently.
     */
    @FieldId(43)
    public String                     businessOrder;

    @FieldId(44)
    public Integer                    businessType;

    /**
     * 关键字
     */
    @FieldId(45)
    public QueryKeywordResult         keywordsInfo;

    /**
     * 关键字
     */
    @FieldId(46)
    @Deprecated
    public List<String> keywords;

    /**
     * 业务类型
     */
    @FieldId(47)
    @Deprecated
    public Integer                    bizType;

    /**
     * 业务id
     */
    @FieldId(48)
    @Deprecated
    public String                     bizId;

    /**
     * 任务id
     */
    @FieldId(49)
    public Long                       id;

    /**
     * 剩余天数
     */
    @FieldId(50)
    public Integer                    remainDays;

    /**
     * 是否被惩罚
     */
    @FieldId(51)
    public Boolean                    isPunished;

    /**
     * 转写状态
     */
    @FieldId(52)
    public Integer                    transStatus;

    /**
     * decode handles one id per call. Calling it again with the same id overwrites the earlier
     * value, and ids outside 1 to 52 are ignored.
     */
    @Override
    public void decode(int i, Object o) {
        // Each case casts to its field's declared type. A mismatched object throws
        // ClassCastException before the field changes, and a null sets the field to null.
        switch (i) {
            case 1:
                taskId = (Long) o;
                break;
            case 2:
                uuid = (String) o;
                break;
            case 3:
                gmtCreate = (Long) o;
                break;
            case 4:
                gmtModified = (Long) o;
                break;
            case 5:
                status = (Integer) o;
                break;
            case 6:
                title = (String) o;
                break;
            case 7:
                creator = (MinutesUserInfoModel) o;
                break;
            case 8:
                // The list casts here are unchecked, so element types are not tested until the
                // list is read.
                attendee = (List<MinutesUserInfoModel>) o;
                break;
            case 9:
                owner = (List<MinutesUserInfoModel>) o;
                break;
            case 10:
                orgId = (Long) o;
                break;
            case 11:
                startTime = (Long) o;
                break;
            case 12:
                endTime = (Long) o;
                break;
            case 13:
                docId = (String) o;
                break;
            case 14:
                minutes = (String) o;
                break;
            case 15:
                extendFields = (String) o;
                break;
            case 16:
                avList = (List<MinutesRecordModel>) o;
                break;
            case 17:
                cover = (String) o;
                break;
            case 18:
                summary = (String) o;
                break;
            case 19:
                links = (List<MinutesLinkModel>) o;
                break;
            case 20:
                docDetail = (MinutesLinkModel) o;
                break;
            case 21:
                shareUrl = (String) o;
                break;
            case 22:
                orgName = (String) o;
                break;
            case 23:
                lastModified = (Long) o;
                break;
            case 24:
                duration = (Long) o;
                break;
            case 25:
                size = (Long) o;
                break;
            case 26:
                refId = (Long) o;
                break;
            case 27:
                refUid = (String) o;
                break;
            case 28:
                anchor = (MinutesUserInfoModel) o;
                break;
            case 29:
                mediaType = (String) o;
                break;
            case 30:
                // Feedback arrives as a finished MinutesFeedbackModel and is assigned as the
                // received reference.
                feedback = (MinutesFeedbackModel) o;
                break;
            case 31:
                mockDocDetail = (MinutesLinkModel) o;
                break;
            case 32:
                token = (String) o;
                break;
            case 33:
                did = (String) o;
                break;
            case 34:
                mediaStatus = (Integer) o;
                break;
            case 35:
                alertMessage = (String) o;
                break;
            case 36:
                recordStatus = (Integer) o;
                break;
            case 37:
                clientVersion = (String) o;
                break;
            case 38:
                clientType = (Integer) o;
                break;
            case 39:
                deviceId = (String) o;
                break;
            // playInfo, flashUserInfo and keywordsInfo are nested models taken whole from the
            // decoded object.
            case 40:
                playInfo = (QueryPlayInfo) o;
                break;
            case 41:
                flashUserInfo = (FlashUserInfo) o;
                break;
            case 42:
                recordingAudioFormat = (String) o;
                break;
            case 43:
                businessOrder = (String) o;
                break;
            case 44:
                businessType = (Integer) o;
                break;
            case 45:
                keywordsInfo = (QueryKeywordResult) o;
                break;
            case 46:
                // The deprecated keywords list is still decoded from id 46, next to keywordsInfo
                // at id 45, so both can be set.
                keywords = (List<String>) o;
                break;
            case 47:
                // bizType and bizId, though deprecated, are filled from ids 47 and 48 exactly like
                // the live fields.
                bizType = (Integer) o;
                break;
            case 48:
                bizId = (String) o;
                break;
            case 49:
                id = (Long) o;
                break;
            case 50:
                // remainDays is stored as sent; decode does not compute it from any time field.
                remainDays = (Integer) o;
                break;
            case 51:
                // isPunished is a Boolean object, so it stays null when id 51 is absent.
                isPunished = (Boolean) o;
                break;
            case 52:
                transStatus = (Integer) o;
                break;
            // Unknown ids end here without touching any field.
            default:
                break;
        }

    }

}

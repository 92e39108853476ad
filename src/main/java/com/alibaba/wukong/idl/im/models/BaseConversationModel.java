/*
 * Holds the decoded fields of a conversation: identity, title and icon, extension maps, counts and
 * limits, ownership, ban-words settings, categories, versions and red-point flags. Each public
 * field carries a FieldId from 1 to 49. decode fills one field per call by matching that number in
 * its switch and casting the value to the field's type. Every field is a reference type, so any
 * field that is never decoded stays null. A new field needs the next unused FieldId and a case
 * with the same number in decode, or values for it are never stored.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;
import java.util.Map;

/**
 * The class and its decode are final, so no subclass can change which number fills which field.
 */
public final class BaseConversationModel implements Marshal {

    @FieldId(1)
    public String conversationId;

    @FieldId(2)
    public Integer type;

    @FieldId(3)
    public Integer memberCount;

    @FieldId(4)
    public String title;

    @FieldId(5)
    public String icon;

    /**
     * extension and memberExtension (FieldId 8) are both string-to-string maps, and decode keeps
     * them in separate fields by their numbers.
     */
    @FieldId(6)
    public Map<String, String> extension;

    @FieldId(7)
    public Long createAt;

    @FieldId(8)
    public Map<String, String> memberExtension;

    @FieldId(9)
    public Integer notificationOff;

    @FieldId(10)
    public Long tag;


    @FieldId(11)
    public Long sort;

    @FieldId(12)
    public Integer status;

    @FieldId(13)
    public String notificationSound;

    @FieldId(14)
    public Integer authority;

    @FieldId(15)
    public Long ownerId;

    @FieldId(16)
    public Integer memberLimit;

    @FieldId(17)
    public Integer superGroup;

    @FieldId(18)
    public Integer unreadPoint;

    @FieldId(19)
    public String parentId;

    @FieldId(20)
    public Integer nodeType;

    @FieldId(21)
    public Integer active;

    @FieldId(22)
    public Integer unique;

    /**
     * The List<Long> cast in decode is unchecked, so element types are not verified on assignment;
     * a wrong element type shows up only when an element is read as a Long.
     */
    @FieldId(23)
    public List<Long> openIds;

    /**
     * groupValidationInfo, iconOption, searchableModel and permissions reach decode as ready-built
     * objects of their model types, which decode only casts and does not parse.
     */
    @FieldId(24)
    public GroupValidationInfoModel groupValidationInfo;

    @FieldId(25)
    public Integer showHistoryType;

    @FieldId(26)
    public IconOptionModel iconOption;

    @FieldId(27)
    public Integer banWordsType;


    @FieldId(28)
    public Integer inBanWhite;

    @FieldId(29)
    public Integer inBanBlack;

    @FieldId(30)
    public Long banWordsTime;

    @FieldId(31)
    public SearchableModel searchableModel;

    @FieldId(32)
    public Integer atAllType;

    @FieldId(33)
    public Long lastMsgCreateAt;

    @FieldId(34)
    public Long categoryId;

    @FieldId(35)
    public Long entranceId;

    @FieldId(36)
    public List<PermissionModel> permissions;

    @FieldId(37)
    public Long convVersion;

    @FieldId(38)
    public Long memberVersion;

    @FieldId(39)
    public String originTitle;

    @FieldId(40)
    public String aliasTitle;

    @FieldId(41)
    public Long gmtModified;

    @FieldId(42)
    public Integer bizType;

    @FieldId(43)
    public Integer convStatus;

    @FieldId(44)
    public Long orgId;

    /**
     * memberOrgIds and categoryIds are single strings despite their plural names; this class never
     * splits them into lists.
     */
    @FieldId(45)
    public String memberOrgIds;

    @FieldId(46)
    public String categoryIds;

    @FieldId(47)
    public Integer atMeRedPoint;

    @FieldId(48)
    public Integer redPacketRedPoint;

    @FieldId(49)
    public Integer focusRedPoint;

    /**
     * Example: decode(4, "Team") sets title to "Team". decode(4, 5) throws ClassCastException
     * because an Integer cannot be cast to String. decode(7, null) sets createAt to null without
     * error, since casting null always succeeds.
     */
    @Override
    public final void decode(int i, Object o) {
        // This switch is the only place numbers map to fields, and each case must cast to exactly
        // the declared type. A boxed Integer cannot be cast to Long, so passing an Integer for
        // createAt (7) or ownerId (15) throws.
        switch (i) {
            case 1:
                this.conversationId = (String)o;
                break;
            case 2:
                this.type = (Integer)o;
                break;
            case 3:
                this.memberCount = (Integer)o;
                break;
            case 4:
                this.title = (String)o;
                break;
            case 5:
                this.icon = (String)o;
                break;
            case 6:
                this.extension = (Map<String, String>)o;
                break;
            case 7:
                this.createAt = (Long)o;
                break;
            case 8:
                this.memberExtension = (Map<String, String>)o;
                break;
            case 9:
                this.notificationOff = (Integer)o;
                break;
            case 10:
                this.tag = (Long)o;
                break;
            case 11:
                this.sort = (Long)o;
                break;
            case 12:
                this.status = (Integer)o;
                break;
            case 13:
                this.notificationSound = (String)o;
                break;
            case 14:
                this.authority = (Integer)o;
                break;
            case 15:
                this.ownerId = (Long)o;
                break;
            case 16:
                this.memberLimit = (Integer)o;
                break;
            case 17:
                this.superGroup = (Integer)o;
                break;
            case 18:
                this.unreadPoint = (Integer)o;
                break;
            case 19:
                this.parentId = (String)o;
                break;
            case 20:
                this.nodeType = (Integer)o;
                break;
            case 21:
                this.active = (Integer)o;
                break;
            case 22:
                this.unique = (Integer)o;
                break;
            case 23:
                this.openIds = (List<Long>)o;
                break;
            case 24:
                this.groupValidationInfo = (GroupValidationInfoModel)o;
                break;
            case 25:
                this.showHistoryType = (Integer)o;
                break;
            case 26:
                this.iconOption = (IconOptionModel)o;
                break;
            case 27:
                this.banWordsType = (Integer)o;
                break;
            case 28:
                this.inBanWhite = (Integer)o;
                break;
            case 29:
                this.inBanBlack = (Integer)o;
                break;
            case 30:
                this.banWordsTime = (Long)o;
                break;
            case 31:
                this.searchableModel = (SearchableModel)o;
                break;
            case 32:
                this.atAllType = (Integer)o;
                break;
            case 33:
                this.lastMsgCreateAt = (Long)o;
                break;
            case 34:
                this.categoryId = (Long)o;
                break;
            case 35:
                this.entranceId = (Long)o;
                break;
            case 36:
                this.permissions = (List<PermissionModel>)o;
                break;
            case 37:
                this.convVersion = (Long)o;
                break;
            case 38:
                this.memberVersion = (Long)o;
                break;
            case 39:
                this.originTitle = (String)o;
                break;
            case 40:
                this.aliasTitle = (String)o;
                break;
            case 41:
                this.gmtModified = (Long)o;
                break;
            case 42:
                this.bizType = (Integer)o;
                break;
            case 43:
                this.convStatus = (Integer)o;
                break;
            case 44:
                this.orgId = (Long)o;
                break;
            case 45:
                this.memberOrgIds = (String)o;
                break;
            case 46:
                this.categoryIds = (String)o;
                break;
            case 47:
                this.atMeRedPoint = (Integer)o;
                break;
            case 48:
                this.redPacketRedPoint = (Integer)o;
                break;
            case 49:
                this.focusRedPoint = (Integer)o;
                break;
            // Numbers outside 1 to 49, such as 0 or 50, land here and are ignored, so values for
            // numbers this class does not know never cause a failure.
            default:
                break;
        }
    }
}

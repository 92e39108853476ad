/*
 * Gathers the values for creating a group: two org ids, a scene code, a name, initial members, a
 * top flag, an avatar, history visibility, extra parameters, a unique key, a token and a sub-org
 * name. decode fills each one by its FieldId from 1 to 12, casting to the field's type, and skips
 * unknown numbers. groupMembers and extendParam use unchecked casts, so their element types are
 * not verified on assignment.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;
import java.util.Map;

public final class ExternalGroupCreateModel implements Marshal {

    /**
     * 大组织Id
     */
    @FieldId(1)
    public Long masterOrgId;

    /**
     * 小组织Id
     */
    @FieldId(2)
    public Long subOrgId;

    /**
     * 群场景code
     */
    @FieldId(3)
    public String sceneGroupCode;

    /**
     * 群名
     */
    @FieldId(4)
    public String groupName;

    /**
     * 初始成员
     */
    @FieldId(5)
    public List<Long> groupMembers;

    /**
     * 是否置顶
     */
    @FieldId(6)
    public Boolean isTop;

    /**
     * 群头像
     */
    @FieldId(7)
    public String avatar;

    /**
     * 可见消息
     */
    @FieldId(8)
    public Integer showHistoryType;

    /**
     * 扩展参数
     */
    @FieldId(9)
    public Map<String, String> extendParam;

    /**
     * 唯一键
     */
    @FieldId(10)
    public String groupUniqId;

    /**
     * token is stored as received; this class neither checks nor uses it.
     */
    @FieldId(11)
    public String token;

    /**
     * 小组织名称
     */
    @FieldId(12)
    public String subOrgName;

    /**
     * Example: decode(6, Boolean.TRUE) sets isTop to true, while decode(6, "true") throws
     * ClassCastException because a String is not a Boolean.
     */
    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.masterOrgId = (Long)o;
                break;
            case 2:
                this.subOrgId = (Long)o;
                break;
            case 3:
                this.sceneGroupCode = (String)o;
                break;
            case 4:
                this.groupName = (String)o;
                break;
            case 5:
                this.groupMembers = (List<Long>)o;
                break;
            case 6:
                this.isTop = (Boolean)o;
                break;
            case 7:
                this.avatar = (String)o;
                break;
            case 8:
                this.showHistoryType = (Integer)o;
                break;
            case 9:
                // The map cast is unchecked; keys and values are checked as String only when they
                // are read.
                this.extendParam = (Map<String, String>)o;
                break;
            case 10:
                this.groupUniqId = (String)o;
                break;
            case 11:
                this.token = (String)o;
                break;
            case 12:
                this.subOrgName = (String)o;
                break;
            default:
                break;
        }
    }
}

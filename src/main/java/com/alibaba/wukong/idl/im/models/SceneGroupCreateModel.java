/*
 * Collects the parameters for creating a scene group: organisation, codes, name, members, display
 * options, business fields, a token and an optional template id. decode maps field numbers 1 to 15
 * onto the matching @FieldId fields, one value per call. Unknown numbers are dropped, and fields
 * that are never received stay null. The class enforces none of the rules in the field comments,
 * such as which fields may be left out when templateId is set.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;
import java.util.Map;

public final class SceneGroupCreateModel implements Marshal {

    @FieldId(1)
    public Long orgId;

    /**
     * 场景群编码
     * template_id 如果存在了这个字段不需要传
     */
    @FieldId(2)
    public String sceneGroupCode;

    /**
     * 群名称
     */
    @FieldId(3)
    public String groupName;

    @FieldId(4)
    public String subSceneGroupCode;

    /**
     * 创建群时候创建者默认把指定人拉进群
     * 过滤非组织成员
     */
    @FieldId(5)
    public List<Long> groupMembers;

    /**
     * 是否置顶
     */
    @FieldId(6)
    public Boolean isTop;

    /**
     * 群头像（目前空，客户端默认一个头像）
     */
    @FieldId(7)
    public String avatar;

    /**
     * 群消息查看范围（目前空，客户端默认）
     */
    @FieldId(8)
    public Integer showHistoryType;

    /**
     * 扩展字段
     */
    @FieldId(9)
    public Map<String, String> extendParam;

    /**
     * 业务id
     * template_id 如果存在了这个字段不需要传
     */
    @FieldId(10)
    public String groupUniqId;

    /**
     * 群类型   2 云券付费群 非空必填 群类型
     * template_id 如果存在了这个字段不需要传
     */
    @FieldId(11)
    public Integer type;

    /**
     * 价格
     * template_id 如果存在了这个字段不需要传
     */
    @FieldId(12)
    public Integer price;

    /**
     * 校验token
     */
    @FieldId(13)
    public String token;

    /**
     * 模板id 关联场景群模板实例创建群
     * 提供此参数后，其他可以不传
     */
    @FieldId(14)
    public String templateId;

    /**
     * 标准组织的敏捷组织群
     */
    @FieldId(15)
    public Boolean agileOrgGroup;

    @Override
    public final void decode(int fieldNumber, Object value) {
        // Each case casts to the declared field type, so a value of another type throws
        // ClassCastException. Fields set by earlier calls keep their values.
        switch (fieldNumber) {
            case 1:
            this.orgId = (Long)value;
            break;
            case 2:
            this.sceneGroupCode = (String)value;
            break;
            case 3:
            this.groupName = (String)value;
            break;
            case 4:
            this.subSceneGroupCode = (String)value;
            break;
            case 5:
            // The casts to List<Long> here and to Map<String, String> for field 9 are unchecked;
            // element types are not verified at this point and only fail when an element is read.
            this.groupMembers = (List<Long>)value;
            break;
            case 6:
            this.isTop = (Boolean)value;
            break;
            case 7:
            this.avatar = (String)value;
            break;
            case 8:
            this.showHistoryType = (Integer)value;
            break;
            case 9:
            this.extendParam = (Map<String, String>)value;
            break;
            case 10:
            this.groupUniqId = (String)value;
            break;
            case 11:
            // type and price are stored exactly as given, with no range check and no check against
            // the values described in the field comments.
            this.type = (Integer)value;
            break;
            case 12:
            this.price = (Integer)value;
            break;
            case 13:
            this.token = (String)value;
            break;
            case 14:
            this.templateId = (String)value;
            break;
            case 15:
            this.agileOrgGroup = (Boolean)value;
            break;
            default:
            break;
        }
    }
}

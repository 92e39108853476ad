/*
 * Holds the fields of a group create-and-add check request as a Serializable bean whose field
 * names are mapped by fastjson and exposed to Gson by annotation. The static toModel copies each
 * of the six fields onto a GroupCreateAndAddCheckRequestModel, so a field added here must also be
 * copied there or it will be missing from the model.
 */
package com.alibaba.android.dingtalkim.models

import com.alibaba.android.dingtalkim.models.idl.GroupCreateAndAddCheckRequestModel
import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * IDL GroupCreateAndAddCheckRequest
 */
class GroupCreateAndAddCheckRequestObject : Serializable {
    /**
     * 是否为外部群
     */
    @JSONField(name = "isExternalGroup")
    @Expose
    var isExternalGroup = false
    /**
     * 是否为组织群
     */
    @JSONField(name = "isOrgGroup")
    @Expose
    var isOrgGroup = false
    /**
     * 所属组织id
     */
    @JSONField(name = "orgId")
    @Expose
    var orgId: Long? = 0
    /**
     * 群成员
     */
    @JSONField(name = "members")
    @Expose
    var members: List<Long>? = null
    /**
     * 标识
     */
    @JSONField(name = "tag")
    @Expose
    var tag: Long? = 0
    /**
     * 用户自定义字段
     */
    @JSONField(name = "convExtension")
    @Expose
    var convExtension: Map<String, String>? = null

    companion object {
        /**
         * 转换为GroupCreateAndAddCheckRequestModel
         */

        @JvmStatic
        fun toModel(`object`: GroupCreateAndAddCheckRequestObject?): GroupCreateAndAddCheckRequestModel? {
            // A null input yields a null model rather than an empty one, so callers of toModel
            // must handle null.
            if (`object` == null) {
                return null
            }
            val model = GroupCreateAndAddCheckRequestModel()
            model.isExternalGroup = `object`.isExternalGroup
            model.isOrgGroup = `object`.isOrgGroup
            // orgId and tag default to 0 here, but they are nullable, so a caller-set null is
            // assigned to the model as well.
            model.orgId = `object`.orgId
            model.members = `object`.members
            model.tag = `object`.tag
            model.convExtension = `object`.convExtension
            return model
        }
    }
}

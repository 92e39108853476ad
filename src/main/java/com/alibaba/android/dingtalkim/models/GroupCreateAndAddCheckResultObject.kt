/*
 * Holds the result of a group create-and-add check: a flag saying whether creation is allowed,
 * plus two nullable lists of user ids that block it. Each size helper treats a null list as empty,
 * so blockTotalSize returns 0 when both lists are null, 3 when only blockForUserConfirm holds 3
 * ids, and 2 + 3 = 5 when both are filled.
 */
package com.alibaba.android.dingtalkim.models

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * IDL GroupCreateAndAddCheckResult
 */
class GroupCreateAndAddCheckResultObject : Serializable {
    /**
     * 是否允许创建
     */
    @JSONField(name = "allowCreate")
    @Expose
    var allowCreate = false
    /**
     * 被阻断发群的外部群成员
     */
    @JSONField(name = "blockForExternalGroup")
    @Expose
    var blockForExternalGroup: List<Long>? = null
    /**
     * 需要创建者二次确认的成员
     */
    @JSONField(name = "blockForUserConfirm")
    @Expose
    var blockForUserConfirm: List<Long>? = null

    /**
     * 阻断总人数
     */
    fun blockTotalSize() = (blockForExternalGroup ?: emptyList()).size + (blockForUserConfirm ?: emptyList()).size
    /**
     * 外部群阻塞人数
     */
    fun blockExternalGroupSize() = (blockForExternalGroup ?: emptyList()).size
    /**
     * 需要确认人数
     */
    fun blockUserConfirmSize() = (blockForUserConfirm ?: emptyList()).size

    companion object {

    }
}

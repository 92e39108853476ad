/*
 * Customizes the add-member step of chat settings for plugins registered under the
 * student_account_classmate bizCode. It parses the conversation's sceneGroupData extension into
 * ClassmateSceneGroupData, builds a student-picker RequestParam from its corpId and classId
 * together with the required uids, then creates, prepares and starts an add flow from
 * ClassmateAddHelper. After the flow is started, it opens a common web view at the add-member URL.
 */
package com.alibaba.android.dingtalkim.plugin.impl.classmate

import android.app.Activity
import android.os.Bundle

import com.alibaba.android.dingtalk.plugin.annotation.Customized
import com.alibaba.android.dingtalkim.plugin.extension.AbsChatSettingPlugin
import com.alibaba.android.dingtalkim.plugin.host.IChatSettingHost
import com.alibaba.android.dingtalkim.plugin.impl.classmate.models.ClassmateSceneGroupData
import com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.RequestParam
import com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.student.PickedStudents
import com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.student.StudentOption
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface
import com.alibaba.wukong.im.Conversation

import unnamed.AppResourceIds
import unnamed.ClassmateAddHelper
import unnamed.JsonUtils
import unnamed.Logger
import unnamed.ResourceUtil
import unnamed.UidUtils

/**
 * 同学群聊天设置插件
 */
@Customized(bizCode = "student_account_classmate")
class ClassmateChatSettingPlugin : AbsChatSettingPlugin() {
    override fun nav2AddMember(host: IChatSettingHost, requiredUids: List<Long>?, from: String?): Boolean {
        val activity: Activity = host.activity
        val conversation: Conversation? = host.conversation
        // With no conversation, only a log line is written and no page opens, yet the method still
        // returns true.
        if (conversation == null) {
            Logger.log("ClassmateAddHelper", "conversation is null")
        } else {
            val data = JsonUtils.parseObject(conversation.extension("sceneGroupData"),
                    ClassmateSceneGroupData::class.java)
            // A null parse result shows the not-bound-class toast and skips both the flow and the
            // web view.
            if (data == null) {
                Logger.log("ClassmateAddHelper", "sceneGroupData is null")
                DtToastTool.show(ResourceUtil.getString(AppResourceIds.string.dt_im_not_bind_class_tips), 0)
            } else {
                // requiredUids and from are handed to the flow here and also placed in the picker
                // option below.
                val addFlow = ClassmateAddHelper.createAddFlow(activity, conversation, requiredUids, from)
                addFlow.prepare()
                // 构建学生选择页的请求参数
                val param = RequestParam()
                // The entry-point string from is used both as requestId and as option.from.
                param.requestId = from
                param.option = StudentOption()
                val option = param.option as StudentOption
                option.corpId = data.corpId
                option.classId = data.classId
                option.from = from
                val students = PickedStudents()
                students.studentUids = UidUtils.toUidList(requiredUids)
                option.pickedStudents = students
                // disabledStudents refers to the same PickedStudents instance as pickedStudents,
                // so both hold exactly the required uids.
                option.disabledStudents = option.pickedStudents
                option.requireChooseSelf = true
                option.hideGuardian = true
                option.pageTitle = ResourceUtil.getString(AppResourceIds.string.dt_sa_classmate_add_member_title)
                option.appellation = ResourceUtil.getString(AppResourceIds.string.dt_sa_classmate_add_member_appellation)
                addFlow.start(param)
                // The URL is built from from, corpId and classId directly, not from the
                // RequestParam passed to start.
                val url = ClassmateAddHelper.getAddMemberUrl(from, data.corpId, data.classId)
                val bundle = Bundle()
                bundle.putString("url", url)
                LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(activity, bundle)
            }
        }
        // true is returned on every path, including the null-conversation and missing-data cases.
        return true
    }

    companion object {
        private const val TAG = "ClassmateChatSettingPlugin"
    }
}

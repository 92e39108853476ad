/*
 * Base chat-setting plugin that gives four IChatSettingPlugin hooks default answers, so a subclass
 * overrides only the hooks it needs.
 */
package com.alibaba.android.dingtalkim.plugin.extension

import com.alibaba.android.dingtalkim.plugin.host.IChatSettingHost

/**
 * 聊天设置插件基类
 */
abstract class AbsChatSettingPlugin : IChatSettingPlugin {
    /**
     * Defaults to false; ClassmateChatSettingPlugin overrides this hook and returns true.
     */
    override fun nav2AddMember(host: IChatSettingHost, requiredUids: List<Long>?, from: String?): Boolean {
        return false
    }

    override fun afterAddMember(host: IChatSettingHost, uids: List<Long>?): Boolean {
        return false
    }

    /**
     * These two hooks return a nullable Boolean and default to null, a third answer besides true
     * and false.
     */
    override fun canShowSettingItem(host: IChatSettingHost, settingItem: IChatSettingPlugin.SettingItem): Boolean? {
        return null
    }

    override fun canShowManagerSettingItem(host: IChatSettingHost, settingItem: IChatSettingPlugin.ManagerSettingItem): Boolean? {
        return null
    }
}

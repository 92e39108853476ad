package com.alibaba.android.dingtalkim.plugin.extension

import com.alibaba.android.dingtalkim.plugin.host.IChatSettingHost

/**
 * Hooks of the conversation settings screen: adding members and which items it shows.
 */
interface IChatSettingPlugin {

    /**
     * @return true when the plugin has handled the add-member action
     */
    fun nav2AddMember(host: IChatSettingHost, requiredUids: List<Long>?, from: String?): Boolean

    fun afterAddMember(host: IChatSettingHost, uids: List<Long>?): Boolean

    /**
     * @return whether the item shows, or null to leave it to the screen
     */
    fun canShowSettingItem(host: IChatSettingHost, settingItem: SettingItem): Boolean?

    fun canShowManagerSettingItem(host: IChatSettingHost, settingItem: ManagerSettingItem): Boolean?

    enum class SettingItem

    enum class ManagerSettingItem
}

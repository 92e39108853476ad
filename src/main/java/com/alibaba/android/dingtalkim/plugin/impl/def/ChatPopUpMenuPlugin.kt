/*
 * Default pop-up menu plugin for chat items, registered under bizCode default, that asks
 * ChatMenuUtils.canShowOnlineCoach only about the OnlineCoach item and shows every other item.
 */
package com.alibaba.android.dingtalkim.plugin.impl.def

import com.alibaba.android.dingtalk.plugin.annotation.Customized
import com.alibaba.android.dingtalkim.plugin.extension.IChatPopUpMenuPlugin
import com.alibaba.wukong.im.Conversation
import com.alibaba.wukong.im.Message

import unnamed.ChatMenuUtils

/**
 * 聊天Item弹出菜单插件
 */
@Customized(bizCode = "default")
class ChatPopUpMenuPlugin : IChatPopUpMenuPlugin {

    override fun canShowMenuItem(conversation: Conversation?, message: Message?, menuItem: IChatPopUpMenuPlugin.MenuItem?): Boolean {
        when (menuItem) {
            // A null menuItem falls to the else branch and yields true.
            IChatPopUpMenuPlugin.MenuItem.OnlineCoach -> return ChatMenuUtils.canShowOnlineCoach(conversation, message)
            else -> return true
        }
    }
}

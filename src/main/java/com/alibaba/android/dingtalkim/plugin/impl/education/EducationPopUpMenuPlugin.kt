/*
 * Pop-up menu plugin for the education bizCode with the same rule as the default plugin:
 * OnlineCoach visibility comes from ChatMenuUtils.canShowOnlineCoach, and any other item,
 * including a null one, is shown.
 */
package com.alibaba.android.dingtalkim.plugin.impl.education

import com.alibaba.android.dingtalk.plugin.annotation.Customized
import com.alibaba.android.dingtalkim.plugin.extension.IChatPopUpMenuPlugin
import com.alibaba.wukong.im.Conversation
import com.alibaba.wukong.im.Message

import unnamed.ChatMenuUtils

@Customized(bizCode = "education")
class EducationPopUpMenuPlugin : IChatPopUpMenuPlugin {

    override fun canShowMenuItem(conversation: Conversation?, message: Message?, menuItem: IChatPopUpMenuPlugin.MenuItem?): Boolean {
        when (menuItem) {
            IChatPopUpMenuPlugin.MenuItem.OnlineCoach -> return ChatMenuUtils.canShowOnlineCoach(conversation, message)
            else -> return true
        }
    }
}

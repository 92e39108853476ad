package com.alibaba.android.dingtalkim.plugin.extension

import com.alibaba.wukong.im.Conversation
import com.alibaba.wukong.im.Message

/**
 * Decides which items the pop-up menu of a chat message shows.
 */
interface IChatPopUpMenuPlugin {

    fun canShowMenuItem(conversation: Conversation?, message: Message?, menuItem: MenuItem?): Boolean

    enum class MenuItem {
        OnlineCoach
    }
}

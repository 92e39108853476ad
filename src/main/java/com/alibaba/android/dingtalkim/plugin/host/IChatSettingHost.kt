package com.alibaba.android.dingtalkim.plugin.host

import android.app.Activity
import com.alibaba.wukong.im.Conversation

/**
 * The conversation settings screen as its plugins see it.
 */
interface IChatSettingHost {

    val activity: Activity

    val conversation: Conversation?
}

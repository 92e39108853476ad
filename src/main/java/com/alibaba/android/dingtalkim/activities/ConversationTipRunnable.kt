/*
 * If the current conversation has a conversationTip extension whose JSON has a tipMsgId key,
 * reports a view of the activity's tip anchor to the tracker. Otherwise it does nothing.
 */
package com.alibaba.android.dingtalkim.activities

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import unnamed.ConversationTipTracker
import unnamed.JsonUtils

class ConversationTipRunnable(private val activity: ChatMsgActivity) : Runnable {

    override fun run() {
        val conversation = activity.currentConversation
        conversation ?: return
        val tip = conversation.privateExtension("conversationTip")
        if (!TextUtils.isEmpty(tip)) {
            // parse tip string to json object
            val tipJson = JsonUtils.parse(tip) as JSONObject?
            if (tipJson != null && tipJson.containsKey("tipMsgId")) {
                ConversationTipTracker.getInstance().view(activity.tipAnchor)
            }
        }
    }
}

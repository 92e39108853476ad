/*
 * Handles the result of creating a conversation for the chat page. On success with a conversation,
 * it opens that conversation with the stored start, end and anchor times. A null result or an
 * exception shows a toast, logs and finishes the page. Progress updates are ignored.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.wukong.Callback
import com.alibaba.wukong.im.Conversation
import unnamed.ActivityChecker
import unnamed.AppResourceIds
import unnamed.Logger
import unnamed.StringUtils2

internal class CreateConversationCallback(activity: ChatMsgActivity, startTime: Long, endTime: Long, anchorTime: Long) : Callback<Any?> {
    private val activity: ChatMsgActivity = activity
    private val startTime: Long = startTime
    private val endTime: Long = endTime
    private val anchorTime: Long = anchorTime

    override fun onSuccess(conversationObj: Any?) {
        // The callback is untyped, so the result is cast, and a null result falls through to the
        // not-found path.
        val conversation = conversationObj as Conversation?
        if (conversation != null) {
            ChatMsgActivity.openConversation(activity, conversation, startTime, endTime, anchorTime)
            return
        }
        Logger.log("im", ChatMsgActivity.TAG, "chatmsg createConv return null")
        ActivityChecker.showToast(AppResourceIds.string.conversation_not_found)
        activity.finish()
    }

    override fun onException(code: String?, reason: String?) {
        ActivityChecker.showErrorToast(code, reason)
        Logger.log("im", ChatMsgActivity.TAG, StringUtils2.concat("chatmsg createConv fail code:", code, " reason:", reason))
        activity.finish()
    }

    override fun onProgress(o: Any?, i: Int) {

    }

}

/*
 * Completes an @-mention once the user's display name resolves: it inserts the mention into the
 * input box and refreshes the input. Failures and progress are ignored.
 */
package com.alibaba.android.dingtalkim.activities

import android.text.SpannableString
import android.text.Spanned
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject
import com.alibaba.android.dingtalkbase.widgets.views.emoji.EmojiconEditText
import com.alibaba.wukong.Callback
import unnamed.DisplayNameResult
import unnamed.StringUtils2

class MentionCallback (private val sender: ChatMsgSender, private val user: UserIdentityObject, private val mInputEditText: EmojiconEditText) : Callback<Any?> {
    override fun onSuccess(o: Any?) {
        val result = o as DisplayNameResult?
        //扩大一个判断，名字不能为空
        if (result != null && result!!.hasName()) {
            //Cache the name
            if (!sender.activity.userNameCache!!.containsKey(user.uid)) {
                sender.activity.userNameCache!!.put(user.uid, result.name)
            }

            val string = SpannableString(StringUtils2.concat(*arrayOf("@", result.name, "\u0007")))
            string.setSpan(ChatMsgActivity.mentionSpan(), string.length - 1, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val end = mInputEditText!!.selectionStart
            // A negative selection start means there is no cursor, so the mention is appended at
            // the end.
            if (end < 0) {
                mInputEditText!!.append(string)
            } else {
                mInputEditText!!.text.insert(end, string)
            }
            ChatMsgActivity.refreshInput(sender.activity)
        }
    }

    override fun onException(s: String?, s1: String?) {

    }

    override fun onProgress(o: Any?, i: Int) {

    }
}

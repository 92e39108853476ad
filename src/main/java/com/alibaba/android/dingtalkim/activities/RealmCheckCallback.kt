/*
 * Finishes a screenshot send once the realm-conversation check returns. On success the Boolean
 * result is passed on, with null read as false. On failure both error strings are logged and false
 * is passed, so either outcome leads to sendScreenshot.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.wukong.Callback
import unnamed.ImLog
import unnamed.StringUtils2

class RealmCheckCallback(private val p: ScreenshotOutputProcessor) : Callback<Any?> {
    override fun onSuccess(o: Any?) {
        var isRealm = o as Boolean?
        if (isRealm == null) {
            isRealm = false
        }

        ChatMsgActivity.sendScreenshot(p.task!!.sender.activity, p.task!!.callback, isRealm!!)
    }

    override fun onException(s: String?, s1: String?) {
        ImLog.log(ChatMsgActivity.LOG_TAG, StringUtils2.concat(*arrayOf("screenshot isRealmConversation failed,", s, s1)))
        ChatMsgActivity.sendScreenshot(p.task!!.sender.activity!!, p.task!!.callback, false)
    }

    override fun onProgress(o: Any?, i: Int) {

    }
}

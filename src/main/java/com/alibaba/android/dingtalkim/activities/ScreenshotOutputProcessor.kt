/*
 * Receives the processing queue's results for a ScreenshotTask. Each non-null ScreenshotInput gets
 * a key registered from its hash code and is posted to the main thread for the task's callback.
 * When the queue completes, the conversation's realm status is checked and RealmCheckCallback
 * performs the send.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.chat.screenshot.MultiInputProcessQueue
import unnamed.MainThreadHandler
import unnamed.RealmUtils
import unnamed.ScreenshotInput
import unnamed.ScreenshotKeyRegistry

class ScreenshotOutputProcessor(val task: ScreenshotTask?) : MultiInputProcessQueue.OutputProcessor {
    override fun process(o: Any?) {
        val inputData = o as ScreenshotInput?
        if (inputData != null) {
            inputData!!.key = ScreenshotKeyRegistry.getInstance().register(inputData!!.hashCode().toString())
            val screenshotRunnable = ScreenshotPostRunnable(this, inputData)
            MainThreadHandler.get().post(screenshotRunnable)
        }
    }

    override fun onComplete() {
        RealmUtils.isRealmConversation(this.task!!.sender.activity.getConversation(), RealmCheckCallback(this))

    }
}

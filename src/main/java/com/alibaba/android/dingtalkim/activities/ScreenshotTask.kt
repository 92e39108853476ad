/*
 * Captures the chat content view, adds the one-box title region when a one-box exists, and hands
 * this first input to the callback at once. It then starts the activity's shared processing queue
 * on a task queue, and ScreenshotOutputProcessor receives the outputs.
 */
package com.alibaba.android.dingtalkim.activities

import android.view.View
import com.alibaba.android.dingtalkim.chat.screenshot.MultiInputProcessQueueTask
import unnamed.ActivityChecker
import unnamed.AppEnv
import unnamed.ScreenshotCallback
import unnamed.ScreenshotEmotionConfig
import unnamed.ScreenshotInput
import unnamed.ViewCapture

class ScreenshotTask(val sender: ChatMsgSender, val callback: ScreenshotCallback) : Runnable {
    override fun run() {
        val screenshotTask = this
        val screenshot = ViewCapture.capture(sender.activity.chatContentView as View)
        val data = ScreenshotInput(screenshot, AppEnv.current())

        if (sender.activity.oneBoxCenter != null) {
            val emotions = ScreenshotEmotionConfig.getEmotionConfig()
            val view = sender.activity.chatContentView
            val titleView = sender.activity.oneBoxCenter
            // titleGroup is null when the one-box has no view, and it is passed to captureRegion
            // as is.
            val titleGroup = if (titleView!!.oneBoxView != null) titleView!!.oneBoxView.titleViewGroup else null
            data.setTitleRegion(ViewCapture.captureRegion(view, titleGroup), emotions)
        }
        callback.onScreenshot(data)

        val wrappedTask = sender.activity.screenshotManager.processQueue

        val processor = ScreenshotOutputProcessor(screenshotTask)
        // the queue is started only once
        synchronized(wrappedTask) {
            if (wrappedTask.started) {
                return
            }
            wrappedTask.started = true
        }
        ActivityChecker.newTaskQueue("MultiInputProcessQueue_" + wrappedTask.hashCode(), 1).start(MultiInputProcessQueueTask(wrappedTask, processor))
    }

}

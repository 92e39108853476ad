/*
 * Hands one processed screenshot input to the owning task's callback.
 */
package com.alibaba.android.dingtalkim.activities

import unnamed.ScreenshotInput

class ScreenshotPostRunnable(private val p: ScreenshotOutputProcessor, private val inputData: ScreenshotInput?) : Runnable {
    override fun run() {
        p.task!!.callback.onScreenshot(inputData)
    }

}

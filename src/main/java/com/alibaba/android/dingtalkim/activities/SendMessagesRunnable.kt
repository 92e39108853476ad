/*
 * Sends a list of text messages into the chat one by one, after posting a scroll-to-bottom to the
 * UI handler.
 */
package com.alibaba.android.dingtalkim.activities

/**
 * 转发消息
 *
 */
internal class SendMessagesRunnable
/**
 * 构造函数
 *
 * @param activity        聊天页面
 * @param messages        消息列表
 * @param anonymous       是否匿名
 */
(val activity: ChatMsgActivity, val messages: List<*>?, private val anonymous: Boolean) : Runnable {

    override fun run() {
        // Nothing is sent if the page is destroyed, the list is null or the chat isn't ready.
        if (activity.isDestroyed || messages == null || !ChatMsgActivity.isChatReady(activity)) {
            return
        }

        if (activity.uiHandler != null) {
            activity.uiHandler.post(ListRefreshRunnable(this))
        }

        // Each entry is cast to String and anonymous maps to 1, else 0; simple send mode sends the
        // text alone, otherwise the text doubles as its display value.
        for (msg in messages) {
            ChatMsgActivity.prepareSend()
            if (activity.isSimpleSendMode) {
                activity.messageSender.sendText(msg as String?, if (anonymous) 1 else 0)
            } else {
                activity.messageSender.sendTextWithDisplay(msg as String?, msg, if (anonymous) 1 else 0)
            }
            try {
                // The pause blocks the running thread, so five messages take about 2.5 s; an
                // interrupt is ignored.
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }

        }

    }
}

/*
 * Scrolls the chat list of the page held by the given send task to its bottom.
 */
package com.alibaba.android.dingtalkim.activities

/**
 * 刷新聊天列表
 *
 */
internal class ListRefreshRunnable(private val sendMessagesRunnable: SendMessagesRunnable) : Runnable {

    override fun run() {
        sendMessagesRunnable.activity.scrollToBottom()
    }
}

/*
 * Maps list edge events to message paging on the chat page. Reaching or nearing the top pulls
 * older history for the current conversation, reaching the bottom pulls newer messages, and user
 * scrolls are forwarded to the page.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.imtools.ChatMsgListView
import unnamed.Logger

/**
 * 列表到顶部监听，分页拉消息
 *
 */
internal class ListViewArrivedListener
/**
 * 构造函数
 *
 * @param activity 聊天界面
 */
(private val activity: ChatMsgActivity) : ChatMsgListView.OnListViewArrivedListener {

    override fun onTopArrived() {
        Logger.log("im", null, "onTopArrived, pullHistoryMessage")
        activity.pullHistoryMessage(activity.currentConversation())
    }

    override fun onPreLoad() {
        Logger.log("im", null, "onPreLoad, pullHistoryMessage")
        // Unlike the top-arrival pull, the pre-load pull passes "list_pre_load" as its source.
        activity.pullHistoryMessageWithSource(activity.currentConversation(), "list_pre_load")
    }

    override fun onBottomArrived() {
        activity.pullNewerMessage(activity.currentConversation())
    }

    override fun onUserScroll() {
        ChatMsgActivity.onUserScrolled(activity)
    }
}

/*
 * Reacts to topic emotion events: a sent emotion scrolls the chat to the bottom, and a refresh
 * rebuilds the emotion tab.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.gifemotion.TopicEmotionCenter

/**
 * 专题表情监听器
 *
 */
internal class TopicEmotionListener
/**
 * 构造函数
 *
 * @param activity 聊天页面
 */
(private val activity: ChatMsgActivity) : TopicEmotionCenter.TopicEmotionCenterListener {

    override fun onTopicEmotionSent() {
        activity.scrollToBottom()
    }

    override fun onTopicEmotionRefreshed() {
        ChatMsgActivity.refreshEmotionTab(activity)
        // When the GIF tab is flagged as needed, it is shown with 0L and the previous emotion tab
        // is restored.
        if (activity.needShowGifTab) {
            activity.showGifEmotionTab(0L)
            ChatMsgActivity.restoreEmotionTab(activity)
        }
    }

}

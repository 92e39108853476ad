/*
 * Scrolls the chat to the bottom after an emotion picked from search is sent; the search-shown and
 * keyboard visibility callbacks are left empty.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.gifemotion.search.TopicEmotionSearchCenter

/**
 * 搜索专题表情点击监听器
 *
 */
internal class TopicEmotionSearchListener
/**
 * 构造函数
 *
 * @param activity 聊天页面
 */
(private val activity: ChatMsgActivity) : TopicEmotionSearchCenter.TopicEmotionSearchListener {

    override fun onTopicEmotionSearchSent() {
        activity.scrollToBottom()
    }

    override fun onDynamicEmotionSearchShowed() {}

    override fun onImeVisibleChanged(visible: Boolean) {}

}

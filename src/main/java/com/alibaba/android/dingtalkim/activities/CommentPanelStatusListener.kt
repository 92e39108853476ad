/*
 * Forwards comment input panel show and hide changes to the chat page's shared panel-status
 * handler.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkbase.widgets.views.CommentInputPanelManager

/**
 * 评论面板状态监听器
 *
 */
internal class CommentPanelStatusListener
/**
 * 构造函数
 *
 * @param activity 聊天页面
 */
(private val activity: ChatMsgActivity) : CommentInputPanelManager.StatusListener() {

    override fun onCommentInputPanelStatusChanged(show: Boolean) {
        // The base class handling runs first, and only then does the page react.
        super.onCommentInputPanelStatusChanged(show)
        ChatMsgActivity.onPanelStatusChanged(activity, show)
    }

}

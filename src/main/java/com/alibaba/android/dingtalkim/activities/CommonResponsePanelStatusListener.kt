/*
 * Forwards common response panel show and hide changes to the same panel-status handler the
 * comment panel uses.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkbase.widgets.views.CommonResponsePanelManager

/**
 * 响应面板状态监听器
 *
 */
internal class CommonResponsePanelStatusListener
/**
 * 构造函数
 *
 * @param activity 聊天页面
 */
(private val activity: ChatMsgActivity) : CommonResponsePanelManager.StatusListener() {

    override fun onCommonResponsePanelStatusChanged(show: Boolean) {
        // The base class handling runs first, and only then does the page react.
        super.onCommonResponsePanelStatusChanged(show)
        ChatMsgActivity.onPanelStatusChanged(activity, show)
    }

}

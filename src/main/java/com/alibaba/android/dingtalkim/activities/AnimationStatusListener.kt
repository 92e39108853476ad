/*
 * Relays animation-start events from the scene renderer to the chat page, so the message list
 * scrolls to the bottom as an animation begins.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.imtools.scene.ChaosSceneRender

/**
 * 动画状态监听器
 *
 */
internal class AnimationStatusListener
/**
 * 构造函数
 *
 * @param activity 聊天页面
 */
(private val activity: ChatMsgActivity) : ChaosSceneRender.OnAnimationStatusListener {

    override fun onAnimationStart() {
        activity.scrollToBottom()
    }

}

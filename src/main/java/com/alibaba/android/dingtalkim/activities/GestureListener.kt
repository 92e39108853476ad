/*
 * Interprets taps and scrolls on the chat page to dismiss overlays and collapse input. A tap or
 * scroll first closes an open popup panel and stops there. Otherwise a tap collapses the input
 * area unless a response or comment is in progress, in which case it leaves that mode; a scroll
 * collapses input and hides the comment panel unless a response is in progress. Every callback
 * returns false, so no event is consumed here.
 */
package com.alibaba.android.dingtalkim.activities

import android.view.GestureDetector
import android.view.MotionEvent
import com.alibaba.doraemon.utils.CommonUtils

internal class GestureListener
/**
 * 处理手势事件
 *
 * @param activity 聊天页面
 */
(private val activity: ChatMsgActivity) : GestureDetector.OnGestureListener {

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (activity.popupPanel != null && activity.popupPanel.isShowing()) {
            activity.popupPanel.dismiss()
            return false
        }

        if (!activity.isResponding() && !activity.isCommenting()) {
            activity.collapseInputArea(false, "onSingleTapUp")
        } else {
            // Only a non-zero dialogue mode is reset to 0, and the comment state is logged just
            // before the reset.
            if (activity.dialogueMode != 0) {
                ChatMsgActivity.logCommentState(activity, activity.inputPanel.sendMessageEditText, CommonUtils.getAppendString("onSingleTapUp isResponsing = ", activity.isResponding(), ", isCommenting = ", activity.isCommenting()))
                ChatMsgActivity.setResponseMode(activity, 0)
            }
        }

        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float,
                          distanceY: Float): Boolean {
        if (activity.popupPanel != null && activity.popupPanel.isShowing()) {
            activity.popupPanel.dismiss()
            return false
        }

        // While responding, scrolling leaves the input area and both panels untouched.
        if (activity.isResponding()) {
            return false
        }

        activity.collapseInputArea(false, "onScroll")
        if (activity.isCommenting()) {
            activity.commentPanelManager.hide()
        }
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float,
                         velocityY: Float): Boolean {
        return false
    }

}

/*
 * Watches scrolling of the chat message list to load older history, to keep the container's bottom
 * mode in step with whether the newest message is fully shown, and to dismiss a top menu once its
 * item drifts. onScrollStateChanged handles phase changes: on idle it flushes any pending scroll
 * and rechecks the bottom, and while the list moves it dismisses the message menu. onScroll runs
 * continuously during movement. The top menu's anchor bookkeeping is shared by both callbacks.
 */
package com.alibaba.android.dingtalkim.activities

import android.widget.AbsListView
import com.alibaba.android.dingtalkim.chatcontext.ui.TopMenuManager
import unnamed.ImFeatureConfig

class ChatMsgScrollListener(private val activity: ChatMsgActivity) : AbsListView.OnScrollListener {

    /**
     * Whether the list could scroll up at the last onScroll that showed the final row. History
     * loads only when this changes from false to true, so repeated callbacks in the same state
     * load once.
     */
    private var lastCanScrollUp: Boolean = false

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (activity.isScrollStateTracked) {
            activity.scrollStateHolder!!.scrollStateLiveData.value = scrollState
        }
        ChatMsgActivity.onScrollChanged(activity)
        activity.scrollState = scrollState
        if (activity.topMenuManager != null) {
            val manager = activity.topMenuManager
            if (manager.menuController != null && manager.menuController.isShowing()) {
                // start tracking the anchor item once the list starts moving
                if ((scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                                || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
                        && manager.anchorView == null) {
                    manager.bindAnchor(view)
                }
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Going idle resets the accumulated distance, so only movement since the last
                    // stop counts toward dismissal.
                    manager.scrollDistance = 0
                }
            }
        }
        if (activity.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (activity.needFlushOnIdle) {
                ChatMsgActivity.flushPendingScroll(activity, "onScrollStateChanged")
            }
            // The flag is cleared on every idle transition, whether or not a flush ran.
            activity.needFlushOnIdle = false //need to reset it here;
            ChatMsgActivity.checkBottom(activity)
        } else {
            if (activity.msgMenuDialog != null) {
                activity.msgMenuDialog!!.dismiss()
            }
        }
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // The final row is visible when the counts meet, for example first 40 plus 10 visible
        // equals 50 total.
        if (firstVisibleItem + visibleItemCount == totalItemCount && ImFeatureConfig.isScrollLoadEnabled()) {
            val canScrollUp = activity.chatListContainer.listView.canScrollVertically(-1) //能否向上滚动
            if (!lastCanScrollUp && canScrollUp) {
                // begin load more data
                ChatMsgActivity.loadMoreHistory(activity)
            }
            lastCanScrollUp = canScrollUp
        }

        // listen for scroll to bottom
        if (activity.msgListModel != null && activity.msgListModel.getMessages() != null && activity.msgListModel.getMessages()!!.size > 0) {
            if (activity.chatListContainer != null && activity.chatListContainer.listView != null) {
                val listView = activity.chatListContainer.listView
                // The last message sits at headers + footers + messages - 1: with one header, one
                // footer and 20 messages that is position 21. It counts as the bottom only once
                // the latest messages are loaded.
                val lastChildView = if (listView.lastVisiblePosition == listView.headerViewsCount + listView.footerViewsCount + activity.msgListModel.getMessages()!!.size - 1 && activity.msgListModel.isLatestLoaded) {
                    // reach bottom
                    listView.getChildAt(listView.childCount - 1)
                } else {
                    null
                }
                // Bottom mode is on only when that last child ends within the container's height.
                if (lastChildView != null && lastChildView.bottom <= activity.chatListContainer.height) {
                    activity.chatListContainer.setBottomMode(true)
                } else {
                    activity.chatListContainer.setBottomMode(false)
                }
                if (!activity.isScrollingToBottom && activity.isAutoScrollEnabled) {
                    ChatMsgActivity.checkBottom(activity)
                }
            }
        }

        if (activity.topMenuManager != null) {
            val manager = activity.topMenuManager
            if (manager.menuController != null && manager.menuController.isShowing()) {
                if (manager.anchorView == null) {
                    manager.bindAnchor(view)
                    return
                }
                // accumulate how far the anchor item moved while it is still the same item
                if (manager.anchorView.parent === view && view.getPositionForView(manager.anchorView) == manager.anchorPosition) {
                    val delta = (manager.anchorView.top - manager.anchorTop).toFloat()
                    manager.scrollDistance = (manager.scrollDistance + delta).toInt()
                    if (Math.abs(manager.scrollDistance) > TopMenuManager.DISMISS_DISTANCE) {
                        manager.dismissMenu()
                    }
                    manager.bindAnchor(view)
                    return
                }
                manager.anchorView = null
            }
        }
    }

}

/*
 * Handles long presses on chat list items: it finds the pressed message, lets a plugin interceptor
 * veto the press, then opens the message menu anchored to the message's content. The conversation,
 * adapter, list container, menu dialog and drag helper are read from the activity. The return
 * value is Android's "consumed" flag. It is false when the activity is not ready, true when an
 * interceptor claims the press, and otherwise true unless the pressed view is a selectable
 * TextView, which keeps the press for itself.
 */
package com.alibaba.android.dingtalkim.activities

import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.alibaba.android.dingtalkim.imtools.reply.MarkdownReplyUtils
import com.alibaba.android.dingtalkim.plugininterface.IMsgItemViewClickEventInterceptor
import com.alibaba.wukong.im.Message
import unnamed.AppResourceIds
import unnamed.CombinedCardUtils
import unnamed.EstimateFlags
import unnamed.ExtensionFinder
import unnamed.ExtensionRegistry
import unnamed.ImFeatureConfig
import unnamed.ImLog
import unnamed.MessageUtils
import unnamed.MsgMenuHelper
import unnamed.StringUtils2

class ChatMsgLongClickListener(private val activity: ChatMsgActivity) : AdapterView.OnItemLongClickListener {

    override fun onItemLongClick(parent: AdapterView<*>, view: View, position: Int, id: Long): Boolean {
        if (activity.currentConversation == null || activity.msgAdapter == null) return false

        // check whether is text selectable in textview long click
        val isTextSelectable = view is TextView && (view as TextView).isTextSelectable

        // get message object by position
        val msgPos = position - activity.chatListContainer.listView.headerViewsCount
        if (msgPos < 0 || msgPos >= activity.msgAdapter.getCount()) {
            return !isTextSelectable
        }
        val message = activity.msgAdapter.getMessage(msgPos)
        if (message == null) return !isTextSelectable

        //是否拦截长按事件
        val space = ExtensionRegistry.Provider.get().space
        // An optional plugin is looked up through the extension registry. If its
        // onInterceptLongClick returns true, the press is logged with the content type and
        // consumed, and no menu or drag starts.
        val interceptor: IMsgItemViewClickEventInterceptor? = ExtensionFinder.find(space.namespace,
                "msg_item_view_click_event_interceptor_slot", space, "",
                IMsgItemViewClickEventInterceptor::class.java, false)
        // if plugin intercepts the event, then reject to long click event
        if (interceptor != null
                && interceptor!!.onInterceptLongClick(message)) {
            // reject to long click event
            ImLog.log(ChatMsgActivity.LOG_TAG, StringUtils2.concatObjects(*arrayOf<Any>("plugin intercepts long click event: ", if (message.messageContent() != null) message.messageContent().type() else "")))
            return true
        }

        // system message response nothing
        if (message.creatorType() == Message.CreatorType.SYSTEM || activity.isSelectionMode()) {
            return !isTextSelectable
        }

        // process long click action
        val itemView = parent.getChildAt(position - parent.firstVisiblePosition)
        val estimateFlags = EstimateFlags()
        estimateFlags.menuDialog = activity.msgMenuDialog
        estimateFlags.clickedView = view
        estimateFlags.activity = activity

        // Image and video messages anchor the menu to their content stub and combined cards to
        // their card view. When the item or subview is missing, the pressed view is used instead.
        if (itemView != null && (MessageUtils.isImageMessage(message) || MessageUtils.isVideoMessage(message))) {
            // image && video view
            val targetView = itemView.findViewById<View>(AppResourceIds.id.chatting_content_view_stub)
            estimateFlags.anchorView = targetView ?: view
        } else if (itemView != null && CombinedCardUtils.isCombinedCard(message)) {
            // combined card view
            val targetView = itemView.findViewById<View>(AppResourceIds.id.combined_card_view)
            estimateFlags.anchorView = targetView ?: view
        } else {
            //其他消息default为消息TextView
            estimateFlags.anchorView = view
        }
        estimateFlags.isTextSelectable = isTextSelectable
        estimateFlags.isLongClick = true

        // if quote markdown item, need object of markdown TextView
        if (message.messageContent() != null && (message.messageContent().type() == 1200 || message.messageContent().type() == 1205) && TextUtils.isEmpty(MarkdownReplyUtils.d(message))) {
            estimateFlags.markdownText = MessageUtils.getMarkdownText(itemView)
            message.putMemoryCache("NormalMarkdownText", estimateFlags.markdownText)
        }

        // show menu dialog for normal behavior processing
        if (ImFeatureConfig.isMenuHelperEnabled()) {
            MsgMenuHelper.showMenu(activity.msgMenuDialog, activity.currentConversation, message, estimateFlags)
        } else {
            activity.msgMenuDialog!!.show(activity.currentConversation, message, estimateFlags)
        }

        // Dragging starts alongside the menu. It uses the content stub found inside the pressed
        // view, or that view itself when there is no stub.
        if (activity.dragHelper != null) {
            val targetView = view.findViewById<View>(AppResourceIds.id.chatting_content_view_stub)
            activity.dragHelper.startDrag(targetView ?: view, message)
        }

        return !isTextSelectable
    }
}

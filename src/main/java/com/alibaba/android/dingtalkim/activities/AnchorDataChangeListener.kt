package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.chatlist.OnDataChangeListener
import com.alibaba.wukong.im.Message
import unnamed.LogUtils

/**
 * Shows the page that a jump to anchor loaded: the list moves to the anchor's row, and loading ends
 * as after a lookup. From there the list follows the bottom again once its end is in view.
 */
internal class AnchorDataChangeListener(private val callback: LoadToAnchorCallback, private val anchor: Message) :
    OnDataChangeListener {

    override fun onDataChange(type: Int, index: Int, source: String?) {
        val activity = callback.activity
        LogUtils.log("jump to ", anchor.messageId().toString(), " at ", index.toString())
        activity.msgAdapter.notifyDataSetChanged()
        activity.isAutoScrollEnabled = false
        val listView = activity.chatListContainer.listView
        val position = listView.headerViewsCount + index
        // A list not laid out yet drops the selection at its first layout: it is set once laid out.
        if (listView.isLaidOut) listView.setSelection(position) else listView.post { listView.setSelection(position) }
    }

    override fun onLoadComplete(type: Int, loaded: List<Message>?, hasMore: Boolean) {
        callback.activity.chatListView.setPreLoadEnabled(true)
        ChatMsgActivity.onLoadFinished(callback.activity)
    }
}

/*
 * Receives the anchor message looked up for a jump and positions the chat list on it. Plugins are
 * told about a found message first, and the rest stops if the page is destroyed or has no loader.
 * A found message is loaded by loadToAnchor or, with loadV2, by jumping inside the loaded list or
 * paging around the anchor. A missing message optionally resets the list, shows a not-found tip
 * and re-enables pre-load; misses and failures both end with onLoadFinished.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.chatlist.OnDataChangeListener
import com.alibaba.wukong.Callback
import com.alibaba.wukong.im.Message
import unnamed.ActivityChecker
import unnamed.AppResourceIds
import unnamed.ChatDataLoader
import unnamed.IntentUtils
import unnamed.LogUtils
import unnamed.MessageLoadedPlugin
import unnamed.PluginManager

/**
 * 处理loadToAnchor回调
 *
 */
internal class LoadToAnchorCallback(val activity: ChatMsgActivity, index: Int, map: Map<*, *>?, private val loadV2: Boolean, private val resetOnMiss: Boolean) // 定位msg
    : Callback<Any?> {

    override fun onSuccess(msgObj: Any?) {

        val msg = msgObj as Message?
        LogUtils.log("loadToAnchorImpl getMessage success")

        if (msg != null) {
            // Only the first registered MessageLoadedPlugin is told about the message, and this
            // happens even when the page has already been destroyed.
            val msgPlugins = PluginManager.getInstance().getPlugins(MessageLoadedPlugin::class.java)
            if (!msgPlugins.isEmpty()) {
                (msgPlugins[0] as MessageLoadedPlugin).onMessageLoaded(msg)
            }
        }

        // After this check the later steps use messageLoader without further null checks.
        if (activity.isDestroyed || activity.messageLoader == null) return

        if (msg != null) {
            // 查到消息,拉消息列表
            if (msg.recallStatus() == 1
                    && IntentUtils.getBooleanExtra(activity.intent, "show_msg_recall", true)) {
                // A recalled message (status 1) is still loaded; the tip appears unless the intent
                // sets show_msg_recall to false.
                ChatMsgActivity.showMessageTip(activity, AppResourceIds.string.dt_im_message_recall_tip)
            }

            // The listener receives this callback and the message, and every load path below
            // reports to it.
            val onDataChangeListener: OnDataChangeListener = AnchorDataChangeListener(this, msg)
            if (loadV2) {
                // A running load is cancelled first; if it is still loading afterwards or there is
                // no data source, the jump is skipped and onLoadFinished is not called here.
                if (activity.messageLoader.isLoading) { // 正在加载，取消
                    LogUtils.log("loadToAnchorV2 cancel.")
                    activity.messageLoader.cancelLoad()
                }
                if (!activity.messageLoader.isLoading && activity.messageLoader.dataSource != null) {
                    if (msg == null) {
                        return
                    }
                    // isJumping stays set on both the in-list and the paging path; nothing here
                    // clears it.
                    activity.messageLoader.isJumping = true
                    if (activity.messageLoader.messageList != null && activity.messageLoader.messageList.size > 0) {
                        // 要跳转的数据在当前列表中
                        val innerIndex = ChatDataLoader.indexOfMessage(activity.messageLoader.messageList, msg)
                        // For a message already at index 12 of the loaded list, the listener gets
                        // onDataChange(1, 12, "jump") and then onLoadComplete at once, with no
                        // fetch.
                        if (innerIndex >= 0) {
                            LogUtils.log("loadToAnchorV2() innerIndex=", innerIndex.toString())
                            // 回调给UI进行变化
                            onDataChangeListener.onDataChange(1, innerIndex, "jump")
                            onDataChangeListener.onLoadComplete(1, null, false)
                            return
                        }
                        // The anchor is not in the loaded list, so loading is marked and a page
                        // containing it is fetched.
                        activity.messageLoader.setLoadingState(true)
                        activity.messageLoader.loadPageWithAnchorIn(msg, onDataChangeListener, "jump")
                        return
                    }
                    // A null or empty list takes the same paging path.
                    activity.messageLoader.setLoadingState(true)
                    LogUtils.log("loadToAnchorV2() , loadPageWitchAnchorIn")
                    activity.messageLoader.loadPageWithAnchorIn(msg, onDataChangeListener, "jump")
                }
            } else {
                // Without loadV2 the loader's loadToAnchor does the jump, with no cancel or
                // in-list check here.
                activity.messageLoader.loadToAnchor(msg, onDataChangeListener, "jump")
            }
        } else {
            // resetOnMiss reloads messages with all times at zero before the tip is shown.
            if (resetOnMiss) {
                activity.reloadMessages(0L, 0L, true, 0L)
            }
            ChatMsgActivity.showMessageTip(activity, AppResourceIds.string.dt_im_message_not_found_tip)
            // Pre-load is re-enabled on a miss, just as in onException.
            activity.chatListView.setPreLoadEnabled(true)
            ChatMsgActivity.onLoadFinished(activity)
        }
    }

    override fun onException(code: String?, reason: String?) {
        LogUtils.log("loadToAnchorImpl getMessage failed, code:", code, ", reason:", reason)
        // A failed lookup shows an error toast and ends loading like a miss, but never resets the
        // list.
        ActivityChecker.showErrorToast(code, reason)
        activity.chatListView.setPreLoadEnabled(true)
        ChatMsgActivity.onLoadFinished(activity)
    }

    override fun onProgress(o: Any?, i: Int) {

    }
}

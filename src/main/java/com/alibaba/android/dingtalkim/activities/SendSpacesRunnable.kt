/*
 * Sends a batch of shared items into the current chat. Items that are not spaces go straight to
 * the message sender. Space items are sent directly in organization chats; elsewhere they are
 * sorted into the activity's direct-send and transfer queues, which are drained after the loop.
 * Transferred entries come back through SpaceCallback, which sends them and uses ctrlId, from and
 * to for click tracking.
 */
package com.alibaba.android.dingtalkim.activities

import android.text.TextUtils
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo
import com.alibaba.android.dingtalkim.imtools.ConversationUtils
import com.alibaba.dingtalk.cspacebase.constants.EnumCSpaceSourceOperate
import com.alibaba.dingtalk.cspacebase.idl.model.CSpaceSourceParam
import com.alibaba.dingtalk.cspacebase.space.SpaceInterface
import java.util.LinkedList
import unnamed.CSpaceParamUtils

class SendSpacesRunnable(val sender: ChatMsgSender, val list: java.util.ArrayList<*>, val ctrlId: String?, val from: String?, val to: String?) : Runnable {
    override fun run() {
        for (obj in list) {
            // Readiness is checked for each item, so items reached while the sender is not ready
            // are skipped, not retried.
            if (ChatMsgActivity.isSenderReady(sender.activity)) {
                if (obj is SpaceDo) {
                    val orgSpaceDo = obj as SpaceDo
                    if (ConversationUtils.isOrgConversation(sender.activity.currentConversation)) {
                        // An empty or "0" orgId is replaced with the org id that SpaceInterface
                        // reports for the space's id.
                        if (TextUtils.isEmpty(orgSpaceDo.orgId) || "0" == orgSpaceDo.orgId) {
                            orgSpaceDo.orgId = SpaceInterface.getInstance().getOrgId(orgSpaceDo.spaceId).toString()
                        }
                        sender.activity.messageSender.send(orgSpaceDo)
                    } else if (SpaceInterface.getInstance().isDirectSend(orgSpaceDo)) {
                        // Both queues are created lazily and stored on the activity, so they are
                        // shared between runs.
                        if (sender.activity.directSpaceQueue == null) {
                            sender.activity.directSpaceQueue = LinkedList()
                        }
                        sender.activity.directSpaceQueue.add(orgSpaceDo)
                    } else {
                        if (sender.activity.transferSpaceQueue == null) {
                            sender.activity.transferSpaceQueue = LinkedList()
                        }
                        sender.activity.transferSpaceQueue.add(orgSpaceDo)
                    }
                } else {
                    sender.activity.messageSender.send(obj)
                }
            }
        }

        // Organization chats put nothing into the queues in this run, so there is nothing to
        // drain.
        if (ConversationUtils.isOrgConversation(sender.activity.currentConversation)) {
            return
        }

        if (sender.activity.directSpaceQueue != null && sender.activity.directSpaceQueue!!.size > 0) {
            // Each queued direct entry is removed and sent with sendDirect until the queue is
            // empty; null entries are dropped.
            while (!sender.activity.directSpaceQueue!!.isEmpty()) {
                val spaceDo = sender.activity.directSpaceQueue!!.pollFirst() as SpaceDo?
                if (spaceDo != null) {
                    SpaceInterface.getInstance().sendDirect(spaceDo, sender.activity.currentConversation)
                }
            }
        }

        if (sender.activity.transferSpaceQueue != null && sender.activity.transferSpaceQueue!!.size > 0) {
            // The whole transfer queue goes to transferDentries in a single call with a
            // TRANSFER_DENTRY source param.
            val sourceParam: CSpaceSourceParam = CSpaceParamUtils.buildSourceParam(sender.activity.currentConversation, EnumCSpaceSourceOperate.TRANSFER_DENTRY)
            SpaceInterface.getInstance().transferDentries(sender.activity, sender.activity.currentConversation, sender.activity.transferSpaceQueue, sourceParam, SpaceCallback(this))
        }
    }
}

/*
 * Handles a conversation lookup for a target id. An existing conversation is shown at once; a
 * missing one is created when the target id contains a colon, and is otherwise reported as not
 * existing. Creation goes through the conversation service, and ConversationCreatedCallback then
 * shows the new conversation with this object's activity, bundle and flag.
 */
package com.alibaba.android.dingtalkim.impls;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.CreateConversationParams;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActivityChecker;
import unnamed.AppResourceIds;
import unnamed.CurrentUserHelper;
import unnamed.Logger;

final class CreateConversationCallback implements Callback {
    final Activity activity;
    final Bundle bundle;
    final boolean flag;
    final IMInterfaceImpl impl;
    final String targetId;

    CreateConversationCallback(IMInterfaceImpl impl, Activity activity, Bundle bundle, boolean flag, String targetId) {
        this.impl = impl;
        this.activity = activity;
        this.bundle = bundle;
        this.flag = flag;
        this.targetId = targetId;
    }

    public final void onProgress(Object data, int progress) {
    }

    @Override
    public final void onSuccess(Object result) {
        CreateConversationParams createConversationParams;
        Conversation conversation = (Conversation) result;
        if (conversation != null) {
            IMInterfaceImpl.showConversation(this.activity, conversation, this.bundle, null, this.flag);
        } else if (this.targetId.contains(":")) {
            createConversationParams = new CreateConversationParams();
            createConversationParams.setTitle("");
            createConversationParams.setIcon("");
            createConversationParams.setMessage(null);
            createConversationParams.setTypeMask(1);
            ArrayList openIds = new ArrayList();
            // The list holds one open id, parsed from the target id by ConversationUtils.
            openIds.add(Long.valueOf(ConversationUtils.parseOpenId(this.targetId)));
            createConversationParams.setOpenIds(openIds);
            // When that open id equals the current user's id, the request gets a member-messages
            // scheme extension, tag 6 and a forced remote fetch if no local conversation exists;
            // for any other id these three are not set.
            if (TextUtils.equals(CurrentUserHelper.currentUserId(), String.valueOf(openIds.get(0)))) {
                HashMap extension = new HashMap();
                extension.put("scheme", "https://qr.dingtalk.com/page/member_messages");
                createConversationParams.setExtension(extension);
                createConversationParams.setTag(6L);
                createConversationParams.setForceRpcIfLocalNotExist(true);
            }
            IMEngine.getIMService(ConversationService.class).createConversation(new ConversationCreatedCallback(this), createConversationParams);
        } else {
            ActivityChecker.showToast(AppResourceIds.string.and_ding_conversation_not_exist);
            Logger.log("im", "", "getConv null nav to a group chat which is not exist");
        }
    }

    @Override
    public final void onException(String code, String reason) {
        ActivityChecker.showToast(code, reason);
    }
}

/*
 * Handles the single-chat lookup started by navToSingleChat. A found conversation is opened with
 * the extras bundle and tag, a missing one is created for uid and handed to
 * ConversationOpenResultCallback, and a lookup error becomes a toast.
 */
package com.alibaba.android.dingtalkim.impls;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import unnamed.ActivityChecker;

/**
 * The single chat with a user, looked up: shown with the page's tag, or created first when missing.
 */
final class ConversationOpenCallback implements Callback {
    final IMInterfaceImpl impl;
    final Activity activity;
    final Bundle bundle;
    final String tag;
    final long uid;

    ConversationOpenCallback(IMInterfaceImpl impl, Activity activity, Bundle bundle, String tag, long uid) {
        this.impl = impl;
        this.activity = activity;
        this.bundle = bundle;
        this.tag = tag;
        this.uid = uid;
    }

    @Override
    public void onProgress(Object data, int progress) {
    }

    @Override
    public void onSuccess(Object result) {
        // The result arrives untyped and is cast; null means no chat exists yet.
        Conversation conversation = (Conversation) result;
        if (conversation != null) {
            IMInterfaceImpl.showConversation(this.activity, conversation, this.bundle, this.tag, false);
            return;
        }
        // The create call passes empty title and icon and the literal 1, as navToChatFromProfile
        // does, and the result callback gets this callback.
        IMEngine.getIMService(ConversationService.class).createConversation(
                new ConversationOpenResultCallback(this), "", "", null, 1, this.uid);
    }

    @Override
    public void onException(String code, String reason) {
        ActivityChecker.showToast(code, reason);
    }
}

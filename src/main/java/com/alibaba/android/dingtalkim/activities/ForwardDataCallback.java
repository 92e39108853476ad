/*
 * Passes the collections captured at construction on to MsgForwardActivity.bindForwardData once
 * the preceding step succeeds.
 */
package com.alibaba.android.dingtalkim.activities;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ResultCallback;

final class ForwardDataCallback extends ResultCallback {
    final MsgForwardActivity activity;
    final ArrayList conversations;
    final ArrayList listOther;
    final HashMap lastMessages;
    final HashMap mapConversationKey;
    final ArrayList recentList;
    final ArrayList uidList;

    /**
     * The argument order is conversations, recentList, lastMessages, uidList, mapConversationKey,
     * listOther, not the field order.
     */
    ForwardDataCallback(MsgForwardActivity activity, ArrayList conversations, ArrayList recentList, HashMap lastMessages, ArrayList uidList, HashMap mapConversationKey, ArrayList listOther) {
        this.activity = activity;
        this.conversations = conversations;
        this.recentList = recentList;
        this.lastMessages = lastMessages;
        this.uidList = uidList;
        this.mapConversationKey = mapConversationKey;
        this.listOther = listOther;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result object is ignored. bindForwardData receives the collections in the same order
        // as the constructor arguments, not the field order.
        MsgForwardActivity.bindForwardData(this.activity, this.conversations, this.recentList, this.lastMessages, this.uidList, this.mapConversationKey, this.listOther);
    }
}

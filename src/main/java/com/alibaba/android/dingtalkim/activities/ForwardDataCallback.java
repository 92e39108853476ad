package com.alibaba.android.dingtalkim.activities;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ResultCallback;

/**
 * Holds the lists and maps gathered for the forward screen until the result arrives, then hands
 * them all to bindForwardData.
 */
final class ForwardDataCallback extends ResultCallback {
    final MsgForwardActivity this$0;
    final ArrayList val$conversations;
    final ArrayList val$listOther;
    final HashMap val$map;
    final HashMap val$mapConversationKey;
    final ArrayList val$recentList;
    final ArrayList val$uidList;

    /**
     * The argument order is conversations, recentList, map, uidList, mapConversationKey,
     * listOther, not the field order.
     */
    ForwardDataCallback(MsgForwardActivity this$0, ArrayList arrayList, ArrayList arrayList2, HashMap hashMap, ArrayList arrayList3, HashMap hashMap2, ArrayList arrayList4) {
        this.this$0 = this$0;
        this.val$conversations = arrayList;
        this.val$recentList = arrayList2;
        this.val$map = hashMap;
        this.val$uidList = arrayList3;
        this.val$mapConversationKey = hashMap2;
        this.val$listOther = arrayList4;
    }

    @Override
    public final void onSuccess(Object obj) {
        MsgForwardActivity.bindForwardData(this.this$0, this.val$conversations, this.val$recentList, this.val$map, this.val$uidList, this.val$mapConversationKey, this.val$listOther);
    }
}

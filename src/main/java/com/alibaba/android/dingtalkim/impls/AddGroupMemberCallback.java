package com.alibaba.android.dingtalkim.impls;

import unnamed.LoadCallbackAdapter;

/**
 * Outcome of a direct group join. The caller's callback is optional, and on success it receives
 * null as the payload.
 */
final class AddGroupMemberCallback extends LoadCallbackAdapter {
    final JoinGroupCallback owner;

    AddGroupMemberCallback(JoinGroupCallback joinGroupCallback) {
        this.owner = joinGroupCallback;
    }

    public final void onException(String str, String str2, Throwable th) {
        if (this.owner.callback != null) {
            this.owner.callback.onException(str, str2);
        }
    }

    public final void onLoadSuccess(Object obj) {
        if (this.owner.callback != null) {
            this.owner.callback.onSuccess(null);
        }
    }
}

/*
 * Relays the outcome of an add-group-member request to the callback held by the owning
 * JoinGroupCallback, and skips the relay when that callback is null.
 */
package com.alibaba.android.dingtalkim.impls;

import unnamed.LoadCallbackAdapter;

final class AddGroupMemberCallback extends LoadCallbackAdapter {
    final JoinGroupCallback owner;

    AddGroupMemberCallback(JoinGroupCallback owner) {
        this.owner = owner;
    }

    public final void onException(String code, String reason, Throwable error) {
        if (this.owner.callback != null) {
            this.owner.callback.onException(code, reason);
        }
    }

    /**
     * Whatever result arrives is dropped, and the owner's callback receives null on success.
     */
    public final void onLoadSuccess(Object result) {
        if (this.owner.callback != null) {
            this.owner.callback.onSuccess(null);
        }
    }
}

package com.alibaba.android.dingtalkim.impls;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;

/**
 * Second stage of a message lookup. It hands the fetched message, or the error code and reason, to
 * the owner's listener unchanged.
 */
final class UnknownErrorMessageDataCallback implements Callback {
    final UnknownErrorMessageCallback owner;

    UnknownErrorMessageDataCallback(UnknownErrorMessageCallback owner) {
        this.owner = owner;
    }

    public final void onProgress(Object obj, int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Message message = (Message) obj;
        this.owner.listener.onDataReceived(message);
    }

    @Override
    public final void onException(String str, String str2) {
        this.owner.listener.onException(str, str2);
    }
}

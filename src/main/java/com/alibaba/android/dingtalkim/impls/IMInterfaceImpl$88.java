package com.alibaba.android.dingtalkim.impls;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.dingtalkim.mdrender.scheme.MdParams;
import com.alibaba.android.dingtalkim.mdrender.scheme.MdUrlDispatcher;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.Logger;
import unnamed.NumberUtils;
import unnamed.StringUtils2;

/**
 * Callback for the conversation behind a dtmd url. The full url is dispatched within that
 * conversation.
 */
final class IMInterfaceImpl$88 implements Callback {
    final IMInterfaceImpl this$0;
    final Context val$context;
    final Uri val$uri;

    IMInterfaceImpl$88(IMInterfaceImpl this$0, Uri uri, Context context) {
        this.this$0 = this$0;
        this.val$uri = uri;
        this.val$context = context;
    }

    @Override
    public void onProgress(Object arg0, int arg1) {
    }

    @Override
    public final void onSuccess(Object result) {
        Conversation conversation = (Conversation) result;
        if (conversation != null) {
            // The "mid" query parameter is read as a long with -1 as the fallback value. For
            // example, "?mid=123" gives 123.
            MdUrlDispatcher.dispatchMdUrl(new MdParams.Builder(this.val$context).setConversation(conversation).setMessageId(NumberUtils.parseLong(this.val$uri.getQueryParameter("mid"), -1L)).setUrl(this.val$uri.toString()).setDispatchResultListener(new IMInterfaceImpl$88$1(this)).params);
            return;
        }
        // A null conversation or a lookup error is only logged. The url is not dispatched and the
        // user sees nothing.
        Logger.log("im", null, StringUtils2.concat(new String[]{"handleDtmdUrl-->Conversation is null"}));
    }

    @Override
    public final void onException(String code, String reason) {
        Logger.log("im", null, StringUtils2.concat(new String[]{"handleDtmdUrl-->getConversation exception, code:  ", code, ", msg:", reason}));
    }
}

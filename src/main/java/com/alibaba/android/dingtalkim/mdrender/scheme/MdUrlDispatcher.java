package com.alibaba.android.dingtalkim.mdrender.scheme;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;

/**
 * Carries out a markdown link of the dtmd scheme tapped in a message: "sendMessage" sends its
 * "content" as a text into the conversation; any other link opens the page whose route matches
 * it, with the conversation and the message id. The listener hears 0 and true, or the error code
 * and false.
 */
public final class MdUrlDispatcher {

    /** The result of a dispatch. */
    public interface DispatchResultListener {
        void onDispatchResultGet(int errcode, boolean success);
    }

    static final int NOT_HANDLED = 404;

    private MdUrlDispatcher() {
    }

    public static void dispatchMdUrl(MdParams params) {
        Uri uri = Uri.parse(params.url);
        String content = uri.getQueryParameter("content");
        if ("sendMessage".equals(uri.getLastPathSegment()) && !TextUtils.isEmpty(content)) {
            Message text = IMEngine.getIMService(MessageBuilder.class).buildTextMessage(content, null, null);
            text.sendTo(params.conversation, new Callback<Message>() {
                @Override
                public void onSuccess(Message sent) {
                    report(params, 0, true);
                }

                @Override
                public void onException(String code, String reason) {
                    report(params, NOT_HANDLED, false);
                }

                @Override
                public void onProgress(Message data, int progress) {
                }
            });
            return;
        }
        boolean opened = ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(params.context).to(params.url,
                intent -> intent.putExtra("conversation", params.conversation).putExtra("mid", params.messageId));
        report(params, opened ? 0 : NOT_HANDLED, opened);
    }

    private static void report(MdParams params, int errcode, boolean success) {
        if (params.dispatchResultListener != null) {
            params.dispatchResultListener.onDispatchResultGet(errcode, success);
        }
    }
}

/*
 * Holds the inputs of one dispatch that MdUrlDispatcher.dispatchMdUrl reads: it parses url, sends
 * into or passes on conversation, passes messageId as the "mid" extra and reports to the listener.
 * Builder fills one instance in place, and callers take it from its params field.
 */
package com.alibaba.android.dingtalkim.mdrender.scheme;

import android.content.Context;

import com.alibaba.wukong.im.Conversation;

/** A markdown link to dispatch: its url, the conversation and message it was tapped in, and who hears the result. */
public class MdParams {

    Context context;
    Conversation conversation;
    /**
     * Stays 0 unless setMessageId is called, and then reaches the opened page as 0.
     */
    long messageId;
    String url;
    /**
     * May stay null, and then the dispatcher reports nothing.
     */
    MdUrlDispatcher.DispatchResultListener dispatchResultListener;

    public static class Builder {
        /**
         * Each setter writes straight into this instance and returns the builder for chaining, so
         * later calls overwrite earlier ones.
         */
        public final MdParams params = new MdParams();

        public Builder(Context context) {
            params.context = context;
        }

        public Builder setConversation(Conversation conversation) {
            params.conversation = conversation;
            return this;
        }

        public Builder setMessageId(long messageId) {
            params.messageId = messageId;
            return this;
        }

        public Builder setUrl(String url) {
            params.url = url;
            return this;
        }

        public Builder setDispatchResultListener(MdUrlDispatcher.DispatchResultListener listener) {
            params.dispatchResultListener = listener;
            return this;
        }
    }
}

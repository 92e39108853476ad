package com.dingtalk.quic.http;

/**
 * The context of a URL request handed to the native HTTP stack, and the listener it reports to.
 */
public final class UrlTaskContext {
    public interface OnUrlTaskListener {
    }
}

package com.dingtalk.quic.http;

/**
 * A URL request handed to the native HTTP stack.
 */
public final class UrlTaskInfo {
}

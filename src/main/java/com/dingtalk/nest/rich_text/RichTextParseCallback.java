package com.dingtalk.nest.rich_text;

/**
 * Called by the native rich-text parser while it turns a payload into HTML (djinni interface).
 */
public abstract class RichTextParseCallback {
}

package com.alibaba.android.dingtalkim.plugininterface;

import android.app.Activity;
import android.text.Spannable;

import com.alibaba.wukong.im.Message;

/**
 * A plugin of the chat bubble's text-style slot: styles the text of a message before it shows.
 */
public interface IMessageContentTextStylePlugin {

    void apply(Activity activity, Message message, StyleParams params, Spannable spannable);

    /**
     * How the bubble shows styled text.
     */
    class StyleParams {

        public int linkColor;
    }
}

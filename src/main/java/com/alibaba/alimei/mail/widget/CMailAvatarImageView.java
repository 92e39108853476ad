package com.alibaba.alimei.mail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** A mail contact's avatar: the first letter of the name (or of the address) on a round badge. */
public class CMailAvatarImageView extends TextView {

    public CMailAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(String address, String name, boolean fromCache) {
        String text = TextUtils.isEmpty(name) ? address : name;
        setText(TextUtils.isEmpty(text) ? "" : text.substring(0, 1).toUpperCase());
    }
}

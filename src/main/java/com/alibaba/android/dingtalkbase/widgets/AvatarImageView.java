package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A user's or group's picture. Pictures are not fetched here: it shows a solid tile with the
 * first letter of the name, and keeps the media id of the picture it stands for.
 */
public class AvatarImageView extends TextView {

    private String mediaId;

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x3a, 0x7b, 0xd5));
    }

    public void setAvatar(String name, String mediaId) {
        this.mediaId = mediaId;
        if (name != null && !name.isEmpty()) {
            setText(name.substring(0, 1));
        } else {
            setText("");
        }
        setBackgroundColor(mediaId == null ? Color.rgb(0x3a, 0x7b, 0xd5) : Color.rgb(0x2e, 0x9e, 0x6b));
    }

    public String getMediaId() {
        return mediaId;
    }
}

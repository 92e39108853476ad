package com.alibaba.android.dingtalk.circle.profession.recommend.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.MuteStyle;
import unnamed.R;

/**
 * The video page's sound button: shows whether the sound is off, and once tells how to turn it on.
 */
public class MuteView extends TextView {

    public MuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMuteStyle(MuteStyle style) {
        setTextColor(style == MuteStyle.LIGHT ? Color.WHITE : Color.BLACK);
    }

    public void setMute(boolean mute) {
        setSelected(mute);
        setText(mute ? R.string.dt_circle_video_sound_off : R.string.dt_circle_video_sound_on);
    }

    public void showMuteHint() {
        Toast.makeText(getContext(), R.string.dt_circle_video_mute_hint, Toast.LENGTH_SHORT).show();
    }
}

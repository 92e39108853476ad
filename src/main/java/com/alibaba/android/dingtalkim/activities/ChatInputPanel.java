package com.alibaba.android.dingtalkim.activities;

import android.view.View;
import android.widget.Button;

import com.alibaba.android.dingtalkbase.widgets.views.emoji.EmojiconEditText;
import com.alibaba.android.rimet.R;

/**
 * The chat's input: the text field, or in voice mode the button held to talk in its place, and
 * the button that switches between the two.
 */
public class ChatInputPanel {

    public final EmojiconEditText sendMessageEditText;

    private final View voiceHoldButton;

    private final Button voiceSwitchButton;

    ChatInputPanel(EmojiconEditText editText, View voiceHoldButton, Button voiceSwitchButton) {
        this.sendMessageEditText = editText;
        this.voiceHoldButton = voiceHoldButton;
        this.voiceSwitchButton = voiceSwitchButton;
    }

    public boolean isVoiceMode() {
        return voiceHoldButton.getVisibility() == View.VISIBLE;
    }

    void setVoiceMode(boolean voice) {
        voiceHoldButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        sendMessageEditText.setVisibility(voice ? View.GONE : View.VISIBLE);
        voiceSwitchButton.setText(voice ? R.string.chat_input_keyboard : R.string.chat_input_voice);
    }
}

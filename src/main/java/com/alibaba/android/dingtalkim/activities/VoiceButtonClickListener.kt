/*
 * Toggles the chat input between voice and keyboard, tracking each switch with its own click
 * event.
 */
package com.alibaba.android.dingtalkim.activities

import android.view.View
import com.alibaba.android.dingtalk.livebase.LiveInterface
import unnamed.ActivityChecker
import unnamed.AppResourceIds
import unnamed.ChatTracker
import unnamed.InputUtils

internal class VoiceButtonClickListener
/**
 * 语音和键盘切换点击事件
 *
 * @param activity 聊天页面
 */
(private val activity: ChatMsgActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A shown mask view blocks the toggle entirely.
        if (activity.maskView != null && activity.maskView.isShown) {
            return
        }

        if (activity.inputPanel.isVoiceMode()) {
            // From voice mode the keyboard is shown and tracked, and only then is voice mode
            // turned off.
            ChatMsgActivity.showKeyboard(activity)
            ChatTracker.trackClick(activity.conversation, "chat_change_keyboardtype_click", "chat_change_keyboardtype_click", null)
            activity.setVoiceMode(false)
        } else {
            // Switching to voice is refused with a toast while live audio holds focus, and no
            // tracking event is sent.
            if (LiveInterface.getInstance().isAudioInFocus()) {
                ActivityChecker.showToast(AppResourceIds.string.dt_live_audio_in_focused)
                return
            }
            val params = HashMap<String, String>()
            // A conversation with tag 16 adds isretail=true to the tracking parameters.
            if (activity.conversation != null && activity.conversation.tag() == 16L) {
                params["isretail"] = "true"
            }
            ChatTracker.trackClick(activity.conversation, "chat_change_voicetype_click", "chat_change_voicetype_click", params)

            activity.switchToVoiceInput()

            // The soft keyboard is hidden only after the switch to voice input.
            InputUtils.hideSoftInput(activity)
        }
    }
}

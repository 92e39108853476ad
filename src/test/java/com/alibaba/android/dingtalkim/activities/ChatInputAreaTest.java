/*
 * Robolectric tests for the input area of `ChatMsgActivity`, opened on the single chat 20001:20003
 * with the "app.uid" property set. The tests cover the quick reply flow (write a reply in its
 * editor dialog, pick it from the list, send it) and the voice switch. The voice switch toggles
 * voice mode but refuses while the audio manager reports active music.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.rimet.R;
import com.alibaba.wukong.im.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatInputAreaTest {

    private ChatMsgActivity chat;

    @Before
    public void setUp() {
        System.setProperty("app.uid", "20001");
        chat = Robolectric.buildActivity(ChatMsgActivity.class,
                new Intent().putExtra("conversation_id", "20001:20003")).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("app.uid");
    }

    @Test
    public void aQuickReplyWrittenInTheEditorIsKeptAndOncePickedFillsTheInputAndIsSent() {
        chat.findViewById(R.id.chat_quick_reply_button).performClick();
        chat.findViewById(R.id.quick_reply_edit).performClick();
        // The edit button shows an AlertDialog whose content view is the EditText the reply is
        // typed into.
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(editor).getView()).setText(" On my way ");
        editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the saved reply reach the quick reply list before it is counted.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = chat.findViewById(R.id.quick_reply_list);
        assertEquals(1, list.getAdapter().getCount());
        // A null view is passed because the list's item click handling here needs only the
        // position.
        list.performItemClick(null, 0, 0);
        assertEquals(View.GONE, chat.findViewById(R.id.chat_quick_reply_view).getVisibility());
        // The padded " On my way " reaches the input as "On my way", trimmed.
        assertEquals("On my way", chat.inputEditText.getText().toString());
        chat.findViewById(R.id.chat_msg_send).performClick();
        List<Message> held = chat.currentConversation.messages();
        // Sending appends the input text as the conversation's newest message.
        assertEquals("On my way", held.get(held.size() - 1).text());
    }

    @Test
    public void theVoiceButtonSwitchesTheInputUnlessLiveSoundPlays() {
        View voiceSwitch = chat.findViewById(R.id.chat_voice_switch);
        voiceSwitch.performClick();
        assertTrue(chat.inputPanel.isVoiceMode());
        assertEquals(View.GONE, chat.inputEditText.getVisibility());
        voiceSwitch.performClick();
        assertFalse(chat.inputPanel.isVoiceMode());
        assertEquals(View.VISIBLE, chat.inputEditText.getVisibility());

        // With music reported active, the switch must stay in text mode and toast the live-audio
        // message, which appears only after the looper is idled.
        shadowOf((AudioManager) chat.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(true);
        voiceSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chat.inputPanel.isVoiceMode());
        assertEquals(chat.getString(R.string.dt_live_audio_in_focused), ShadowToast.getTextOfLatestToast());
    }
}

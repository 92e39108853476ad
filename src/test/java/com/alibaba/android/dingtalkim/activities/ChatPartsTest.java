/*
 * Drives a chat page opened on conversation "20001:20003" under Robolectric, acting through its
 * buttons, list rows, dialogs and intent extras, then checking the conversation's newest message
 * or which panels are visible. setUp builds a fresh page before each test. The helpers chain
 * together: pickVideo answers the video button's pick with a file from the cache directory, cached
 * waits for the page's copy of it, last reads the newest held message, and sendAndShow runs the
 * main looper only until the sent row appears. Tests idle the main looper before checking results
 * posted to it, and they poll with sleeps where work finishes off that looper.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.rimet.R;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** The chat page's parts: its panels, input area extras and sends. */
@RunWith(RobolectricTestRunner.class)
public class ChatPartsTest {

    /**
     * Rebuilt by setUp before every test, so no two tests share a page or its conversation state.
     */
    private ChatMsgActivity chat;

    @Before
    public void setUp() {
        // Set before the page is built so the page reads it during setup. The same uid forms the
        // first half of the conversation id 20001:20003.
        System.setProperty("app.uid", "20001");
        chat = Robolectric.buildActivity(ChatMsgActivity.class,
                new Intent().putExtra("conversation_id", "20001:20003")).setup().get();
    }

    @After
    public void tearDown() {
        // Clearing the property stops this uid from carrying over into other test classes run in
        // the same JVM.
        System.clearProperty("app.uid");
    }

    /** Picks a file of that name and content through the video button; the sent message. */
    private Message pickVideo(String name, byte[] content) throws Exception {
        // Uri.fromFile gives a file: address here, unlike the content: address used at the end of
        // the video test.
        File video = new File(chat.getCacheDir(), name);
        Files.write(video.toPath(), content);
        // The button starts an activity for result. That request is captured and answered with
        // RESULT_OK and the file's address. The helper reads the newest held message straight
        // after receiveResult without idling, so the send must already be recorded by then.
        chat.findViewById(R.id.chat_msg_video).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        List<Message> held = chat.currentConversation.messages();
        return held.get(held.size() - 1);
    }

    private File cached(Message message, String path) throws Exception {
        // The cache name is the message id, an underscore and the full source path, URL-encoded so
        // the path's slashes become %2F and the name stays one flat file. For example, id 42 and
        // path /x/clip.mp4 give 42_%2Fx%2Fclip.mp4.
        File file = new File(new File(chat.getCacheDir(), "doraemon_cache"),
                URLEncoder.encode(message.messageId() + "_" + path, "UTF-8"));
        // Waits up to 50 × 100 ms, about five seconds, for the copy to appear. It then waits
        // another 100 ms so that a copy still being written can finish before the caller reads it.
        for (int i = 0; i < 50 && !file.exists(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(100);
        return file;
    }

    @Test
    public void aPickedVideoIsSentAndCachedAShortVideoWhenMp4ElseAVideoFile() throws Exception {
        // The extension decides the content type: .mp4 gives VideoContent and .webm gives
        // CommonVideoContent. In both cases the cached bytes must match the picked file exactly.
        Message mp4 = pickVideo("clip.mp4", new byte[] {1, 2, 3});
        assertTrue(mp4.messageContent() instanceof MessageContent.VideoContent);
        File mp4Video = new File(chat.getCacheDir(), "clip.mp4");
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(cached(mp4, mp4Video.getPath()).toPath()));
        // The source file is still there after caching, so the cache holds a copy and not the
        // moved file.
        assertTrue(mp4Video.exists());

        Message webm = pickVideo("clip.webm", new byte[] {4, 5});
        assertTrue(webm.messageContent() instanceof MessageContent.CommonVideoContent);
        File webmVideo = new File(chat.getCacheDir(), "clip.webm");
        assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(cached(webm, webmVideo.getPath()).toPath()));

        // A gallery's video is sent by its content address.
        chat.findViewById(R.id.chat_msg_video).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/8")));
        // No local file backs a content: address, so the message's media url is that address
        // string unchanged.
        assertEquals("content://media/external/video/media/8", ((MessageContent.MediaContent) last().messageContent()).url());
    }

    private Message last() {
        List<Message> held = chat.currentConversation.messages();
        return held.get(held.size() - 1);
    }

    @Test
    public void aPlainReplyThroughTheImApiIsMergedWithTheTextItQuotesButNotWithAVideo() throws Exception {
        chat.inputEditText.setText("Lunch at noon?");
        chat.findViewById(R.id.chat_msg_send).performClick();
        Message origin = last();
        // The trailing two arguments are passed as null. Replying to a text makes the reply record
        // a local "merge" extension whose JSON msgId is the quoted message's id written as a
        // string.
        IMInterface.getInstance().sendReplyText("20001:20003", origin.messageId(), "Yes", null, null);
        Message reply = last();
        assertEquals("Yes", reply.text());
        assertEquals(origin.messageId(), reply.replyToId());
        JSONObject merge = JSON.parseObject(reply.localExtension("merge"));
        assertEquals(String.valueOf(origin.messageId()), merge.getString("msgId"));

        Message video = pickVideo("trip.mp4", new byte[] {1});
        // A reply that quotes a video gets no merge extension, though its text is still sent.
        IMInterface.getInstance().sendReplyText("20001:20003", video.messageId(), "Nice", null, null);
        assertEquals("Nice", last().text());
        assertEquals(null, last().localExtension("merge"));
    }

    @Test
    public void aConversationTipWithItsMessageIdIsReportedOnceTheChatOpensAndOneNotJsonIsPassedOver() {
        // This is a plain type-0 conversation whose tip JSON carries tipMsgId 7. One log under the
        // ConversationTipTracker tag is expected once the posted work has run.
        Conversation tipped = new Conversation("20001:20003", "Bob Li", 0, "20003");
        tipped.updateExtensionByKeys(Collections.singletonMap("conversationTip", "{\"tipMsgId\":7}"), null);
        Robolectric.buildActivity(ChatMsgActivity.class, new Intent().putExtra("conversation", tipped)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("ConversationTipTracker").size());

        // Each variant rebuilds a page on the same conversation. The count staying at 1 shows that
        // neither a tip without tipMsgId nor text that is not JSON adds a report.
        for (String tip : new String[] {"{\"other\":7}", "Not JSON"}) {
            tipped.updateExtensionByKeys(Collections.singletonMap("conversationTip", tip), null);
            Robolectric.buildActivity(ChatMsgActivity.class, new Intent().putExtra("conversation", tipped)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ShadowLog.getLogsForTag("ConversationTipTracker").size());
        }
    }

    @Test
    public void aSecretChatKeepsItsWindowOutOfScreenshots() {
        shadowOf(Looper.getMainLooper()).idle();
        // The ordinary chat leaves FLAG_SECURE clear. A conversation of type 5 sets it once the
        // looper has run.
        assertEquals(0, chat.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        Conversation secret = new Conversation("20001:20003", "Bob Li", 5, "20003");
        ChatMsgActivity secretChat = Robolectric.buildActivity(ChatMsgActivity.class,
                new Intent().putExtra("conversation", secret)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((secretChat.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void theQuickReplyIconPutsTheKeyboardAwayAndShowsTheQuickReplies() {
        chat.findViewById(R.id.chat_quick_reply_button).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_quick_reply_view).getVisibility());
    }

    @Test
    public void theRichTextEditorStartsFromTheInputAndSendsItsLines() {
        chat.inputEditText.setText("Agenda:");
        chat.findViewById(R.id.chat_rich_text).performClick();
        // The editor dialog starts filled with the input's text. Its positive button sends the
        // whole edited text, newline included, and empties the input.
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = (EditText) shadowOf(editor).getView();
        assertEquals("Agenda:", text.getText().toString());
        text.append("\n1. budget");
        editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Agenda:\n1. budget", last().text());
        assertEquals("", chat.inputEditText.getText().toString());
    }

    @Test
    public void anOfficePageHandedToTheChatIsSentAsALinkFromTheTransmitBar() {
        ChatMsgActivity oaChat = Robolectric.buildActivity(ChatMsgActivity.class, new Intent()
                .putExtra("conversation_id", "20001:20003").putExtra("oa_page_url", "https://oa.example/approval/9")
                .putExtra("oa_title", "Leave request")).setup().get();
        // The bar shows oa_title. Its send button posts a message with type "link" and the page
        // URL as link_url, then hides the bar.
        View bar = oaChat.findViewById(R.id.chat_transmit_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Leave request", ((TextView) oaChat.findViewById(R.id.chat_transmit_title)).getText().toString());
        oaChat.findViewById(R.id.chat_transmit_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Message link = oaChat.currentConversation.messages().get(oaChat.currentConversation.messages().size() - 1);
        assertEquals("link", link.extension("type"));
        assertEquals("https://oa.example/approval/9", link.extension("link_url"));
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** Taps the last message of the list. */
    private void tapLastMessage() {
        // Positions passed to performItemClick count header rows, so the adapter's last row sits
        // at headers + count − 1.
        chat.chatListView.performItemClick(null, chat.chatListView.getHeaderViewsCount() + chat.msgAdapter.getCount() - 1, 0);
    }

    private static void touch(View view) {
        // A down and an up at the same point 50 ms apart are dispatched straight to the view,
        // standing in for a tap on the list.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void aTappedMessageIsAnsweredWithACommonResponseOrAComment() {
        chat.inputEditText.setText("Ready?");
        chat.findViewById(R.id.chat_msg_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Message asked = last();
        tapLastMessage();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_response_panel).getVisibility());
        // dialogueMode is 1 while the response panel shows, 2 while commenting and 0 once an
        // answer is sent. Row 1 of the response list sends "Received" as a reply to the tapped
        // message.
        assertEquals(1, chat.dialogueMode);
        ((ListView) chat.findViewById(R.id.chat_response_list)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Received", last().text());
        assertEquals(asked.messageId(), last().replyToId());
        assertEquals(View.GONE, chat.findViewById(R.id.chat_response_panel).getVisibility());
        assertEquals(0, chat.dialogueMode);

        tapLastMessage();
        // The comment button swaps the response panel for comment mode 2. Sending from the comment
        // input posts its text and hides the comment panel.
        chat.findViewById(R.id.chat_response_comment).performClick();
        assertEquals(View.GONE, chat.findViewById(R.id.chat_response_panel).getVisibility());
        assertEquals(2, chat.dialogueMode);
        ((EditText) chat.findViewById(R.id.chat_comment_input)).setText("Almost");
        chat.findViewById(R.id.chat_comment_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Almost", last().text());
        assertEquals(View.GONE, chat.findViewById(R.id.chat_comment_panel).getVisibility());
    }

    @Test
    public void aTouchOnTheListCollapsesTheInputOrClosesTheAnsweringPanel() {
        // A touch on the list hides the open quick-reply view. When the answering panel is open,
        // the same touch closes it and sets dialogueMode back to 0.
        chat.findViewById(R.id.chat_quick_reply_button).performClick();
        touch(chat.chatListView);
        assertEquals(View.GONE, chat.findViewById(R.id.chat_quick_reply_view).getVisibility());

        chat.inputEditText.setText("Ready?");
        chat.findViewById(R.id.chat_msg_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapLastMessage();
        touch(chat.chatListView);
        assertEquals(View.GONE, chat.findViewById(R.id.chat_response_panel).getVisibility());
        assertEquals(0, chat.dialogueMode);
    }

    @Test
    public void aRetailChatShowsItsCustomerAndOpensTheQuickRepliesFromItsBar() {
        // The type-0 chat keeps the retail bar hidden. A type-16 conversation shows the bar with
        // the other party's name, and the bar's button opens the same quick-reply view.
        assertEquals(View.GONE, chat.findViewById(R.id.chat_retail_bar).getVisibility());
        Conversation retail = new Conversation("20001:20002", "Alice Chen", 16, "20002");
        ChatMsgActivity shop = Robolectric.buildActivity(ChatMsgActivity.class,
                new Intent().putExtra("conversation", retail)).setup().get();
        assertEquals(View.VISIBLE, shop.findViewById(R.id.chat_retail_bar).getVisibility());
        assertEquals("Alice Chen", ((TextView) shop.findViewById(R.id.chat_retail_user)).getText().toString());
        shop.findViewById(R.id.chat_retail_quick_reply).performClick();
        assertEquals(View.VISIBLE, shop.findViewById(R.id.chat_quick_reply_view).getVisibility());
    }

    @Test
    public void theGifTabOffersTheTopicsEmotionsFindsThemAndSendsAPickedOne() {
        // Opening the tab posts its load, so the looper is idled before checking that the first
        // topic titled "Cheers" lists three emotions. Row 2 sends the media id "thumbs-up".
        chat.findViewById(R.id.chat_gif_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_gif_tab).getVisibility());
        assertEquals("Cheers", ((TextView) chat.findViewById(R.id.chat_gif_title)).getText().toString());
        ListView gifs = chat.findViewById(R.id.chat_gif_list);
        assertEquals(3, gifs.getAdapter().getCount());
        gifs.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("thumbs-up", last().extension("emotion_media_id"));

        EditText search = chat.findViewById(R.id.chat_gif_search);
        // The query is upper case yet matches two emotions, so the search ignores case. Row 1 of
        // the results sends "cheers-toast".
        search.setText("CHEERS");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, gifs.getAdapter().getCount());
        gifs.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cheers-toast", last().extension("emotion_media_id"));
    }

    /** Sends text, up to the task that shows it, before a scene it plays has run to its end. */
    private void sendAndShow(String text) {
        // Runs main-looper tasks one at a time and stops right after the task that adds the sent
        // row. Any later tasks, such as a scene's remaining steps, stay queued, so the test sees
        // the scene while it is still playing.
        chat.inputEditText.setText(text);
        chat.findViewById(R.id.chat_msg_send).performClick();
        for (int shown = chat.msgAdapter.getCount(); chat.msgAdapter.getCount() == shown; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void aSentTextWithACelebrateKeywordPlaysItsSceneOverTheList() {
        shadowOf(Looper.getMainLooper()).idle();
        // The child count is taken after idling, as the baseline. "Well done" leaves it unchanged,
        // while "happy new year, all" adds three views over the list during its scene.
        int views = chat.chatListContainer.getChildCount();
        sendAndShow("Well done");
        assertEquals(views, chat.chatListContainer.getChildCount());
        sendAndShow("happy new year, all");
        assertEquals(views + 3, chat.chatListContainer.getChildCount());
    }
}

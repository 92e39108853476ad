package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.models.dos.FloatDialogDo;
import com.alibaba.android.dingtalkbase.models.dos.mail.MailDo;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.plugininterface.IMsgItemViewClickEventInterceptor;
import com.alibaba.android.rimet.R;
import com.alibaba.android.rimet.biz.home.HomeActivity;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.PluginRegistry;
import unnamed.R2;

@RunWith(RobolectricTestRunner.class)
public class ChatMsgActivityTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        System.setProperty("app.uid", "20001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("app.uid");
        PluginFramework.getInstance().init(new PluginRegistry());
    }

    /** The chat that the home's list opens for a conversation title. */
    private ChatMsgActivity openFromHome(String title) {
        ListView list = home.findViewById(R.id.home_conversation_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        Intent chat = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ChatMsgActivity.class, chat).setup().get();
    }

    private static String text(ChatMsgActivity chat, int position) {
        return chat.msgAdapter.getMessage(position).text();
    }

    @Test
    public void navToChatOpensTheChatWithTheNewestPageOfItsMessages() {
        IMInterface.getInstance().navToChat(home, "g:30002", null, false);
        Intent route = shadowOf(home).getNextStartedActivity();
        HomeActivity routed = Robolectric.buildActivity(HomeActivity.class, route).setup().get();
        Intent open = shadowOf(routed).getNextStartedActivity();
        assertEquals(ChatMsgActivity.class.getName(), open.getComponent().getClassName());

        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, open).setup().get();
        assertEquals("All staff", chat.getTitle());
        List<Message> held = chat.currentConversation.messages();
        assertEquals(20, chat.msgAdapter.getCount());
        assertEquals(held.get(held.size() - 20).text(), text(chat, 0));
        assertEquals(held.get(held.size() - 1).text(), text(chat, 19));
    }

    @Test
    public void sendsTheInputByButtonAndImeActionIntoTheListAndTheConversation() {
        ChatMsgActivity chat = openFromHome("System notices");
        int before = chat.msgAdapter.getCount();

        chat.inputEditText.setText("  See you at eight ");
        chat.findViewById(R.id.chat_msg_send).performClick();
        chat.inputEditText.setText("Bring water");
        chat.inputEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("", chat.inputEditText.getText().toString());
        chat.inputEditText.setText("   ");
        chat.inputEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 2, chat.msgAdapter.getCount());
        assertEquals("See you at eight", text(chat, before));
        assertEquals("Bring water", text(chat, before + 1));
        List<Message> held = chat.currentConversation.messages();
        Message last = held.get(held.size() - 1);
        assertEquals("Bring water", last.text());
        assertEquals(20001L, last.senderId());
    }

    @Test
    public void aPickedPictureShowsInTheInputPanelAndGoesWithTheNextSend() throws Exception {
        ChatMsgActivity chat = openFromHome("System notices");
        RecyclerView media = chat.findViewById(R.id.chat_input_media_list);
        // A gallery hands back content addresses.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(chat.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        chat.findViewById(R.id.chat_msg_picture).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(View.VISIBLE, media.getVisibility());
        assertEquals(1, media.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ImageView thumb = media.getChildAt(0).findViewById(R2.id.input_panel_iv_image);
        for (int i = 0; i < 100 && thumb.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, thumb.getDrawable().getIntrinsicWidth());
        chat.findViewById(R.id.chat_msg_send).performClick();

        assertEquals(View.GONE, media.getVisibility());
        List<Message> held = chat.currentConversation.messages();
        assertEquals(picture.toString(), held.get(held.size() - 1).pictureUrl());
    }

    @Test
    public void textsHandedToTheChatAreSentOneByOneInTheirOrder() throws Exception {
        Intent open = new Intent(home, ChatMsgActivity.class).putExtra("conversation_id", "20001:20003")
                .putExtra("send_messages", new ArrayList<>(Arrays.asList("first", "second")));
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, open).setup().get();
        List<Message> held = chat.currentConversation.messages();
        for (int i = 0; i < 50 && (held.isEmpty() || !"second".equals(held.get(held.size() - 1).text())); i++) {
            Thread.sleep(100);
            held = chat.currentConversation.messages();
        }
        assertEquals(Arrays.asList("first", "second"),
                Arrays.asList(held.get(held.size() - 2).text(), held.get(held.size() - 1).text()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", text(chat, chat.msgAdapter.getCount() - 1));
    }

    @Test
    public void aMailHandedToTheChatThroughTheHomeRouteIsSentFromTheTransmitBar() {
        MailDo mail = new MailDo();
        mail.serverId = "m1001";
        mail.subject = "Quarterly report";
        FloatDialogDo dialog = new FloatDialogDo();
        dialog.sendMsgObject = mail;
        Intent route = new Intent().putExtra("to_page", "to_chat").putExtra("conversation_id", "20001:100")
                .putExtra("chat_float_dialog", dialog);
        HomeActivity routed = Robolectric.buildActivity(HomeActivity.class, route).setup().get();
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class,
                shadowOf(routed).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, chat.transmitBar.getVisibility());

        chat.findViewById(R.id.chat_transmit_send).performClick();
        assertEquals(View.GONE, chat.transmitBar.getVisibility());
        List<Message> held = chat.currentConversation.messages();
        assertEquals("m1001", held.get(held.size() - 1).extension("mail_server_id"));
    }

    @Test
    public void aSlashListsTheCommandsOverTheInputAndATappedOneFillsIt() {
        ChatMsgActivity chat = openFromHome("Product team");
        RecyclerView commands = (RecyclerView) ((ViewGroup) chat.findViewById(R.id.chat_slash_command_container))
                .getChildAt(0);

        chat.inputEditText.setText("/");
        assertEquals(View.VISIBLE, commands.getVisibility());
        commands.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(commands.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        commands.layout(0, 0, 480, commands.getLayoutParams().height);
        View todo = commands.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Add a task for the members",
                ((TextView) todo.findViewById(R.id.subtitle_id)).getText().toString());

        todo.performClick();
        assertEquals("/todo ", chat.inputEditText.getText().toString());
        chat.inputEditText.setText("hi");
        assertEquals(View.GONE, commands.getVisibility());
    }

    @Test
    public void aUserScrollToTheTopPagesOlderMessagesUntilNoneAreLeft() {
        ChatMsgActivity chat = openFromHome("All staff");
        int held = chat.currentConversation.messages().size();
        ListView list = chat.chatListView;
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();

        // A layout pass at the top pages nothing; a user's scroll there does.
        scroll.onScroll(list, 0, 5, 20);
        assertEquals(20, chat.msgAdapter.getCount());
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        scroll.onScroll(list, 0, 5, 20);
        assertEquals(held, chat.msgAdapter.getCount());
        assertEquals("Staff note 1", text(chat, 0));

        scroll.onScroll(list, 0, 5, held);
        assertEquals(held, chat.msgAdapter.getCount());
    }

    @Test
    public void aLongPressShowsTheMessageMenuUnlessTheInterceptorSlotVetoes() {
        ChatMsgActivity chat = openFromHome("All staff");
        ListView list = chat.chatListView;
        // A row that showed a wiki link leaves the touches to the row once it shows a plain message.
        chat.msgListModel.messageList.add(new Message(1L, 20002L, "Alice Chen", "OKR review", 0L, Collections.singletonMap(
                "wikiMessageWordsUpdate", "{\"url\":\"https://wiki.example/w\",\"corpId\":\"c1\",\"list\":[{\"name\":\"OKR\",\"start\":0,\"end\":3}]}")));
        View row = chat.msgAdapter.getView(19, chat.msgAdapter.getView(20, null, list), list);
        assertFalse(row.findViewById(R.id.chatting_content_view_stub).isClickable());

        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, row, 19, 0));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(menu.isShowing());
        assertEquals("Copy", menu.getListView().getAdapter().getItem(0));
        assertEquals("Online coach", menu.getListView().getAdapter().getItem(4));
        menu.dismiss();

        PluginRegistry registry = new PluginRegistry();
        PluginFramework.getInstance().init(new GeneratedCode() {
            @Override
            public Map<String, RawConfig> getConfigs() {
                return registry.getConfigs();
            }

            @Override
            public PluginBuilder getPluginBuilder(String implName) {
                return "realm_msg_click_event_interceptor_plugin".equals(implName)
                        ? () -> (IMsgItemViewClickEventInterceptor) message -> true
                        : registry.getPluginBuilder(implName);
            }
        });
        int shown = ShadowDialog.getShownDialogs().size();
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, row, 19, 0));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void theMessageMenuForwardsTheMessageAndRepliesToIt() {
        ChatMsgActivity chat = openFromHome("Product team");
        ListView list = chat.chatListView;
        int last = chat.msgAdapter.getCount() - 1;
        Message pressed = chat.msgAdapter.getMessage(last);
        list.getOnItemLongClickListener().onItemLongClick(list, chat.msgAdapter.getView(last, null, list), last, 0);
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("Forward", items.getAdapter().getItem(1));
        items.performItemClick(null, 1, 1);
        Intent forward = shadowOf(chat).getNextStartedActivity();
        assertEquals(MsgForwardActivity.class.getName(), forward.getComponent().getClassName());
        assertEquals("g:30001", forward.getStringExtra("conversation_id"));
        assertEquals(pressed.messageId(), forward.getLongExtra("message_id", 0));

        list.getOnItemLongClickListener().onItemLongClick(list, chat.msgAdapter.getView(last, null, list), last, 0);
        items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("Reply", items.getAdapter().getItem(2));
        items.performItemClick(null, 2, 2);
        AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(reply).getView()).setText("Agreed");
        reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Message sent = chat.msgAdapter.getMessage(chat.msgAdapter.getCount() - 1);
        assertEquals("Agreed", sent.text());
        assertEquals(pressed.messageId(), sent.replyToId());
    }

    @Test
    public void aReplyToAMessageTheConversationDoesNotHoldIsToldAsAnErrorAndNotSent() {
        Conversation given = new Conversation("20001:20003", "Bob Li", 0, "20003");
        given.sendMessage(new Message(999999, 20003, "Bob Li", "Not on the server", 1L, null));
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class,
                new Intent().putExtra("conversation", given)).setup().get();
        int held = MsgForwardActivityTest.conversation("20001:20003").messages().size();
        ListView list = chat.chatListView;
        list.getOnItemLongClickListener().onItemLongClick(list, chat.msgAdapter.getView(0, null, list), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 2);
        AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(reply).getView()).setText("Agreed");
        reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no such message", ShadowToast.getTextOfLatestToast());
        assertEquals(held, MsgForwardActivityTest.conversation("20001:20003").messages().size());
    }

    @Test
    public void anUnknownConversationToastsAndClosesThePage() {
        Intent open = new Intent(home, ChatMsgActivity.class).putExtra("conversation_id", "no-such-chat");
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, open).setup().get();
        assertTrue(chat.isFinishing());
        assertEquals("Conversation not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScreenshotButtonSendsTheChatAsAPicture() throws Exception {
        ChatMsgActivity chat = openFromHome("System notices");
        chat.findViewById(R.id.chat_msg_screenshot).performClick();
        String sent = null;
        for (int i = 0; i < 50 && sent == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            List<Message> held = chat.currentConversation.messages();
            sent = held.isEmpty() ? null : held.get(held.size() - 1).pictureUrl();
        }
        assertTrue(sent, sent.endsWith(".png") && new File(sent).length() > 0);
    }

    @Test
    public void aTapOnASendersNameMentionsThemAtTheCursor() {
        ChatMsgActivity chat = openFromHome("All staff");
        chat.inputEditText.setText("hi ");
        chat.inputEditText.setSelection(3);
        int seeded = 0;
        while (chat.msgAdapter.getMessage(seeded).senderNick() == null) {
            seeded++;
        }
        View row = chat.msgAdapter.getView(seeded, null, chat.chatListView);
        row.findViewById(R.id.chat_msg_nick).performClick();
        String nick = chat.msgAdapter.getMessage(seeded).senderNick();
        assertEquals("hi @" + nick + "\u0007", chat.inputEditText.getText().toString());
    }

    /** Chooses the messages at rows 18 and 19 through "More" of the message menu and a row tap; the bottom menu's items. */
    private static ViewGroup chooseTheLastTwo(ChatMsgActivity chat) {
        ListView list = chat.chatListView;
        list.getOnItemLongClickListener().onItemLongClick(list, chat.msgAdapter.getView(18, null, list), 18, 0);
        ListView menu = ShadowAlertDialog.getLatestAlertDialog().getListView();
        int more = 3;
        assertEquals("More", menu.getAdapter().getItem(more));
        menu.performItemClick(null, more, more);
        list.performItemClick(null, list.getHeaderViewsCount() + 19, 0);
        assertTrue(chat.isSelectionMode());
        ViewGroup content = chat.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void theBottomMenuMailsAndForwardsTheChosenMessages() {
        unnamed.MailAccountHelper.ticketLogin("alice@mail.example", new unnamed.SpaceResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onException(String code, String reason) {
                throw new AssertionError(reason);
            }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();
        ChatMsgActivity chat = openFromHome("All staff");
        List<String> chosen = Arrays.asList(text(chat, 18), text(chat, 19));
        ViewGroup bar = chooseTheLastTwo(chat);
        assertEquals("Send mail", ((TextView) bar.getChildAt(1)).getText().toString());
        bar.getChildAt(1).performClick();
        assertFalse(chat.isSelectionMode());
        Intent mail = shadowOf(chat).getNextStartedActivity();
        assertEquals("com.alibaba.alimei.intent.action.NEW_MAIL", mail.getAction());
        List<Message> messages = (List<Message>) mail.getSerializableExtra("mail_message_list");
        assertEquals(chosen, Arrays.asList(messages.get(0).text(), messages.get(1).text()));

        bar = chooseTheLastTwo(chat);
        assertEquals("Forward", ((TextView) bar.getChildAt(0)).getText().toString());
        bar.getChildAt(0).performClick();
        MsgForwardActivity forward = Robolectric.buildActivity(MsgForwardActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        forward.conversationListView.performItemClick(null, MsgForwardActivityTest.rowOf(forward.conversationListView, "20001:20003"), 0);
        shadowOf(Looper.getMainLooper()).idle();
        List<Message> bob = MsgForwardActivityTest.conversation("20001:20003").messages();
        assertEquals(chosen, Arrays.asList(bob.get(bob.size() - 2).text(), bob.get(bob.size() - 1).text()));
    }
}

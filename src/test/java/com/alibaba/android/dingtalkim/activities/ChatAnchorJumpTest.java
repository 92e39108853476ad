/*
 * Robolectric tests for `ChatMsgActivity` jumping to an anchor message found by its creation time.
 * The tests check the adapter's count, the list's selected position and the `msgListModel` flags
 * after each jump. `setUp` sets the "app.uid" property and opens group conversation g:30002, and
 * `tearDown` clears the property. The anchor is either an older message, one already shown, a time
 * no message has, or one reached through `nav2ChatListDetailFromDingAttachment`.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.wukong.im.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatAnchorJumpTest {

    private ChatMsgActivity chat;

    @Before
    public void setUp() {
        System.setProperty("app.uid", "20001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra("conversation_id", "g:30002");
        chat = Robolectric.buildActivity(ChatMsgActivity.class, open).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("app.uid");
    }

    @Test
    public void anAnchorOnAnOlderMessageOpensThePageAroundItScrolledToIt() {
        // The conversation's held messages give the anchor's time and, at the end, the newest text
        // the pulled page must reach.
        List<Message> held = chat.currentConversation.messages();
        Message anchor = held.get(2);
        ChatMsgActivity.openConversation(chat, chat.currentConversation, 0, 0, anchor.createdAt());

        ListView list = chat.chatListContainer.listView;
        assertEquals(13, chat.msgAdapter.getCount());
        assertEquals(anchor.text(), chat.msgAdapter.getMessage(list.getSelectedItemPosition()).text());
        // The jumped-to page is not the newest, so `isLatestLoaded` stays false and newer messages
        // can still be pulled.
        assertFalse(chat.msgListModel.isLatestLoaded);
        assertFalse(chat.msgListModel.isLoading);

        // At the end of the jumped-to page the newer messages follow.
        chat.pullNewerMessage(chat.currentConversation);
        assertEquals(held.get(held.size() - 1).text(), chat.msgAdapter.getMessage(chat.msgAdapter.getCount() - 1).text());
    }

    @Test
    public void anAnchorAlreadyShownIsScrolledToWithoutReloading() {
        List<Message> held = chat.currentConversation.messages();
        Message shown = chat.msgAdapter.getMessage(3);
        // Reloading with the time of an already shown message keeps the 20 shown messages and only
        // moves the selection to position 3.
        chat.reloadMessages(0, 0, false, shown.createdAt());

        assertEquals(20, chat.msgAdapter.getCount());
        assertEquals(held.get(held.size() - 1).text(), chat.msgAdapter.getMessage(19).text());
        assertEquals(3, chat.chatListContainer.listView.getSelectedItemPosition());
        assertTrue(chat.msgListModel.isLatestLoaded);
    }

    @Test
    public void aMissingAnchorShowsTheTipAndTheNewestPage() {
        // The time 42 matches no message, and the toast is shown only after the looper is idled.
        ChatMsgActivity.openConversation(chat, chat.currentConversation, 0, 0, 42L);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("The message could not be found", ShadowToast.getTextOfLatestToast());
        List<Message> held = chat.currentConversation.messages();
        assertEquals(20, chat.msgAdapter.getCount());
        assertEquals(held.get(held.size() - 1).text(), chat.msgAdapter.getMessage(19).text());
        assertTrue(chat.msgListModel.isLatestLoaded);
    }

    @Test
    public void theChatListDetailRouteOpensTheChatAroundTheMessageOfItsTime() {
        Message anchor = chat.currentConversation.messages().get(10);
        // The route-opened chat must hold 21 messages, with the anchor at index 10 and selected
        // there.
        ChatMsgActivity opened = openByRoute(anchor.createdAt());
        assertEquals(21, opened.msgAdapter.getCount());
        assertEquals(anchor.text(), opened.msgAdapter.getMessage(10).text());
        // The list, laid out after the page came, shows the anchored message.
        assertEquals(10, opened.chatListContainer.listView.getSelectedItemPosition());
        assertFalse(opened.msgListModel.isLatestLoaded);

        // An unmatched time through the route gives the same tip and leaves the newest page
        // loaded.
        ChatMsgActivity missed = openByRoute(42L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The message could not be found", ShadowToast.getTextOfLatestToast());
        assertTrue(missed.msgListModel.isLatestLoaded);
    }

    private ChatMsgActivity openByRoute(long time) {
        // The route gets the conversation id, a list of one anchor time and the title "Notes". The
        // intent it starts is checked to resolve to `ChatMsgActivity` and then built, because
        // Robolectric does not launch it.
        IMInterface.getInstance().nav2ChatListDetailFromDingAttachment(chat, "g:30002", Arrays.asList(time), "Notes");
        Intent route = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatMsgActivity.class.getName(),
                chat.getPackageManager().resolveActivity(route, 0).activityInfo.name);
        return Robolectric.buildActivity(ChatMsgActivity.class, route).setup().get();
    }
}

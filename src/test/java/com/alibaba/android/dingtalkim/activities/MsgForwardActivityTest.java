/*
 * Checks that MsgForwardActivity forwards one text message by a single tap, by multiple selection,
 * or through a caller-supplied confirm dialog. `setUp` sends "the plan" into 20001:20002 as user
 * 20001 and keeps it in `sent`, and `open` always points the page at that conversation and message
 * id. `rowOf` finds a conversation's row in the page's list, and `conversation` reads a
 * conversation through the service with a `Box` callback. The other test class also uses
 * `conversation` and `rowOf`. Sends finish on the main looper, so tests drain it before reading
 * messages.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.models.DialogParamsObject;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsgForwardActivityTest {

    /**
     * The message every test forwards; `open` reads its id.
     */
    private Message sent;

    @Before
    public void setUp() {
        System.setProperty("app.uid", "20001");
        Message text = IMEngine.getIMService(MessageBuilder.class).buildTextMessage("the plan", null, null);
        // The send result collected by this Box is never read; `sent` keeps the built message
        // itself, whose id `open` passes on.
        text.sendTo(conversation("20001:20002"), new Box<Message>());
        sent = text;
    }

    @After
    public void tearDown() {
        System.clearProperty("app.uid");
    }

    @Test
    public void forwardsToATappedConversationAndOpensItsChatThenListsItAsRecent() {
        MsgForwardActivity page = open(new Intent());
        ListView list = page.conversationListView;
        // System notices are no forward target.
        assertEquals(-1, rowOf(list, "20001:100"));
        page.searchHeaderView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the search header opens search, the query "Bob" filters the adapter down to one
        // row.
        page.searchView.setQuery("Bob", false);
        assertEquals(1, page.conversationAdapter.getCount());
        // Found after filtering, so this is Bob's position in the filtered list.
        int bob = rowOf(list, "20001:20003");
        // Outside multiple mode a tap forwards at once, opens that chat and finishes the page.
        list.performItemClick(null, bob, 0);
        shadowOf(Looper.getMainLooper()).idle();

        List<Message> messages = conversation("20001:20003").messages();
        assertEquals("the plan", messages.get(messages.size() - 1).text());
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals("20001:20003", chat.getStringExtra("conversation_id"));
        // The opened chat is marked as reached from "cmail".
        assertEquals("cmail", chat.getStringExtra("im_navigator_from"));
        assertTrue(page.isFinishing());

        MsgForwardActivity again = open(new Intent());
        // A fresh page lists the conversation just forwarded to first among its recent targets.
        assertEquals("Bob Li", again.recentForwardView.conversations.get(0).getDisplayName());
    }

    @Test
    public void multipleModeFillsTheRecipientBarAndSendsToEach() {
        MsgForwardActivity page = open(new Intent());
        // The option header turns on multiple mode, so later taps add recipients instead of
        // sending.
        page.optionHeaderView.performClick();
        ListView list = page.conversationListView;
        list.performItemClick(null, rowOf(list, "g:30001"), 0);
        list.performItemClick(null, rowOf(list, "20001:20003"), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The bar joins the picked display names in tap order with ", ".
        assertEquals("Product team, Bob Li", page.recipientBar.getText().toString());

        // One send forwards to every picked conversation; the loop below checks that each one ends
        // with the text.
        page.findViewById(unnamed.R.id.forward_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String cid : new String[] {"g:30001", "20001:20003"}) {
            List<Message> messages = conversation(cid).messages();
            assertEquals("the plan", messages.get(messages.size() - 1).text());
        }
        // The chat opened afterwards is 20001:20003, the second one picked.
        assertEquals("20001:20003", shadowOf(page).getNextStartedActivity().getStringExtra("conversation_id"));
    }

    @Test
    public void aCallersConfirmDialogAnswersByLocalBroadcast() {
        DialogParamsObject params = new DialogParamsObject();
        // With `actionConfirm` set, a tap shows the caller's dialog, and confirming broadcasts
        // that action locally with the chosen conversation id.
        params.actionConfirm = "test.FORWARD_CONFIRM";
        // A one-slot array lets the anonymous receiver write a result the test can read.
        String[] picked = new String[1];
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        picked[0] = intent.getStringExtra("conversation_id");
                    }
                }, new IntentFilter(params.actionConfirm));
        MsgForwardActivity page = open(new Intent().putExtra("dialog_params", params));
        ListView list = page.conversationListView;
        list.performItemClick(null, rowOf(list, "g:30003"), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        // `LocalBroadcastManager.sendBroadcast` delivers through a main-thread handler, so the
        // receiver runs only once the looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("g:30003", picked[0]);
    }

    private MsgForwardActivity open(Intent intent) {
        // Changes the given intent in place and adds the source conversation and `sent`'s id
        // before building the page.
        intent.setClass(RuntimeEnvironment.getApplication(), MsgForwardActivity.class);
        intent.putExtra("conversation_id", "20001:20002").putExtra("message_id", sent.messageId());
        return Robolectric.buildActivity(MsgForwardActivity.class, intent).setup().get();
    }

    static int rowOf(ListView list, String cid) {
        // Walks the whole adapter and skips items that are not DingtalkConversation.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof DingtalkConversation
                    && ((DingtalkConversation) item).mConversation.conversationId().equals(cid)) {
                return i;
            }
        }
        return -1;
    }

    static Conversation conversation(String cid) {
        // Reads `found.value` right after the call, so this works only when the service calls back
        // before returning; otherwise, or on an error, it gives null.
        Box<Conversation> found = new Box<>();
        IMEngine.getIMService(ConversationService.class).getConversation(found, cid);
        return found.value;
    }

    /**
     * A callback that keeps only the last success value; errors and progress are dropped, so
     * `value` stays null on failure.
     */
    private static final class Box<T> implements Callback<T> {
        T value;

        @Override
        public void onSuccess(T result) {
            value = result;
        }

        @Override
        public void onException(String code, String reason) {
        }

        @Override
        public void onProgress(T data, int progress) {
        }
    }
}

/*
 * Checks that opening ChatMsgActivity with space files and a name card in its intent extras makes
 * the chat send them into the named conversation. Each test builds the extras, and `sent` opens
 * the chat, drains the main looper and returns the conversation's message list, which the test
 * then reads from its tail. `setUp` sets the "app.uid" system property to 20001 and `tearDown`
 * clears it, so every test runs as that user.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.dingtalkbase.models.dos.namecard.NamecardDo;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.wukong.im.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatSpaceAndNamecardSendTest {

    @Before
    public void setUp() {
        System.setProperty("app.uid", "20001");
    }

    @After
    public void tearDown() {
        System.clearProperty("app.uid");
    }

    /**
     * Builds a pdf `SpaceDo`; the tests use privateTag 0 for a file they expect to be sent as is
     * and 1 for a file they expect to be treated as private.
     */
    private static SpaceDo file(String spaceId, String fileId, int privateTag) {
        SpaceDo spaceDo = new SpaceDo();
        spaceDo.spaceId = spaceId;
        spaceDo.fileId = fileId;
        spaceDo.fileType = "pdf";
        spaceDo.privateTag = privateTag;
        return spaceDo;
    }

    /** Opens the chat with extras, lets its posted sends and the server's answers run, and gives what it holds. */
    private static List<Message> sent(String cid, Intent extras) {
        // `setClass` and `putExtra` change the caller's intent in place and return it, so `open`
        // is the same object as `extras`, now with the target class and the conversation id added.
        Intent open = extras.setClass(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra("conversation_id", cid);
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, open).setup().get();
        // The chat posts its sends and the server's answers to the main looper; without draining
        // it here, the list below would be read before they land.
        shadowOf(Looper.getMainLooper()).idle();
        return chat.currentConversation.messages();
    }

    @Test
    public void spaceFilesAndANameCardHandedToTheChatLandInTheConversation() {
        NamecardDo card = new NamecardDo();
        card.uid = 20004;
        card.name = "Carol Wu";
        List<Message> held = sent("g:30001", new Intent()
                .putExtra("send_spaces", new ArrayList<>(Arrays.asList(file("s1", "f1", 0), file("s1", "f2", 1))))
                .putExtra("send_namecard", card).putExtra("ctrl_id", "chat_space_send").putExtra("from", "space")
                .putExtra("to", "chat"));
        // Assertions index from the end, so messages already in the conversation do not shift
        // them; the expected tail is the open file at n-3, the card at n-2 and the private file's
        // copy at n-1.
        int n = held.size();

        // The open file goes at once, the private one as its copy in the conversation's space once
        // the server has made it.
        assertEquals("s1/f1", held.get(n - 3).spaceFile());
        assertEquals("Carol Wu", held.get(n - 2).extension("namecard_name"));
        assertEquals("20004", held.get(n - 2).extension("namecard_uid"));
        String copy = held.get(n - 1).spaceFile();
        assertNotEquals("s1/f2", copy);
        // The copy must have the form "cs" plus digits, a slash, then digits, and must differ from
        // the source "s1/f2".
        assertTrue(copy, copy.matches("cs\\d+/\\d+"));
        assertEquals("pdf", held.get(n - 1).extension("fileType"));
        // The transferred file's send is tracked with where it came from and went.
        assertTrue(ShadowLog.getLogsForTag("TrackerHelper").stream()
                .anyMatch(log -> log.msg.startsWith("click chat_space_send") && log.msg.contains("from=space")));
    }

    @Test
    public void inAnOrgChatAPrivateFileIsSentAtOnceWithAnOrg() {
        // Here a tag-1 file keeps its own "s2/f3" path instead of being copied, and the message
        // carries an orgId extension of "0".
        List<Message> held = sent("20001:20002", new Intent()
                .putExtra("send_spaces", new ArrayList<>(Arrays.asList(file("s2", "f3", 1)))));
        Message last = held.get(held.size() - 1);
        assertEquals("s2/f3", last.spaceFile());
        assertEquals("0", last.extension("orgId"));
    }

    @Test
    public void aFailedTransferIsToldWithItsReason() {
        // A null spaceId makes the transfer fail; the toast must show the failure's reason text.
        sent("g:30001", new Intent().putExtra("send_spaces", new ArrayList<>(Arrays.asList(file(null, "f4", 1)))));
        assertEquals("no such file", ShadowToast.getTextOfLatestToast());
    }
}

package com.alibaba.android.dingtalkim.impls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.ViewGroup;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.model.MessageForwardObject;
import com.alibaba.android.dingtalkim.activities.ApplyJoinGroupActivity;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.rimet.biz.home.HomeActivity;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IMInterfaceTest {

    private Activity home;

    private final Object[] result = new Object[2];

    @Before
    public void setUp() {
        System.setProperty("app.uid", "20001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("app.uid");
    }

    @Test
    public void opensAConversationByIdCreatingASingleChatForAnABId() {
        IMInterface.getInstance().navToChat(home, "20001:20009", null, false);

        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals("to_chat", chat.getStringExtra("to_page"));
        assertEquals("20001:20009", chat.getStringExtra("conversation_id"));
        assertEquals("20009", ((Conversation) chat.getSerializableExtra("conversation")).getPeerId());
        assertNotNull(conversation("20001:20009"));

        IMInterface.getInstance().navToChat(home, "99999", null, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("This conversation does not exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensTheChatFromAProfileMarkingItReadAndAChatListDetail() {
        IMInterface.getInstance().navToChatFromProfile(home, 20003);
        assertEquals("profile", shadowOf(home).getNextStartedActivity().getStringExtra("im_navigator_from"));
        assertEquals(0, conversation("20001:20003").unreadMessageCount());

        IMInterface.getInstance().nav2ChatListDetailFromDingAttachment(home, "20001:20003", Arrays.asList(42L), "Notes");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals("/conversation/chat_list_detail.html", detail.getData().getPath());
        assertEquals(42L, detail.getLongExtra("intent_key_time_stamp", 0));
    }

    @Test
    public void opensAPublicConversationWithItsTag() {
        IMInterface.getInstance().navToPublicConversation(home, "g:30001", "news");
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals("g:30001", chat.getStringExtra("conversation_id"));
        assertEquals("news", chat.getStringExtra("tag"));
    }

    @Test
    public void sendsAPicture() {
        IMInterface.getInstance().sendPicture("g:30003", "file:///sdcard/trip.png", null, capture(result));
        assertEquals("success", result[1]);
        assertEquals("file:///sdcard/trip.png", conversation("g:30003").messages().get(0).pictureUrl());

        IMInterface.getInstance().sendPicture("g:99999", "file:///sdcard/trip.png", null, capture(result));
        assertEquals("400", result[1]);
    }

    @Test
    public void fetchesOneMessageAndSendsAReplyWithMentions() {
        Message sent = received("20001:20002", "lunch?");
        IMInterface.getInstance().getMessageById("20001:20002", sent.messageId(), listener());
        assertEquals(sent, result[0]);

        HashMap<Long, String> mentions = new HashMap<>();
        mentions.put(20002L, "Alice Chen");
        IMInterface.getInstance().sendReplyText("20001:20002", sent.messageId(), "@Alice Chen\u0007 yes", mentions,
                listener());
        Message reply = (Message) result[0];
        assertEquals(sent.messageId(), reply.replyToId());
        assertEquals("Alice Chen", reply.atOpenIds().get(20002L));
        IMInterface.getInstance().getMessageById("20001:20002", reply.messageId(), listener());
        assertEquals("@Alice Chen\u0007 yes", ((Message) result[0]).text());

        IMInterface.getInstance().getMessageById("g:99999", 1, listener());
        assertEquals("404", result[1]);
        // With no listener, a reply to a missing conversation is dropped rather than thrown.
        IMInterface.getInstance().sendReplyText("g:99999", 1, "yes", null, null);
    }

    @Test
    public void forwardsAMessageToAnotherConversation() {
        Message sent = received("20001:20002", "the plan");
        DingtalkBaseActivity page = Robolectric.buildActivity(DingtalkBaseActivity.class).setup().get();
        IMInterface.getInstance().forwardMsg(page,
                new MessageForwardObject(sent.messageId(), "20001:20002", "20001:20003", null, null));

        IMInterface.getInstance().getMessageById("20001:20003", sent.messageId() + 1, listener());
        assertEquals("the plan", ((Message) result[0]).text());

        IMInterface.getInstance().forwardMsg(page,
                new MessageForwardObject(sent.messageId(), "20001:20002", "g:99999", null, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Could not find the chat", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmojiShowsAsItsPicture() {
        SpannableString text = IMInterface.getInstance().getEmojiSpannable(home, "ok \uD83D\uDC4D", 16, true);
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(3, text.getSpanStart(spans[0]));
    }

    @Test
    public void joinsAGroupFromItsCardOrAppliesWhereOnlyTheOwnerAdds() {
        IMInterface.getInstance().joinGroup(home, "g:30004", 7, capture(result));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", result[1]);
        assertNotNull(conversation("g:30004"));

        IMInterface.getInstance().joinGroup(home, "g:30005", 7, capture(result));
        Intent apply = shadowOf(home).getNextStartedActivity();
        assertEquals(ApplyJoinGroupActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(20006L, apply.getLongExtra("inviter_id", 0));
        assertNull(conversation("g:30005"));

        ApplyJoinGroupActivity page = Robolectric.buildActivity(ApplyJoinGroupActivity.class, apply).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        form.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("Application sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMarkdownLinkSendsItsTextIntoTheConversation() {
        IMInterface.getInstance().handleDtmdUrl(home, "g:30001",
                Uri.parse("dtmd://dingtalkclient/sendMessage?content=On%20my%20way&mid=802"));
        List<Message> messages = conversation("g:30001").messages();
        assertEquals("On my way", messages.get(messages.size() - 1).text());
    }

    @Test
    public void anEncryptedPictureThumbnailGoesIntoTheImageCache() throws Exception {
        File picture = new File(home.getCacheDir(), "trip.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IMInterface.getInstance().sendPicture("g:30001", "file://" + picture.getPath(), null, capture(result));
        List<Message> messages = conversation("g:30001").messages();
        long mid = messages.get(messages.size() - 1).messageId();
        CountDownLatch cached = new CountDownLatch(1);
        IMInterface.getInstance().getEncryptImageThumb("g:30001", mid, "thumb-trip", new Callback<String>() {
            @Override
            public void onSuccess(String key) {
                cached.countDown();
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(String data, int progress) {
            }
        });
        for (int i = 0; i < 50 && cached.getCount() > 0; i++) {
            cached.await(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, cached.getCount());
        assertTrue(((ImageMagician) Doraemon.getArtifact("IMAGE")).hasImageCache("thumb-trip"));

        IMInterface.getInstance().getEncryptImageThumb("g:30001", mid, "", capture(result));
        assertEquals("408", result[1]);
    }

    private static Message received(String cid, String text) {
        Object[] sent = new Object[2];
        IMEngine.getIMService(MessageBuilder.class).buildTextMessage(text, null, null)
                .sendTo(conversation(cid), capture(sent));
        return (Message) sent[0];
    }

    private static Conversation conversation(String cid) {
        Object[] found = new Object[2];
        IMEngine.getIMService(ConversationService.class).getConversation(capture(found), cid);
        return (Conversation) found[0];
    }

    /** A callback that puts the result and "success", or null and the error code, into box. */
    private static <T> Callback<T> capture(Object[] box) {
        return new Callback<T>() {
            @Override
            public void onSuccess(T value) {
                box[0] = value;
                box[1] = "success";
            }

            @Override
            public void onException(String code, String reason) {
                box[1] = code;
            }

            @Override
            public void onProgress(T data, int progress) {
            }
        };
    }

    private ApiEventListener listener() {
        return new ApiEventListener() {
            @Override
            public void onDataReceived(Object data) {
                result[0] = data;
            }

            @Override
            public void onException(String code, String reason) {
                result[1] = code;
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        };
    }
}

package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.rimet.R;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.List;

/** The chat page's parts: its panels, input area extras and sends (issue 27). */
@RunWith(RobolectricTestRunner.class)
public class ChatPartsTest {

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

    /** Picks a file of that name and content through the video button; the sent message. */
    private Message pickVideo(String name, byte[] content) throws Exception {
        File video = new File(chat.getCacheDir(), name);
        Files.write(video.toPath(), content);
        chat.findViewById(R.id.chat_msg_video).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        List<Message> held = chat.currentConversation.messages();
        return held.get(held.size() - 1);
    }

    private File cached(Message message, String path) throws Exception {
        File file = new File(new File(chat.getCacheDir(), "doraemon_cache"),
                URLEncoder.encode(message.messageId() + "_" + path, "UTF-8"));
        for (int i = 0; i < 50 && !file.exists(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(100);
        return file;
    }

    @Test
    public void aPickedVideoIsSentAndCachedAShortVideoWhenMp4ElseAVideoFile() throws Exception {
        Message mp4 = pickVideo("clip.mp4", new byte[] {1, 2, 3});
        assertTrue(mp4.messageContent() instanceof MessageContent.VideoContent);
        File mp4Video = new File(chat.getCacheDir(), "clip.mp4");
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(cached(mp4, mp4Video.getPath()).toPath()));
        assertTrue(mp4Video.exists());

        Message webm = pickVideo("clip.webm", new byte[] {4, 5});
        assertTrue(webm.messageContent() instanceof MessageContent.CommonVideoContent);
        File webmVideo = new File(chat.getCacheDir(), "clip.webm");
        assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(cached(webm, webmVideo.getPath()).toPath()));
    }
}

/*
 * Checks that sending a local picture through a conversation's ChatMessageSender stores the
 * message with the file path as its picture URL, clears the translate status carried in the
 * extras, and loads the picture into the shared image cache. The conversation comes from the IM
 * service's callback, and the image cache is reached through Doraemon's artifact lookup.
 */
package com.alibaba.android.dingtalkim.imtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageSenderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aSentPictureGoesIntoTheImageCacheAndItsTranslateStatusIsReset() throws Exception {
        // A real 4x4 PNG at quality 100 gives the sender a file it can decode and cache. An empty
        // file would not.
        File picture = folder.newFile("walk.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The one-element array lets the anonymous callback hand its result out. The test reads
        // notices[0] right after getConversation returns, so this only works if onSuccess runs
        // before that call returns; otherwise the sender gets null.
        Conversation[] notices = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation result) {
                notices[0] = result;
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, "20001:100");
        Map<String, String> extras = new HashMap<>();
        // The status starts as "2". The assertion below expects the empty string, so sendPicture
        // itself must reset it on the stored message.
        extras.put("translate_rpc_status", "2");

        String path = picture.getAbsolutePath();
        new ChatMessageSender(notices[0]).sendPicture(path, path, 1, extras, false);

        List<Message> held = notices[0].messages();
        // The sent message is taken as the last one held, which depends on messages() listing them
        // in send order.
        Message sent = held.get(held.size() - 1);
        assertEquals(path, sent.pictureUrl());
        assertEquals("", sent.localExtension("translate_rpc_status"));
        ImageMagician magician = (ImageMagician) Doraemon.getArtifact("IMAGE");
        // Caching finishes after sendPicture returns, so the test polls up to 50 times at 100 ms,
        // about 5 s. It stops as soon as the cache has the path.
        for (int i = 0; i < 50 && !magician.hasImageCache(path); i++) {
            Thread.sleep(100);
        }
        assertTrue(magician.hasImageCache(path));
        // Sending must leave the source file in place.
        assertTrue(picture.exists());
    }
}

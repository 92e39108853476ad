package com.alibaba.android.dingtalkim.imtools;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.cache.Cache;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import java.util.Map;

import unnamed.ActivityChecker;

/**
 * The end of a picture's or video's send: the translate status in its extras is reset, and once it
 * is sent the local file (and the source it was made from, when that differs) goes into the image
 * cache under the sent picture's URL, or a video into the cache, off the main thread; then the
 * sender's listener hears of it.
 */
final class ChatMessageSender$5 implements Callback<Message> {

    final String filePath;

    final String sourcePath;

    final boolean deleteSource;

    private final Map extras;

    private final ChatMessageSender.SendCallback result;

    ChatMessageSender$5(ChatMessageSender sender, String filePath, String sourcePath, boolean deleteSource,
            Map extras) {
        this.filePath = filePath;
        this.sourcePath = sourcePath;
        this.deleteSource = deleteSource;
        this.extras = extras;
        this.result = new ChatMessageSender.SendCallback(sender);
    }

    @Override
    public void onSuccess(Message message) {
        if (extras != null) {
            new ChatMessageSender$5$1(this, extras, message).run();
        }
        MessageContent content = message.messageContent();
        if (content instanceof MessageContent.VideoContent) {
            ActivityChecker.newThread("ChatMessageSender").start(new ChatMessageSender$5$5(this,
                    (Cache) Doraemon.getArtifact("CACHE"), (MessageContent.VideoContent) content, message));
        } else if (content instanceof MessageContent.CommonVideoContent) {
            ActivityChecker.newThread("ChatMessageSender").start(new ChatMessageSender$5$7(this,
                    (Cache) Doraemon.getArtifact("CACHE"), (MessageContent.CommonVideoContent) content, message));
        } else {
            ImageMagician magician = (ImageMagician) Doraemon.getArtifact("IMAGE");
            String url = message.pictureUrl();
            ActivityChecker.newThread("ChatMessageSender").start(new ChatMessageSender$5$2(this, magician, url, url));
            if (sourcePath != null && !sourcePath.equals(filePath)) {
                ActivityChecker.newThread("ChatMessageSender").start(new ChatMessageSender$5$4(this, magician, url, url));
            }
        }
        result.onSuccess(message);
    }

    @Override
    public void onException(String code, String reason) {
        result.onException(code, reason);
    }

    @Override
    public void onProgress(Message message, int progress) {
        result.onProgress(message, progress);
    }
}

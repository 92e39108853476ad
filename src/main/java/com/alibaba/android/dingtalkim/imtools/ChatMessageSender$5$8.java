package com.alibaba.android.dingtalkim.imtools;

import com.alibaba.doraemon.image.ImageMagician;

import java.io.File;

import unnamed.CacheManager;

final class ChatMessageSender$5$8 implements Runnable {
    final ChatMessageSender$5 outer;
    final ImageMagician magician;
    final String key;
    final String mediaId;

    ChatMessageSender$5$8(ChatMessageSender$5 outer, ImageMagician magician, String key, String mediaId) {
        this.outer = outer;
        this.magician = magician;
        this.key = key;
        this.mediaId = mediaId;
    }

    @Override
    public final void run() {
        // Caching and the mediaId update both come before the delete, so filePath still exists
        // when read here.
        this.magician.fillImage2Cache(this.key, this.outer.filePath);
        CacheManager.getInstance().update(this.mediaId, null);
        new StringBuilder().append(this.outer.filePath).append("->").append(this.key);
        if(!this.outer.deleteSource) {
            return;
        }

        try {
            com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(new File(this.outer.filePath));
        } catch(Exception e2) {
            e2.printStackTrace();
            return;
        }
    }
}

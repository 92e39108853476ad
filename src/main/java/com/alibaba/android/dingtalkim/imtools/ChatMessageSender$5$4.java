package com.alibaba.android.dingtalkim.imtools;

import com.alibaba.doraemon.image.ImageMagician;

import java.io.File;

import unnamed.CacheManager;

final class ChatMessageSender$5$4 implements Runnable {
    final ChatMessageSender$5 outer;
    final ImageMagician magician;
    final String key;
    final String mediaId;

    ChatMessageSender$5$4(ChatMessageSender$5 outer, ImageMagician magician, String key, String mediaId) {
        this.outer = outer;
        this.magician = magician;
        this.key = key;
        this.mediaId = mediaId;
    }

    @Override
    public final void run() {
        // This task reads and deletes sourcePath, not filePath. Both steps must use the same
        // field.
        this.magician.fillImage2Cache(this.key, this.outer.sourcePath);
        CacheManager.getInstance().update(this.mediaId, null);
        if(!this.outer.deleteSource) {
            return;
        }

        // The delete comes only after caching and the CacheManager update, so the file is read
        // first.
        try {
            com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(new File(this.outer.sourcePath));
        } catch(Exception e2) {
            e2.printStackTrace();
            return;
        }
    }
}

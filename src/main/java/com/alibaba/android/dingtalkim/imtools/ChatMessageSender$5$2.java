package com.alibaba.android.dingtalkim.imtools;

import com.alibaba.doraemon.image.ImageMagician;

import java.io.File;

import unnamed.CacheManager;

final class ChatMessageSender$5$2 implements Runnable {
    final ChatMessageSender$5 outer;
    final ImageMagician magician;
    final String key;
    final String mediaId;

    ChatMessageSender$5$2(ChatMessageSender$5 outer, ImageMagician magician, String key, String mediaId) {
        this.outer = outer;
        this.magician = magician;
        this.key = key;
        this.mediaId = mediaId;
    }

    @Override
    public final void run() {
        // Caching must run before the delete below, which removes the file being read here.
        this.magician.fillImage2Cache(this.key, this.outer.filePath);
        CacheManager.getInstance().update(this.mediaId, null);
        // When deleteSource is false, the file at filePath is left in place.
        if(!this.outer.deleteSource) {
            return;
        }

        // The source file is no longer needed once it is in the cache
        try {
            com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(new File(this.outer.filePath));
        } catch(Exception e2) {
            e2.printStackTrace();
            return;
        }
    }
}

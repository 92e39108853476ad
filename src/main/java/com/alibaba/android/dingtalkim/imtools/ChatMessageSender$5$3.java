package com.alibaba.android.dingtalkim.imtools;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.wukong.im.Message;

import java.io.File;

import unnamed.Logger;
import unnamed.SpaceFileResolver;
import unnamed.StringUtils2;

final class ChatMessageSender$5$3 implements Runnable {
    final ChatMessageSender$5 outer;
    final Message message;
    final ImageMagician magician;

    ChatMessageSender$5$3(ChatMessageSender$5 outer, Message message, ImageMagician magician) {
        this.outer = outer;
        this.message = message;
        this.magician = magician;
    }

    @Override
    public final void run() {
        // Only a message that resolves to a space file is cached. Otherwise the task goes straight
        // to the optional delete.
        SpaceDo spaceDo = SpaceFileResolver.getSpaceDo(this.message);
        if(spaceDo != null) {
            String path = SpaceFileResolver.getFileUrl(spaceDo.spaceId, spaceDo.fileId, spaceDo.fileType);
            // An empty URL skips caching but still lets the delete below run.
            if(!TextUtils.isEmpty(path)) {
                Logger.log("im", null, StringUtils2.concat(new String[]{"fill image into cache: ", path}));
                // The resolved URL serves as the cache target here. This runs before the delete,
                // which removes the file at filePath.
                this.magician.fillImage2Cache(null, path, this.outer.filePath, null, 10);
            }
        }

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

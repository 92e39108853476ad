package com.alibaba.android.dingtalkim.imtools;

import com.alibaba.doraemon.cache.Cache;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.CacheKeyBuilder;

final class ChatMessageSender$5$5 implements Runnable {
    final ChatMessageSender$5 outer;
    final Cache cache;
    final MessageContent.VideoContent content;
    final Message message;

    ChatMessageSender$5$5(ChatMessageSender$5 outer, Cache cache, MessageContent.VideoContent content, Message message) {
        this.outer = outer;
        this.cache = cache;
        this.content = content;
        this.message = message;
    }

    @Override
    public final void run() {
        // One File object is both streamed into the cache and later deleted, so both steps act on
        // the same path.
        File localFile = new File(this.outer.filePath);
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(localFile);
        } catch(FileNotFoundException e6) {
            e6.printStackTrace();
        }

        if(fileInputStream != null) {
            try {
                this.cache.wirteHuge(CacheKeyBuilder.build(((MessageContent.MediaContent)this.content), this.message), fileInputStream, null);
            } finally {
                try {
                    fileInputStream.close();
                } catch(IOException e8) {
                    e8.printStackTrace();
                }
            }
        }

        if(!this.outer.deleteSource) {
            return;
        }

        try {
            com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(localFile);
        } catch(Exception e9) {
            e9.printStackTrace();
            return;
        }
    }
}

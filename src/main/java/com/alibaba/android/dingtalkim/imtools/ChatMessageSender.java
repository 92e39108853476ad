/*
 * Builds chat messages and sends each one to the single conversation given at construction. The
 * message types are text, replies, mail cards, links, emotions, name cards, cloud-space files,
 * pictures and videos. Non-media sends report through SendCallback, which passes success, failure
 * and progress to senderListener if it is set when the callback runs. Pictures and videos use
 * MediaSendCallback instead. On success it resets the translate status in any extras, starts a
 * cache task chosen by the sent message's content type, and then forwards the outcome to its own
 * SendCallback. Both listeners are public fields read at callback time, so they can be set or
 * replaced after construction.
 */
package com.alibaba.android.dingtalkim.imtools;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.models.dos.mail.MailDo;
import com.alibaba.android.dingtalkbase.models.dos.namecard.NamecardDo;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.cache.Cache;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.wukong.im.MessageContent;

import java.util.Map;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.Logger;
import unnamed.ActivityChecker;
import unnamed.CacheKeyBuilder;
import unnamed.CacheManager;
import unnamed.SpaceFileResolver;
import unnamed.StringUtils2;

/**
 * Sends messages to one conversation and tells senderListener how each send ended.
 */
public class ChatMessageSender {

    private static final String TAG = "ChatMessageSender";

    /**
     * Fixed target of every send from this instance.
     */
    private final Conversation conversation;

    /**
     * Read on each callback rather than captured, so if it is null at that moment the outcome is
     * dropped, though failures are still logged.
     */
    public ChatSenderListener senderListener;

    /**
     * Optional; when it is null, sendReply goes straight to sending.
     */
    public ChatSenderReplyBeforeListener replyBeforeListener;

    public ChatMessageSender(Conversation conversation) {
        this.conversation = conversation;
    }

    /** Sends text as the signed-in user; anonymous is 1 for a text sent without the sender's name. */
    public void sendText(String text, int anonymous) {
        Message message = IMEngine.getIMService(MessageBuilder.class).buildTextMessage(text,
                System.currentTimeMillis());
        // Only exactly 1 marks the message; 0, 2 or any other value sends it with no anonymous
        // extension.
        if (anonymous == 1) {
            message.putExtension("anonymous", "1");
        }
        // Each send gets its own callback object, which holds this sender rather than a listener.
        message.sendTo(conversation, new SendCallback(this));
    }

    /** Sends text; display is what the page shows for it until it is sent. */
    public void sendTextWithDisplay(String text, Object display, int anonymous) {
        sendText(text, anonymous);
    }

    /** Sends a mail as a mail card: its server id and subject. */
    public void sendObject(Object object) {
        // Only a MailDo is sent; any other object, including null, returns without sending and
        // without any listener call.
        if (object instanceof MailDo) {
            // A bare Message carries the card entirely in its extensions; the type key says how
            // the other keys are meant to be read.
            Message message = new Message();
            message.putExtension("type", "mail");
            message.putExtension("mail_server_id", ((MailDo) object).serverId);
            message.putExtension("mail_subject", ((MailDo) object).subject);
            message.sendTo(conversation, new SendCallback(this));
        }
    }

    /** Sends a link card: the page's URL, title, description and icon. */
    public void sendLink(String url, String title, String description, String iconUrl) {
        // Each value goes into its extension as given, with no check for null or empty strings.
        Message message = new Message();
        message.putExtension("type", "link");
        message.putExtension("link_url", url);
        message.putExtension("link_title", title);
        message.putExtension("link_description", description);
        message.putExtension("link_icon", iconUrl);
        message.sendTo(conversation, new SendCallback(this));
    }

    /** Sends an emotion, by its media id. */
    public void sendEmotion(String mediaId) {
        Message message = new Message();
        message.putExtension("type", "emotion");
        message.putExtension("emotion_media_id", mediaId);
        message.sendTo(conversation, new SendCallback(this));
    }

    /** Sends a cloud-space file as a file message, or a name card as a card; anything else as sendObject does. */
    public void send(Object object) {
        Message message;
        // A null object fails both checks and falls through to sendObject, which then sends
        // nothing.
        if (object instanceof SpaceDo) {
            SpaceDo spaceDo = (SpaceDo) object;
            // The builder makes the file message from the space and file ids; type and
            // organisation ride along as extensions.
            message = IMEngine.getIMService(MessageBuilder.class).buildFileMessage(spaceDo.spaceId, spaceDo.fileId);
            message.putExtension("fileType", spaceDo.fileType);
            message.putExtension("orgId", spaceDo.orgId);
        } else if (object instanceof NamecardDo) {
            message = new Message();
            message.putExtension("type", "namecard");
            // The uid is turned into text, e.g. 42 becomes "42", so it is stored as text like the
            // name beside it.
            message.putExtension("namecard_uid", String.valueOf(((NamecardDo) object).uid));
            message.putExtension("namecard_name", ((NamecardDo) object).name);
        } else {
            // The return skips the shared sendTo below, because sendObject sends on its own.
            sendObject(object);
            return;
        }
        message.sendTo(conversation, new SendCallback(this));
    }

    /** Sends the text of param, with its @-mentions, as a reply to origin. */
    public void sendReply(Message origin, MessageBuilderParam param) {
        // The origin goes to the builder along with the text and mentioned open ids from param,
        // which ties the new text message to the one replied to.
        Message message = IMEngine.getIMService(MessageBuilder.class)
                .buildTextMessage(param.text, param.atOpenIds, origin);
        // Runs before sendTo, so the listener gets the built message before it is sent.
        if (replyBeforeListener != null) {
            replyBeforeListener.onBeforeSend(origin, message);
        }
        message.sendTo(conversation, new SendCallback(this));
    }

    /**
     * Another entry point for sendReply, with the same arguments and the same effect.
     */
    public void send(Message origin, MessageBuilderParam param) {
        sendReply(origin, param);
    }

    /**
     * Sends the picture at url (the local path when it is not uploaded yet; both are the same here),
     * then caches it from localPath. The quality and original flag travel with the picture only where
     * a server reads them; the caller's files are kept.
     */
    public void sendPicture(String url, String localPath, int quality, Map extras, boolean original) {
        // localPath becomes the callback's filePath and url becomes its sourcePath. When the two
        // differ, both files are cached under the sent picture's URL. deleteSource is false, so
        // neither file is removed.
        IMEngine.getIMService(MessageBuilder.class).buildImageMessage(url)
                .sendTo(conversation, new MediaSendCallback(this, localPath, url, false, extras));
    }

    /**
     * Sends the video at path: an mp4 as a short video, another format as a video file; once sent
     * it is kept in the cache, and the caller's file is kept.
     */
    public void sendVideo(String path) {
        // The second builder argument is true when the name does not end in ".mp4", in any letter
        // case. For example, "a.MP4" gives false and "a.mov" gives true. Because path is both
        // filePath and sourcePath, no separate source copy is cached.
        IMEngine.getIMService(MessageBuilder.class).buildVideoMessage(path, !path.toLowerCase().endsWith(".mp4"))
                .sendTo(conversation, new MediaSendCallback(this, path, path, false, null));
    }

    /** How a send ended. */
    public interface ChatSenderListener {
        void onSuccess(Message message);

        /**
         * message may be null, because SendCallback passes null: the failure callback it adapts
         * gives only a code and a reason.
         */
        void onFailed(Message message, String code, String reason);

        /**
         * progress is passed through unchanged from the send callback.
         */
        void onProgress(Message message, int progress);
    }

    /** Called with the message replied to and the new message, before it goes out. */
    public interface ChatSenderReplyBeforeListener {
        void onBeforeSend(Message originMsg, Message newMessage);
    }

    /**
     * Adapts the send callback to the sender's listener. It holds the sender rather than the
     * listener, so whichever listener is set when the callback fires is the one used.
     */
    static final class SendCallback implements Callback<Message> {
        private final ChatMessageSender sender;

        SendCallback(ChatMessageSender sender) {
            this.sender = sender;
        }

        @Override
        public void onSuccess(Message message) {
            if (sender.senderListener != null) {
                sender.senderListener.onSuccess(message);
            }
        }

        @Override
        public void onException(String code, String reason) {
            // Logged before the null check, so a failure is recorded even when no listener is set.
            Logger.log("im", TAG, "send failed ", code, reason);
            if (sender.senderListener != null) {
                sender.senderListener.onFailed(null, code, reason);
            }
        }

        @Override
        public void onProgress(Message message, int progress) {
            if (sender.senderListener != null) {
                sender.senderListener.onProgress(message, progress);
            }
        }
    }

    /**
     * The end of a picture's or video's send: the translate status in its extras is reset, and once it
     * is sent the local file (and the source it was made from, when that differs) goes into the image
     * cache under the sent picture's URL, or a video into the cache, off the main thread; then the
     * sender's listener hears of it.
     */
    static final class MediaSendCallback implements Callback<Message> {

        /**
         * Local file cached after sending: localPath for pictures, the given path for videos.
         */
        final String filePath;

        /**
         * Second file, cached under the same key when it is non-null and differs from filePath.
         */
        final String sourcePath;

        /**
         * When true, each cache task deletes its file after caching it; sendPicture and sendVideo
         * both pass false.
         */
        final boolean deleteSource;

        /**
         * Picture extras from the caller; when null, no translate reset runs.
         */
        private final Map extras;

        /**
         * Receives every outcome after this callback's own work, so all listener calls happen in
         * one place.
         */
        private final ChatMessageSender.SendCallback result;

        MediaSendCallback(ChatMessageSender sender, String filePath, String sourcePath, boolean deleteSource,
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
                // Runs directly rather than on another thread, so the status is reset before any
                // cache task starts and before the listener hears of success.
                new ResetTranslateStatus(this, extras, message).run();
            }
            MessageContent content = message.messageContent();
            // The sent message's content picks the cache path: short video, common video, or
            // anything else, which is treated as a picture.
            if (content instanceof MessageContent.VideoContent) {
                ActivityChecker.newThread("ChatMessageSender").start(new CacheVideoTask(this,
                        (Cache) Doraemon.getArtifact("CACHE"), (MessageContent.VideoContent) content, message));
            } else if (content instanceof MessageContent.CommonVideoContent) {
                ActivityChecker.newThread("ChatMessageSender").start(new CacheCommonVideoTask(this,
                        (Cache) Doraemon.getArtifact("CACHE"), (MessageContent.CommonVideoContent) content, message));
            } else {
                ImageMagician magician = (ImageMagician) Doraemon.getArtifact("IMAGE");
                // The sent picture's URL serves as both the cache key and the mediaId for the
                // tasks.
                String url = message.pictureUrl();
                ActivityChecker.newThread("ChatMessageSender").start(new CacheFileTask(this, magician, url, url));
                // For example, localPath "/a.jpg" with url "/b.jpg" caches both files under the
                // URL. Equal paths cache the file once, and a null sourcePath caches only
                // filePath.
                if (sourcePath != null && !sourcePath.equals(filePath)) {
                    ActivityChecker.newThread("ChatMessageSender").start(new CacheSourceTask(this, magician, url, url));
                }
            }
            // Called as soon as the tasks are handed off, without waiting on them here, so the
            // listener may hear of success before the files are cached.
            result.onSuccess(message);
        }

        @Override
        public void onException(String code, String reason) {
            // A failure does no cache work and passes straight on to the listener.
            result.onException(code, reason);
        }

        @Override
        public void onProgress(Message message, int progress) {
            result.onProgress(message, progress);
        }

        /**
         * Blanks translate_rpc_status in the extras map it is given, then stores the whole map as
         * the message's local extras. The change is written into the caller's own map object.
         */
        static final class ResetTranslateStatus implements Runnable {
            final MediaSendCallback outer;
            final Map extras;
            final Message message;

            ResetTranslateStatus(MediaSendCallback outer, Map extras, Message message) {
                this.outer = outer;
                this.extras = extras;
                this.message = message;
            }

            @Override
            public final void run() {
                this.extras.put("translate_rpc_status", "");
                this.message.updateLocalExtras(this.extras);
            }
        }

        /**
         * Caches the image at filePath under key, then calls CacheManager's update for mediaId
         * with null, and deletes filePath only when deleteSource is set.
         */
        static final class CacheFileTask implements Runnable {
            final MediaSendCallback outer;
            final ImageMagician magician;
            final String key;
            final String mediaId;

            CacheFileTask(MediaSendCallback outer, ImageMagician magician, String key, String mediaId) {
                this.outer = outer;
                this.magician = magician;
                this.key = key;
                this.mediaId = mediaId;
            }

            @Override
            public final void run() {
                this.magician.fillImage2Cache(this.key, this.outer.filePath);
                CacheManager.getInstance().update(this.mediaId, null);
                if(!this.outer.deleteSource) {
                    return;
                }

                // The source file is no longer needed once it is in the cache
                try {
                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(new File(this.outer.filePath));
                } catch(Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        /**
         * Looks up the space file behind the message. When both it and its URL exist, it fills the
         * image cache for that URL from filePath. Deletion follows the same deleteSource rule as
         * the other tasks.
         */
        static final class CacheSpaceFileTask implements Runnable {
            final MediaSendCallback outer;
            final Message message;
            final ImageMagician magician;

            CacheSpaceFileTask(MediaSendCallback outer, Message message, ImageMagician magician) {
                this.outer = outer;
                this.message = message;
                this.magician = magician;
            }

            @Override
            public final void run() {
                SpaceDo spaceDo = SpaceFileResolver.getSpaceDo(this.message);
                if(spaceDo != null) {
                    String path = SpaceFileResolver.getFileUrl(spaceDo.spaceId, spaceDo.fileId, spaceDo.fileType);
                    // A null or empty URL skips caching but still reaches the delete step.
                    if(!TextUtils.isEmpty(path)) {
                        Logger.log("im", null, StringUtils2.concat(new String[]{"fill image into cache: ", path}));
                        this.magician.fillImage2Cache(null, path, this.outer.filePath, null, 10);
                    }
                }

                if(!this.outer.deleteSource) {
                    return;
                }

                try {
                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(new File(this.outer.filePath));
                } catch(Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        /**
         * Same steps as CacheFileTask but on sourcePath, so the original picture is stored under
         * the sent picture's key as well.
         */
        static final class CacheSourceTask implements Runnable {
            final MediaSendCallback outer;
            final ImageMagician magician;
            final String key;
            final String mediaId;

            CacheSourceTask(MediaSendCallback outer, ImageMagician magician, String key, String mediaId) {
                this.outer = outer;
                this.magician = magician;
                this.key = key;
                this.mediaId = mediaId;
            }

            @Override
            public final void run() {
                this.magician.fillImage2Cache(this.key, this.outer.sourcePath);
                CacheManager.getInstance().update(this.mediaId, null);
                if(!this.outer.deleteSource) {
                    return;
                }

                try {
                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(new File(this.outer.sourcePath));
                } catch(Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        /**
         * Copies the local video into the cache as a stream, under a key built from the video
         * content and the message.
         */
        static final class CacheVideoTask implements Runnable {
            final MediaSendCallback outer;
            final Cache cache;
            final MessageContent.VideoContent content;
            final Message message;

            CacheVideoTask(MediaSendCallback outer, Cache cache, MessageContent.VideoContent content, Message message) {
                this.outer = outer;
                this.cache = cache;
                this.content = content;
                this.message = message;
            }

            @Override
            public final void run() {
                // The same File object is used later for the delete step, so both steps act on
                // filePath.
                File localFile = new File(this.outer.filePath);
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(localFile);
                } catch(FileNotFoundException e) {
                    e.printStackTrace();
                }

                if(fileInputStream != null) {
                    try {
                        this.cache.wirteHuge(CacheKeyBuilder.build(this.content, this.message), fileInputStream, null);
                    } finally {
                        try {
                            fileInputStream.close();
                        } catch(IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if(!this.outer.deleteSource) {
                    return;
                }

                try {
                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(localFile);
                } catch(Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        /**
         * Same steps as CacheSourceTask: caches sourcePath under key, updates mediaId, and deletes
         * sourcePath only when deleteSource is set.
         */
        static final class CacheSourceTracedTask implements Runnable {
            final MediaSendCallback outer;
            final ImageMagician magician;
            final String key;
            final String mediaId;

            CacheSourceTracedTask(MediaSendCallback outer, ImageMagician magician, String key, String mediaId) {
                this.outer = outer;
                this.magician = magician;
                this.key = key;
                this.mediaId = mediaId;
            }

            @Override
            public final void run() {
                this.magician.fillImage2Cache(this.key, this.outer.sourcePath);
                CacheManager.getInstance().update(this.mediaId, null);
                new StringBuilder().append(this.outer.sourcePath).append("->").append(this.key);
                if(!this.outer.deleteSource) {
                    return;
                }

                try {
                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(new File(this.outer.sourcePath));
                } catch(Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        /**
         * Same steps as CacheVideoTask, but for the common video content type, with the key built
         * from that content.
         */
        static final class CacheCommonVideoTask implements Runnable {
            final MediaSendCallback outer;
            final Cache cache;
            final MessageContent.CommonVideoContent content;
            final Message message;

            CacheCommonVideoTask(MediaSendCallback outer, Cache cache, MessageContent.CommonVideoContent content, Message message) {
                this.outer = outer;
                this.cache = cache;
                this.content = content;
                this.message = message;
            }

            @Override
            public final void run() {
                File localFile = new File(this.outer.filePath);
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(localFile);
                } catch(FileNotFoundException e) {
                    e.printStackTrace();
                }

                if(fileInputStream != null) {
                    try {
                        this.cache.wirteHuge(CacheKeyBuilder.build(this.content, this.message), fileInputStream, null);
                    } finally {
                        try {
                            fileInputStream.close();
                        } catch(IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if(!this.outer.deleteSource) {
                    return;
                }

                try {
                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(localFile);
                } catch(Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        /**
         * Same steps as CacheFileTask: caches filePath under key, updates mediaId, and deletes
         * filePath only when deleteSource is set.
         */
        static final class CacheFileTracedTask implements Runnable {
            final MediaSendCallback outer;
            final ImageMagician magician;
            final String key;
            final String mediaId;

            CacheFileTracedTask(MediaSendCallback outer, ImageMagician magician, String key, String mediaId) {
                this.outer = outer;
                this.magician = magician;
                this.key = key;
                this.mediaId = mediaId;
            }

            @Override
            public final void run() {
                this.magician.fillImage2Cache(this.key, this.outer.filePath);
                CacheManager.getInstance().update(this.mediaId, null);
                new StringBuilder().append(this.outer.filePath).append("->").append(this.key);
                if(!this.outer.deleteSource) {
                    return;
                }

                try {
                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(new File(this.outer.filePath));
                } catch(Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        /**
         * Same steps as CacheFileTracedTask, with the same fields and order.
         */
        static final class CacheFileTracedTaskTwin implements Runnable {
            final MediaSendCallback outer;
            final ImageMagician magician;
            final String key;
            final String mediaId;

            CacheFileTracedTaskTwin(MediaSendCallback outer, ImageMagician magician, String key, String mediaId) {
                this.outer = outer;
                this.magician = magician;
                this.key = key;
                this.mediaId = mediaId;
            }

            @Override
            public final void run() {
                this.magician.fillImage2Cache(this.key, this.outer.filePath);
                CacheManager.getInstance().update(this.mediaId, null);
                new StringBuilder().append(this.outer.filePath).append("->").append(this.key);
                if(!this.outer.deleteSource) {
                    return;
                }

                try {
                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(new File(this.outer.filePath));
                } catch(Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}

package com.alibaba.android.dingtalkim.imtools;

import com.alibaba.android.dingtalkbase.models.dos.mail.MailDo;
import com.alibaba.android.dingtalkbase.models.dos.namecard.NamecardDo;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import java.util.Map;

import unnamed.Logger;

/**
 * Sends messages to one conversation and tells senderListener how each send ended.
 */
public class ChatMessageSender {

    private static final String TAG = "ChatMessageSender";

    private final Conversation conversation;

    public ChatSenderListener senderListener;

    public ChatSenderReplyBeforeListener replyBeforeListener;

    public ChatMessageSender(Conversation conversation) {
        this.conversation = conversation;
    }

    /** Sends text as the signed-in user; anonymous is 1 for a text sent without the sender's name. */
    public void sendText(String text, int anonymous) {
        Message message = IMEngine.getIMService(MessageBuilder.class).buildTextMessage(text,
                System.currentTimeMillis());
        if (anonymous == 1) {
            message.putExtension("anonymous", "1");
        }
        message.sendTo(conversation, new SendCallback(this));
    }

    /** Sends text; display is what the page shows for it until it is sent. */
    public void sendTextWithDisplay(String text, Object display, int anonymous) {
        sendText(text, anonymous);
    }

    /** Sends a mail as a mail card: its server id and subject. */
    public void sendObject(Object object) {
        if (object instanceof MailDo) {
            Message message = new Message();
            message.putExtension("type", "mail");
            message.putExtension("mail_server_id", ((MailDo) object).serverId);
            message.putExtension("mail_subject", ((MailDo) object).subject);
            message.sendTo(conversation, new SendCallback(this));
        }
    }

    /** Sends a link card: the page's URL, title, description and icon. */
    public void sendLink(String url, String title, String description, String iconUrl) {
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
        if (object instanceof SpaceDo) {
            SpaceDo spaceDo = (SpaceDo) object;
            message = IMEngine.getIMService(MessageBuilder.class).buildFileMessage(spaceDo.spaceId, spaceDo.fileId);
            message.putExtension("fileType", spaceDo.fileType);
            message.putExtension("orgId", spaceDo.orgId);
        } else if (object instanceof NamecardDo) {
            message = new Message();
            message.putExtension("type", "namecard");
            message.putExtension("namecard_uid", String.valueOf(((NamecardDo) object).uid));
            message.putExtension("namecard_name", ((NamecardDo) object).name);
        } else {
            sendObject(object);
            return;
        }
        message.sendTo(conversation, new SendCallback(this));
    }

    /** Sends the text of param, with its @-mentions, as a reply to origin. */
    public void sendReply(Message origin, MessageBuilderParam param) {
        Message message = IMEngine.getIMService(MessageBuilder.class)
                .buildTextMessage(param.text, param.atOpenIds, origin);
        if (replyBeforeListener != null) {
            replyBeforeListener.onBeforeSend(origin, message);
        }
        message.sendTo(conversation, new SendCallback(this));
    }

    public void send(Message origin, MessageBuilderParam param) {
        sendReply(origin, param);
    }

    /**
     * Sends the picture at url (the local path when it is not uploaded yet; both are the same here),
     * then caches it from localPath. The quality and original flag travel with the picture only where
     * a server reads them; the caller's files are kept.
     */
    public void sendPicture(String url, String localPath, int quality, Map extras, boolean original) {
        IMEngine.getIMService(MessageBuilder.class).buildImageMessage(url)
                .sendTo(conversation, new ChatMessageSender$5(this, localPath, url, false, extras));
    }

    /**
     * Sends the video at path: an mp4 as a short video, another format as a video file; once sent
     * it is kept in the cache, and the caller's file is kept.
     */
    public void sendVideo(String path) {
        IMEngine.getIMService(MessageBuilder.class).buildVideoMessage(path, !path.toLowerCase().endsWith(".mp4"))
                .sendTo(conversation, new ChatMessageSender$5(this, path, path, false, null));
    }

    /** How a send ended. */
    public interface ChatSenderListener {
        void onSuccess(Message message);

        void onFailed(Message message, String code, String reason);

        void onProgress(Message message, int progress);
    }

    /** Called with the message replied to and the new message, before it goes out. */
    public interface ChatSenderReplyBeforeListener {
        void onBeforeSend(Message originMsg, Message newMessage);
    }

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
}

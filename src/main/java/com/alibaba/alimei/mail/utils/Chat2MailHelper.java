/*
 * Builds compose content from a chat in one synchronous pass over the messages. The listener hears
 * onStart first, then a single onSuccess on the same thread with every part gathered. Body lines,
 * Uris and space files keep the order of the messages list.
 */
package com.alibaba.alimei.mail.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.alimei.sdk.model.AttachmentModel;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns chat messages into mail content: the chat's title as the subject, one line per text
 * message ("nick: text"), the pictures as Uris and the cloud-space files as SpaceDos.
 */
public class Chat2MailHelper {

    public interface Chat2MailHelperListener {
        void onStart();

        void onSuccess(String subject, String body, List<Uri> uris, List<SpaceDo> spaces, List<AttachmentModel> attachments);
    }

    public static void convert(Conversation conversation, List<Message> messages, Chat2MailHelperListener listener) {
        listener.onStart();
        StringBuilder body = new StringBuilder();
        List<Uri> uris = new ArrayList<>();
        List<SpaceDo> spaces = new ArrayList<>();
        for (Message message : messages) {
            // The three checks are separate, so a single message can feed several outputs. For
            // example, a message with text and a picture gives one body line and one Uri.
            if (!TextUtils.isEmpty(message.text())) {
                body.append(message.senderNick()).append(": ").append(message.text()).append('\n');
            }
            if (!TextUtils.isEmpty(message.pictureUrl())) {
                uris.add(Uri.parse(message.pictureUrl()));
            }
            if (!TextUtils.isEmpty(message.spaceFile())) {
                // Only the file id is filled in on the new SpaceDo; its other fields keep their
                // defaults.
                SpaceDo space = new SpaceDo();
                space.fileId = message.spaceFile();
                spaces.add(space);
            }
        }
        // trim drops the newline after the last line. With no messages, the body is an empty
        // string and all lists are empty. The attachment list passed here is always new and empty.
        listener.onSuccess(conversation.title(), body.toString().trim(), uris, spaces, new ArrayList<AttachmentModel>());
    }
}

package com.alibaba.android.dingtalkim.base;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.model.FloatWindowObject;
import com.alibaba.android.dingtalkim.base.model.MessageForwardObject;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM module's public calls that the other modules make. The app reaches the implementation as
 * the plugin registry's IM interface.
 */
public interface IMInterface {

    /** The impl name under which the plugin registry builds the implementation. */
    String IMPL_NAME = "im_interface";

    static IMInterface getInstance() {
        return Holder.INSTANCE;
    }

    /** Opens the conversation with that id; an "a:b" id that has no conversation yet gets a single chat. */
    void navToChat(Activity activity, String conversationId, Bundle extras, boolean flag);

    /** Opens the conversation from outside a task (a link, a notification) in a new task. */
    void navToConversation(Context context, String targetId, Bundle extras);

    void navToConversationById(Activity activity, String conversationId, boolean flag);

    /** Opens the single chat with uid from a profile, marking it read. */
    void navToChatFromProfile(Activity activity, long uid);

    /** Opens the single chat with uid, creating it when missing, with the page tag. */
    void navToSingleChat(Activity activity, long uid, Bundle extras, String tag);

    void navToPublicConversation(Activity activity, String conversationId, String tag);

    void nav2ChatListDetailFromDingAttachment(Activity activity, String conversationId, List<Long> idList, String title);

    void getMessageById(String conversationId, long messageId, ApiEventListener listener);

    /** Forwards a message or cloud-space file to the conversation that forward names. */
    void forwardMsg(DingtalkBaseActivity activity, MessageForwardObject forward);

    void sendReplyText(String conversationId, long messageId, String text, HashMap<Long, String> atOpenIds,
            ApiEventListener listener);

    void sendPicture(String conversationId, String content, Map<String, String> extras, Callback<Void> callback);

    /** Joins the group of a card; where only the owner may add, opens the apply page for a result. */
    void joinGroup(Activity activity, String conversationId, int requestCode, Callback<Void> callback);

    /** Carries out a markdown link (dtmd scheme) tapped in a message of the conversation; the link's "mid" names the message. */
    void handleDtmdUrl(Context context, String conversationId, Uri uri);

    /**
     * Puts the thumbnail of the encrypted picture of a message into the image cache under key;
     * callback gets the key.
     */
    void getEncryptImageThumb(String conversationId, long messageId, String key, Callback<String> callback);

    /** The windows floating over the chat: the list "windows" of its extension "followFloatingWindow". */
    List<FloatWindowObject> getFloatWindows(Conversation conversation);

    long getChatPeerUid(String conversationId);

    SpannableString getEmojiSpannable(Context context, CharSequence text, float textSize, boolean scaled);

    /** Built on first use from the plugin registry. */
    final class Holder {
        static final IMInterface INSTANCE = (IMInterface) PluginFramework.getInstance().buildPlugin(IMPL_NAME);

        private Holder() {
        }
    }
}

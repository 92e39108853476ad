package com.alibaba.android.dingtalkim.impls;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.model.FloatWindowObject;
import com.alibaba.android.dingtalkim.base.model.MessageForwardObject;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.rimet.emoj.EmojIcons;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logger;

/**
 * The IM module's public calls, each run against the IM SDK: it looks the conversation up and hands
 * the result to the callback class of the call, which opens, sends or reports.
 */
public class IMInterfaceImpl implements IMInterface {

    private static final String TAG = "IMInterfaceImpl";

    /** The home page's route; with to_page=to_chat it shows the chat of conversation_id. */
    static final String HOME_URL = "https://qr.dingtalk.com/ding/home.html";

    private static ConversationService conversationService() {
        return IMEngine.getIMService(ConversationService.class);
    }

    /**
     * Opens the chat of conversation through the home route, then lets rewriter add its flags and
     * extras. The flag is handed on by the callers; none of them sets it.
     */
    static void openConversation(Context context, Conversation conversation, Bundle extras,
            IntentRewriter rewriter, boolean flag) {
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(context).to(HOME_URL, intent -> {
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.putExtra("to_page", "to_chat");
            intent.putExtra("conversation_id", conversation.conversationId());
            intent.putExtra("conversation", conversation);
            return rewriter == null ? intent : rewriter.onIntentRewrite(intent);
        });
    }

    /** Opens the chat from a page, the page's tag going along as the extra "tag". */
    static void showConversation(Activity activity, Conversation conversation, Bundle bundle, String tag,
            boolean flag) {
        Bundle extras = bundle == null ? new Bundle() : new Bundle(bundle);
        if (tag != null) {
            extras.putString("tag", tag);
        }
        openConversation(activity, conversation, extras, null, flag);
    }

    void openPublicConversation(Activity activity, Conversation conversation, boolean flag, String tag) {
        if (conversation == null) {
            Logger.log("im", TAG, "openPublicConversation: conversation is null");
            return;
        }
        showConversation(activity, conversation, null, tag, flag);
    }

    @Override
    public void navToChat(Activity activity, String conversationId, Bundle extras, boolean flag) {
        conversationService().getConversation(
                new CreateConversationCallback(this, activity, extras, flag, conversationId), conversationId);
    }

    @Override
    public void navToConversation(Context context, String targetId, Bundle extras) {
        conversationService().getConversation(new IMInterfaceImpl$74(this, context, extras,
                new NewTaskIntentRewriter(this, extras), targetId), targetId);
    }

    @Override
    public void navToConversationById(Activity activity, String conversationId, boolean flag) {
        navToChat(activity, conversationId, null, flag);
    }

    @Override
    public void navToChatFromProfile(Activity activity, long uid) {
        conversationService().createConversation(new ConversationNavigateCallback(this, activity), "", "", null,
                1, uid);
    }

    @Override
    public void navToSingleChat(Activity activity, long uid, Bundle extras, String tag) {
        conversationService().getConversation(new ConversationOpenCallback(this, activity, extras, tag, uid),
                ConversationUtils.singleChatId(uid));
    }

    @Override
    public void navToPublicConversation(Activity activity, String conversationId, String tag) {
        conversationService().getConversation(
                new PublicConversationCallback(this, activity, tag, conversationId), conversationId);
    }

    @Override
    public void nav2ChatListDetailFromDingAttachment(Activity activity, String conversationId, List<Long> idList,
            String title) {
        conversationService().getConversation(new ChatListDetailCallback(this, idList, activity, title),
                conversationId);
    }

    @Override
    public void getMessageById(String conversationId, long messageId, ApiEventListener listener) {
        conversationService().getConversation(new ConversationMessageCallback(this, messageId, listener),
                conversationId);
    }

    @Override
    public void forwardMsg(DingtalkBaseActivity activity, MessageForwardObject forward) {
        conversationService().getConversation(new IMInterfaceImpl$78(this, activity, forward), forward.getToCid());
    }

    @Override
    public void sendReplyText(String conversationId, long messageId, String text, HashMap<Long, String> atOpenIds,
            ApiEventListener listener) {
        conversationService().getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation == null) {
                    if (listener != null) {
                        listener.onException("404", "Conversation is null");
                    }
                    return;
                }
                // A plain reply, with no listener and no mentions, is shown merged with the message it quotes.
                getMessageById(conversationId, messageId, listener == null && atOpenIds == null
                        ? new IMInterfaceImpl$89(IMInterfaceImpl.this, conversation, messageId, text)
                        : new ReplyTextCallback(IMInterfaceImpl.this, conversation, listener, text, atOpenIds));
            }

            @Override
            public void onException(String code, String reason) {
                if (listener != null) {
                    listener.onException(code, reason);
                }
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, conversationId);
    }

    @Override
    public void sendPicture(String conversationId, String content, Map<String, String> extras,
            Callback<Void> callback) {
        conversationService().getConversation(new IMInterfaceImpl$87(this, callback, conversationId, content, extras),
                conversationId);
    }

    @Override
    public void joinGroup(Activity activity, String conversationId, int requestCode, Callback<Void> callback) {
        conversationService().getConversationCard(new JoinGroupCallback(this, callback, activity, requestCode),
                conversationId);
    }

    @Override
    public void handleDtmdUrl(Context context, String conversationId, Uri uri) {
        conversationService().getConversation(new IMInterfaceImpl$88(this, uri, context), conversationId);
    }

    @Override
    public void getEncryptImageThumb(String conversationId, long messageId, String key, Callback<String> callback) {
        ImageMagician magician = (ImageMagician) Doraemon.getArtifact("IMAGE");
        getMessageById(conversationId, messageId, new ApiEventListener<Message>() {
            @Override
            public void onDataReceived(Message message) {
                if (message == null) {
                    CallbackUtils.onException(callback, "404", "no such message");
                    return;
                }
                message.getEncryptImageThumb(new ImageThumbCallback(IMInterfaceImpl.this, key, callback, magician));
            }

            @Override
            public void onException(String code, String reason) {
                CallbackUtils.onException(callback, code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    @Override
    public List<FloatWindowObject> getFloatWindows(Conversation conversation) {
        String extension = conversation == null ? null : conversation.extension("followFloatingWindow");
        if (TextUtils.isEmpty(extension)) {
            return null;
        }
        try {
            JSONArray windows = JSON.parseObject(extension).getJSONArray("windows");
            return windows == null ? null : windows.toJavaList(FloatWindowObject.class);
        } catch (JSONException e) {
            Logger.log("im", TAG, "getFloatWindows: bad extension ", extension);
            return null;
        }
    }

    @Override
    public long getChatPeerUid(String conversationId) {
        return ConversationUtils.getPeerUid(conversationId);
    }

    /**
     * The text with each emoji that has a picture shown as that picture, textSize (sp, or px when
     * not scaled) high.
     */
    @Override
    public SpannableString getEmojiSpannable(Context context, CharSequence text, float textSize, boolean scaled) {
        SpannableString spannable = new SpannableString(text);
        int size = (int) TypedValue.applyDimension(scaled ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX,
                textSize, context.getResources().getDisplayMetrics());
        for (int i = 0; i < text.length(); ) {
            int codePoint = Character.codePointAt(text, i);
            int next = i + Character.charCount(codePoint);
            int resId = EmojIcons.getEmojiResource(codePoint);
            if (resId != 0) {
                Drawable drawable = context.getResources().getDrawable(resId, null);
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), i, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = next;
        }
        return spannable;
    }
}

/*
 * Carries out the IM module's public calls against the IM SDK. Most of them look a conversation up
 * by id through ConversationService and hand the result to a nested callback class, which opens
 * the chat, forwards or sends a message, fetches an image thumbnail or dispatches a markdown link.
 * Opening a chat always ends in openConversation, which builds an intent for the home route.
 * Forwarding goes from ForwardConversationCallback through getMessageById to forwardMessage, which
 * picks a forward handler. A plain reply goes from sendReplyText through getMessageById to
 * PlainReplyListener, which can mark the new message as merged with the one it quotes.
 */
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
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.chat.combine.model.GroupRenderType;
import com.alibaba.android.dingtalkim.chat.combine.model.GroupTemplateType;
import com.alibaba.android.dingtalkim.chat.combine.model.MergeObject;
import com.alibaba.android.dingtalkim.chat.combine.model.RuleType;
import com.alibaba.android.dingtalkim.forward.BaseForwardHandler;
import com.alibaba.android.dingtalkim.forward.MessageForwardHandler;
import com.alibaba.android.dingtalkim.forward.OpenEncryptMsgForwardHandler;
import com.alibaba.android.dingtalkim.forward.SpaceForwardHandlerV2;
import com.alibaba.android.dingtalkim.mdrender.scheme.MdParams;
import com.alibaba.android.dingtalkim.mdrender.scheme.MdUrlDispatcher;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logger;
import unnamed.ActivityChecker;
import unnamed.AppContextHolder;
import unnamed.AppResourceIds;
import unnamed.ConfigUtils;
import unnamed.JsonUtils;
import unnamed.MergeMessageUtils;
import unnamed.MessageEncryptUtils;
import unnamed.NumberUtils;
import unnamed.StringUtils2;

/**
 * The IM module's public calls, each run against the IM SDK: it looks the conversation up and hands
 * the result to the callback class of the call, which opens, sends or reports.
 */
public class IMInterfaceImpl implements IMInterface {

    /**
     * The tag passed to Logger by openPublicConversation, getFloatWindows and the reply listeners.
     */
    private static final String TAG = "IMInterfaceImpl";

    /** The home page's route; with to_page=to_chat it shows the chat of conversation_id. */
    static final String HOME_URL = "https://qr.dingtalk.com/ding/home.html";

    /**
     * Fetched from IMEngine on every call rather than kept in a field; every conversation lookup
     * and creation in this class goes through it.
     */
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
            // The caller's extras go in first, so the chat keys put after them replace any extras
            // of the same name.
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.putExtra("to_page", "to_chat");
            intent.putExtra("conversation_id", conversation.conversationId());
            intent.putExtra("conversation", conversation);
            // The rewriter runs last, so it sees the finished intent and may return a different
            // one; with no rewriter the intent is used as built.
            return rewriter == null ? intent : rewriter.onIntentRewrite(intent);
        });
    }

    /** Opens the chat from a page, the page's tag going along as the extra "tag". */
    static void showConversation(Activity activity, Conversation conversation, Bundle bundle, String tag,
            boolean flag) {
        // A copy is made so that putting "tag" leaves the caller's bundle unchanged; a null bundle
        // becomes an empty one.
        Bundle extras = bundle == null ? new Bundle() : new Bundle(bundle);
        if (tag != null) {
            extras.putString("tag", tag);
        }
        // No rewriter is passed, so the intent holds only the extras and the chat keys.
        openConversation(activity, conversation, extras, null, flag);
    }

    void openPublicConversation(Activity activity, Conversation conversation, boolean flag, String tag) {
        // A missing conversation is only logged; the user sees nothing.
        if (conversation == null) {
            Logger.log("im", TAG, "openPublicConversation: conversation is null");
            return;
        }
        // With a null bundle the extras hold at most the tag.
        showConversation(activity, conversation, null, tag, flag);
    }

    @Override
    public void navToChat(Activity activity, String conversationId, Bundle extras, boolean flag) {
        // The id goes both to the lookup and to the callback, which receives the conversation
        // found.
        conversationService().getConversation(
                new CreateConversationCallback(this, activity, extras, flag, conversationId), conversationId);
    }

    @Override
    public void navToConversation(Context context, String targetId, Bundle extras) {
        // The target id is kept in the callback so that a missing single chat can be created from
        // it; NewTaskIntentRewriter rewrites the intent once the chat is opened.
        conversationService().getConversation(new TargetConversationCallback(this, context, extras,
                new NewTaskIntentRewriter(this, extras), targetId), targetId);
    }

    @Override
    public void navToConversationById(Activity activity, String conversationId, boolean flag) {
        // The same as navToChat with no extras.
        navToChat(activity, conversationId, null, flag);
    }

    @Override
    public void navToChatFromProfile(Activity activity, long uid) {
        // Empty title and icon, null and the literal 1, as TargetConversationCallback passes when
        // it creates a missing single chat, here with the profile's uid.
        conversationService().createConversation(new ConversationNavigateCallback(this, activity), "", "", null,
                1, uid);
    }

    @Override
    public void navToSingleChat(Activity activity, long uid, Bundle extras, String tag) {
        // The single chat's id is derived from the uid by ConversationUtils, so the lookup needs
        // no stored id.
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
        // The id list and title travel in the callback to the chat list detail opened after the
        // lookup.
        conversationService().getConversation(new ChatListDetailCallback(this, idList, activity, title),
                conversationId);
    }

    @Override
    public void getMessageById(String conversationId, long messageId, ApiEventListener listener) {
        // The message is reached through its conversation: the lookup result goes to
        // ConversationMessageCallback with the id and the listener. sendReplyText,
        // getEncryptImageThumb and the forward path all fetch messages through here.
        conversationService().getConversation(new ConversationMessageCallback(this, messageId, listener),
                conversationId);
    }

    @Override
    public void forwardMsg(DingtalkBaseActivity activity, MessageForwardObject forward) {
        // Only the target conversation is looked up here; the conversation holding the message is
        // resolved later from the forward object's from-cid.
        conversationService().getConversation(new ForwardConversationCallback(this, activity, forward), forward.getToCid());
    }

    @Override
    public void sendReplyText(String conversationId, long messageId, String text, HashMap<Long, String> atOpenIds,
            ApiEventListener listener) {
        conversationService().getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // A missing conversation is reported to the listener as "404"; without a listener
                // the reply is dropped silently.
                if (conversation == null) {
                    if (listener != null) {
                        listener.onException("404", "Conversation is null");
                    }
                    return;
                }
                // A plain reply, with no listener and no mentions, is shown merged with the message it quotes.
                getMessageById(conversationId, messageId, listener == null && atOpenIds == null
                        ? new PlainReplyListener(IMInterfaceImpl.this, conversation, messageId, text)
                        : new ReplyTextCallback(IMInterfaceImpl.this, conversation, listener, text, atOpenIds));
            }

            @Override
            public void onException(String code, String reason) {
                // Lookup errors reach the listener unchanged.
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
        // The cid is kept in the callback so that the sent picture can be checked against it.
        conversationService().getConversation(new PictureConversationCallback(this, callback, conversationId, content, extras),
                conversationId);
    }

    @Override
    public void joinGroup(Activity activity, String conversationId, int requestCode, Callback<Void> callback) {
        // A group is joined from its conversation card, fetched by getConversationCard rather than
        // getConversation.
        conversationService().getConversationCard(new JoinGroupCallback(this, callback, activity, requestCode),
                conversationId);
    }

    @Override
    public void handleDtmdUrl(Context context, String conversationId, Uri uri) {
        conversationService().getConversation(new DtmdUrlConversationCallback(this, uri, context), conversationId);
    }

    @Override
    public void getEncryptImageThumb(String conversationId, long messageId, String key, Callback<String> callback) {
        // The image artifact is fetched once, before the message lookup, and handed to the
        // thumbnail callback.
        ImageMagician magician = (ImageMagician) Doraemon.getArtifact("IMAGE");
        getMessageById(conversationId, messageId, new ApiEventListener<Message>() {
            @Override
            public void onDataReceived(Message message) {
                // A missing message is reported to callback as "404".
                if (message == null) {
                    CallbackUtils.onException(callback, "404", "no such message");
                    return;
                }
                message.getEncryptImageThumb(new ImageThumbCallback(IMInterfaceImpl.this, key, callback, magician));
            }

            @Override
            public void onException(String code, String reason) {
                // Lookup errors reach callback unchanged.
                CallbackUtils.onException(callback, code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    @Override
    public List<FloatWindowObject> getFloatWindows(Conversation conversation) {
        // A null conversation counts as having no extension, so both cases return null.
        String extension = conversation == null ? null : conversation.extension("followFloatingWindow");
        if (TextUtils.isEmpty(extension)) {
            return null;
        }
        try {
            // The extension is parsed as a JSON object with a "windows" array; for example, a
            // value holding {} gives a null array and so a null result, like an absent extension.
            JSONArray windows = JSON.parseObject(extension).getJSONArray("windows");
            return windows == null ? null : windows.toJavaList(FloatWindowObject.class);
        } catch (JSONException e) {
            // Text that is not valid JSON is logged and treated as no windows.
            Logger.log("im", TAG, "getFloatWindows: bad extension ", extension);
            return null;
        }
    }

    @Override
    public long getChatPeerUid(String conversationId) {
        // The peer uid is derived from the conversation id alone, with no lookup.
        return ConversationUtils.getPeerUid(conversationId);
    }

    /**
     * The text with each emoji that has a picture shown as that picture, textSize (sp, or px when
     * not scaled) high.
     */
    @Override
    public SpannableString getEmojiSpannable(Context context, CharSequence text, float textSize, boolean scaled) {
        SpannableString spannable = new SpannableString(text);
        // The size is computed once for every emoji; for example textSize 16 in sp on a screen
        // with a scaled density of 3 gives 48, and a fraction is truncated by the cast.
        int size = (int) TypedValue.applyDimension(scaled ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX,
                textSize, context.getResources().getDisplayMetrics());
        // The loop steps by code points, not chars, so an emoji outside the basic plane, stored as
        // two chars, is looked up whole and its span covers both chars.
        for (int i = 0; i < text.length(); ) {
            int codePoint = Character.codePointAt(text, i);
            int next = i + Character.charCount(codePoint);
            int resId = EmojIcons.getEmojiResource(codePoint);
            // A resource id of 0 means no picture for that code point, and the text is left as it
            // is.
            if (resId != 0) {
                Drawable drawable = context.getResources().getDrawable(resId, null);
                // ImageSpan draws the drawable within its bounds, so each one is given a square of
                // the computed size before it is set.
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), i, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = next;
        }
        return spannable;
    }

    /**
     * Handles the lookup behind navToConversation: opens the chat found, creates a missing single
     * chat, or reports a missing group.
     */
    static final class TargetConversationCallback implements Callback {
        final IMInterfaceImpl impl;
        final Context context;
        final Bundle extras;
        final IntentRewriter intentRewriter;
        final String targetId;

        TargetConversationCallback(IMInterfaceImpl impl, Context context, Bundle extras, IntentRewriter intentRewriter, String targetId) {
            this.impl = impl;
            this.context = context;
            this.extras = extras;
            this.intentRewriter = intentRewriter;
            this.targetId = targetId;
        }

        @Override
        public void onProgress(Object data, int progress) {
        }

        @Override
        public final void onSuccess(Object result) {
            Conversation conversation = (Conversation) result;
            // A found conversation is opened with the caller's extras and the new-task rewriter.
            if (conversation != null) {
                IMInterfaceImpl.openConversation(this.context, conversation, this.extras, this.intentRewriter, false);
                return;
            }
            // A target id containing ":" is a single-chat id, so the conversation can be created on demand
            if (this.targetId.contains(":")) {
                // Empty title and icon, the literal 1 and the peer uid taken from the target id. The
                // created conversation is handled by SingleChatCreatedCallback.
                IMEngine.getIMService(ConversationService.class).createConversation(new SingleChatCreatedCallback(this), "", "", null, 1, Long.valueOf(ConversationUtils.getPeerUid(this.targetId)));
                return;
            }
            // Any other missing conversation is taken as a group chat that does not exist: the
            // user is told and the case is logged.
            ActivityChecker.showToast(AppResourceIds.string.and_ding_conversation_not_exist);
            Logger.log("im", "", "nav to a group chat which is not exist");
        }

        @Override
        public final void onException(String code, String reason) {
            // Lookup errors are shown to the user.
            ActivityChecker.showError(code, reason);
        }

        /**
         * The single chat created for a target id that had none: opened as the found one would be.
         */
        static final class SingleChatCreatedCallback implements Callback {
            /**
             * The lookup callback is kept for its context, extras and rewriter, so the created
             * chat opens exactly as a found one would.
             */
            final TargetConversationCallback lookup;

            SingleChatCreatedCallback(TargetConversationCallback lookup) {
                this.lookup = lookup;
            }

            @Override
            public void onProgress(Object data, int progress) {
            }

            @Override
            public void onSuccess(Object result) {
                IMInterfaceImpl.openConversation(this.lookup.context, (Conversation) result, this.lookup.extras,
                        this.lookup.intentRewriter, false);
            }

            @Override
            public void onException(String code, String reason) {
                // Creation errors are shown to the user, as lookup errors are.
                ActivityChecker.showError(code, reason);
            }
        }
    }

    /**
     * Handles the lookup of the forward's target: fetches the message to forward when it has an
     * id, then forwards it through a handler chosen by forwardMessage.
     */
    static final class ForwardConversationCallback implements Callback {
        final IMInterfaceImpl impl;
        final DingtalkBaseActivity activity;
        final MessageForwardObject fwdObj;

        ForwardConversationCallback(IMInterfaceImpl impl, DingtalkBaseActivity activity, MessageForwardObject fwdObj) {
            this.impl = impl;
            this.activity = activity;
            this.fwdObj = fwdObj;
        }

        @Override
        public void onProgress(Object data, int progress) {
        }

        @Override
        public final void onSuccess(Object result) {
            Conversation conversation = (Conversation) result;
            // When the page is already gone, the forward is dropped without any notice.
            if (ActivityChecker.isActivityAlive(this.activity)) {
                DingtalkConversation dtc = DingtalkConversation.castToDisplay(conversation);
                // A conversation that cannot be shown, including a null result, ends the forward
                // with the create-conversation error toast.
                if (dtc == null) {
                    ActivityChecker.showToast(AppContextHolder.getInstance().getContext().getString(AppResourceIds.string.create_con_error));
                } else if (this.fwdObj.getMid() > 0) {
                    // With no from-cid the message is looked for in the target conversation; for
                    // example from-cid "" and to-cid "X" fetch the message from "X".
                    String fromCid = this.fwdObj.getFromCid();
                    if (TextUtils.isEmpty(fromCid)) {
                        fromCid = this.fwdObj.getToCid();
                    }
                    this.impl.getMessageById(fromCid, this.fwdObj.getMid(), new ForwardMessageListener(this, dtc));
                } else if (this.fwdObj.getSpaceDo() != null) {
                    forwardMessage(this.fwdObj.getMessage(), dtc);
                }
            }
        }

        /**
         * Picks the first handler that fits, in this order: an open-encrypted message, a space,
         * then a plain message id. msg is null when the message fetch failed.
         */
        final void forwardMessage(Message msg, DingtalkConversation dtc) {
            BaseForwardHandler forwardHandler = null;
            MessageEncryptUtils.getInstance();
            if (MessageEncryptUtils.isOpenEncryptMessage(msg)) {
                // The id goes in as a string, with the menu seed, a count of 1, the from-cid and
                // the literal 2, the same arguments the plain message branch uses.
                forwardHandler = new OpenEncryptMsgForwardHandler(String.valueOf(this.fwdObj.getMid()), null, this.fwdObj.getMenuSeed(), msg, 1, this.fwdObj.getFromCid(), 2);
            } else if (this.fwdObj.getSpaceDo() != null) {
                SpaceDo currentSpace = this.fwdObj.getSpaceDo();
                // The forward object's own SpaceDo is changed here, not a copy, so its caller sees
                // privateTag set to 0 as well.
                currentSpace.privateTag = 0;
                forwardHandler = new SpaceForwardHandlerV2(true, msg, null, true, currentSpace, this.fwdObj.getOrientation());
            } else if (this.fwdObj.getMid() > 0) {
                forwardHandler = new MessageForwardHandler(String.valueOf(this.fwdObj.getMid()), null, this.fwdObj.getMenuSeed(), msg, 1, this.fwdObj.getFromCid(), 2);
                MessageForwardHandler handler = (MessageForwardHandler) forwardHandler;
                // This branch keeps the page open after sending; the encrypted and space branches
                // leave the handler's own setting.
                handler.setFinishPageOnForward(false);
                // Biz type and media id are copied only when the config allows it, and each only
                // when it is not empty.
                if (ConfigUtils.isForwardBizInfoEnabled()) {
                    if (!TextUtils.isEmpty(this.fwdObj.getBizType())) {
                        handler.setForwardBizType(this.fwdObj.getBizType());
                    }
                    if (!TextUtils.isEmpty(this.fwdObj.getMediaId())) {
                        handler.setMediaId(this.fwdObj.getMediaId());
                    }
                }
            }
            // A handler that is still null is logged instead of sending anything.
            if (forwardHandler != null) {
                forwardHandler.share2SingleConversation(this.activity, dtc, null);
            } else {
                Logger.log("im", null, "forwardMsg: forwardHandler is null");
            }
        }

        @Override
        public final void onException(String code, String reason) {
            // The lookup failure is logged with its code and reason; the toast is shown only while
            // the page is alive.
            Logger.log("im", null, StringUtils2.concat(new String[]{"[forwardMsg] failed, code: ", code, ", msg: ", reason}));
            if (ActivityChecker.isActivityAlive(this.activity)) {
                ActivityChecker.showToast(AppContextHolder.getInstance().getContext().getString(AppResourceIds.string.create_con_error));
            }
        }

        /**
         * Receives the message fetched for a forward and hands it on with the target conversation.
         */
        static final class ForwardMessageListener implements ApiEventListener {
            final ForwardConversationCallback forwardCallback;
            final DingtalkConversation dtc;

            ForwardMessageListener(ForwardConversationCallback forwardCallback, DingtalkConversation dtc) {
                this.forwardCallback = forwardCallback;
                this.dtc = dtc;
            }

            @Override
            public void onProgress(Object data, int progress) {
            }

            @Override
            public void onDataReceived(Object data) {
                this.forwardCallback.forwardMessage((Message) data, this.dtc);
            }

            @Override
            public void onException(String code, String reason) {
                Logger.log("im", null, "forwardMsg forwardMsg null");
                // A failed fetch is logged and the forward still goes ahead, with a null message.
                this.forwardCallback.forwardMessage(null, this.dtc);
            }
        }
    }

    /**
     * Callback for the cid lookup that comes before sending a picture. Results and errors are passed
     * on to callback.
     */
    static final class PictureConversationCallback implements Callback {
        final IMInterfaceImpl impl;
        final Callback callback;
        final String cid;
        final String content;
        final Map extras;

        PictureConversationCallback(IMInterfaceImpl impl, Callback callback, String cid, String content, Map extras) {
            this.impl = impl;
            this.callback = callback;
            this.cid = cid;
            this.content = content;
            this.extras = extras;
        }

        @Override
        public void onProgress(Object data, int progress) {
        }

        @Override
        public final void onSuccess(Object result) {
            Conversation conversation = (Conversation) result;
            if (conversation == null) {
                // A missing conversation is reported as "400", with the cid in the reason.
                this.callback.onException("400", "get conversation is null. cid=" + this.cid);
                return;
            }
            ChatMessageSender sender = new ChatMessageSender(conversation);
            // The listener is set before sendPicture so the send result reaches callback.
            sender.senderListener = new PictureSenderListener(this);
            // content is passed as both of the first two arguments.
            sender.sendPicture(this.content, this.content, 1, this.extras, false);
        }

        @Override
        public final void onException(String code, String reason) {
            // Lookup errors reach callback unchanged.
            this.callback.onException(code, reason);
        }

        /**
         * Turns the sender's result into the caller's callback.
         */
        static final class PictureSenderListener implements ChatMessageSender.ChatSenderListener {
            final PictureConversationCallback conversationCallback;

            PictureSenderListener(PictureConversationCallback conversationCallback) {
                this.conversationCallback = conversationCallback;
            }

            @Override
            public void onFailed(Message msg, String code, String reason) {
                this.conversationCallback.callback.onException(code, reason);
            }

            @Override
            public void onSuccess(Message msg) {
                // A send counts as done only when the sent message belongs to the cid looked up;
                // for example cid "A" and a message in "B" give "400" with "send picture failed".
                if (msg == null || msg.conversation() == null || !TextUtils.equals(this.conversationCallback.cid, msg.conversation().conversationId())) {
                    this.conversationCallback.callback.onException("400", "send picture failed");
                } else {
                    // Success carries no value, so callback gets null.
                    this.conversationCallback.callback.onSuccess(null);
                }
            }

            @Override
            public void onProgress(Message msg, int progress) {
            }
        }
    }

    /**
     * Handles the lookup behind handleDtmdUrl: dispatches the link within the conversation found,
     * and only logs when there is none or the lookup fails.
     */
    static final class DtmdUrlConversationCallback implements Callback {
        final IMInterfaceImpl impl;
        final Context context;
        final Uri uri;

        DtmdUrlConversationCallback(IMInterfaceImpl impl, Uri uri, Context context) {
            this.impl = impl;
            this.uri = uri;
            this.context = context;
        }

        @Override
        public void onProgress(Object data, int progress) {
        }

        @Override
        public final void onSuccess(Object result) {
            Conversation conversation = (Conversation) result;
            if (conversation != null) {
                // The message id comes from the link's "mid" query parameter, with -1 when it is
                // absent or not a number; for example "?mid=123" gives 123. The whole link goes
                // along as the url.
                MdUrlDispatcher.dispatchMdUrl(new MdParams.Builder(this.context).setConversation(conversation).setMessageId(NumberUtils.parseLong(this.uri.getQueryParameter("mid"), -1L)).setUrl(this.uri.toString()).setDispatchResultListener(new DtmdUrlDispatchListener(this)).params);
                return;
            }
            Logger.log("im", null, StringUtils2.concat(new String[]{"handleDtmdUrl-->Conversation is null"}));
        }

        @Override
        public final void onException(String code, String reason) {
            Logger.log("im", null, StringUtils2.concat(new String[]{"handleDtmdUrl-->getConversation exception, code:  ", code, ", msg:", reason}));
        }

        /**
         * Hears the dispatch result; only success is checked.
         */
        static final class DtmdUrlDispatchListener implements MdUrlDispatcher.DispatchResultListener {
            final DtmdUrlConversationCallback conversationCallback;

            DtmdUrlDispatchListener(DtmdUrlConversationCallback conversationCallback) {
                this.conversationCallback = conversationCallback;
            }

            @Override
            public void onDispatchResultGet(int errcode, boolean success) {
                // A failed dispatch is only logged; the caller of handleDtmdUrl is not told.
                if (!success) {
                    Logger.log("im", null, StringUtils2.concat(new String[]{"handleDtmdUrl-->dispatchMdUrl fail"}));
                }
            }
        }
    }

    /**
     * Listener for the fetch of the message being replied to. Once it arrives, content is sent as
     * a text reply in conversation.
     */
    static final class PlainReplyListener implements ApiEventListener {
        final IMInterfaceImpl impl;
        final String content;
        final Conversation conversation;
        final HashMap extras;
        final ApiEventListener listener;
        final long messageId;

        PlainReplyListener(IMInterfaceImpl impl, Conversation conversation, long messageId, String content) {
            this.impl = impl;
            this.conversation = conversation;
            this.messageId = messageId;
            // This class serves only the plain reply, which has neither a listener nor mentions,
            // so both are set null.
            this.listener = null;
            this.content = content;
            this.extras = null;
        }

        @Override
        public void onProgress(Object data, int progress) {
        }

        @Override
        public void onDataReceived(Object data) {
            Message message = (Message) data;
            ChatMessageSender chatMessageSender = new ChatMessageSender(this.conversation);
            // Both listeners are set before sendReply, so the merge mark is added before the new
            // message goes out and a failure reaches the log.
            chatMessageSender.replyBeforeListener = new MergeReplyBeforeListener(this);
            chatMessageSender.senderListener = new ReplyFailureListener(this);
            MessageBuilderParam messageBuilderParam = new MessageBuilderParam();
            messageBuilderParam.text = this.content;
            // A plain reply carries no mentions.
            messageBuilderParam.atOpenIds = null;
            chatMessageSender.sendReply(message, messageBuilderParam);
        }

        @Override
        public void onException(String code, String reason) {
            // A failed fetch of the quoted message is only logged, since a plain reply has no
            // listener to tell.
            Logger.log("im", "IMInterfaceImpl", StringUtils2.concat(new String[]{"sendReplyText getMessageById onException code = ", code, ",reason = ", reason}));
        }

        /**
         * Runs before a plain reply is sent, marking it as merged with the message it quotes.
         */
        static final class MergeReplyBeforeListener implements ChatMessageSender.ChatSenderReplyBeforeListener {
            final PlainReplyListener replyListener;

            MergeReplyBeforeListener(PlainReplyListener replyListener) {
                this.replyListener = replyListener;
            }

            @Override
            public void onBeforeSend(Message originMsg, Message newMessage) {
                // Only a quote that MergeMessageUtils deems mergeable is marked; other replies are
                // sent without a "merge" extension.
                if (MergeMessageUtils.isQuoteMergeable(originMsg)) {
                    // The mark names the quoted message by the id passed to sendReplyText, with
                    // type value 1 for render, rule and template; for example message 42 gives
                    // MergeObject(1, "42", 1, 1), stored as JSON.
                    newMessage.updateLocalExtension("merge", JsonUtils.toJson(new MergeObject(GroupRenderType.VERTICAL_WATERFALL.typeValue(), String.valueOf(this.replyListener.messageId), RuleType.INNER_PAGE.typeValue(), GroupTemplateType.QUOTE_TEXT.typeValue())));
                }
            }
        }

        /**
         * Hears the plain reply's send: success is ignored and a failure is logged.
         */
        static final class ReplyFailureListener implements ChatMessageSender.ChatSenderListener {
            final PlainReplyListener replyListener;

            ReplyFailureListener(PlainReplyListener replyListener) {
                this.replyListener = replyListener;
            }

            @Override
            public void onSuccess(Message msg) {
            }

            @Override
            public void onFailed(Message msg, String code, String reason) {
                // The failure is logged with its code and reason; no caller is told.
                Logger.log("im", "IMInterfaceImpl", StringUtils2.concat(new String[]{"sendReplyText getMessageById ChatMessageSender onFailed code = ", code, ",reason = ", reason}));
            }

            @Override
            public void onProgress(Message msg, int progress) {
            }
        }
    }
}

/*
 * Keeps the live session manager's floating live sessions in step with IM conversations. Two IM
 * listeners react to status, title, extension, update, add and remove events, and fetch callbacks
 * feed conversations into onGetConversation. That method builds fresh sessions for each
 * conversation: group ones come from IM float windows, and the followed single chat's come from
 * its followFloatingWindow extension. It diffs them against the sessions cached under the same
 * conversation id and hands the stale and fresh lists to syncSessions. Each listener callback that
 * does work first checks that the manager is active, and all session state lives in the
 * LiveSessionManagerV2 singleton.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.business.LiveSessionHelper;
import com.alibaba.android.dingtalk.live.business.LiveSessionManagerV2;
import com.alibaba.android.dingtalk.live.im.model.FloatWindows;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.livebase.model.LiveSession;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.model.FloatWindowObject;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationChangeListener;
import com.alibaba.wukong.im.ConversationListener;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImConversationHandler {

    static final String TAG = "[AvBar]:[ImConvHandler]: ";

    /**
     * Reacts to changes in existing conversations: status changes may drop sessions, title changes
     * only rename them, and extension changes and other updates re-derive the sessions.
     */
    public final ConversationChangeListener conversationChangeListener = new ConversationChangeListener() {
        @Override
        public final void onStatusChanged(List<Conversation> list) {
            LiveLogger.info(TAG, "onStatusChanged");
            // Null conversations and ones with an empty id are ignored; excluded ones are removed
            // from the manager by id, and the rest are re-read for sessions.
            if (LiveSessionManagerV2.Holder.getInstance().isActive() && !CollectionUtils3.isEmpty(list)) {
                List conversations = new ArrayList();
                List<String> excludedIds = new ArrayList<>();
                for (Conversation conversation : list) {
                    if (conversation != null && !TextUtils.isEmpty(conversation.conversationId())) {
                        if (isExcluded(conversation)) {
                            excludedIds.add(conversation.conversationId());
                        } else {
                            conversations.add(conversation);
                        }
                    }
                }
                LiveSessionManagerV2.Holder.getInstance().removeByConvIds(excludedIds);
                onGetConversation(conversations);
            }
        }

        @Override
        public final void onTitleChanged(List<Conversation> list) {
            LiveLogger.info(TAG, "onTitleChanged");
            if (LiveSessionManagerV2.Holder.getInstance().isActive() && !CollectionUtils3.isEmpty(list)) {
                Map<String, String> titles = new HashMap<>();
                for (Conversation conversation : list) {
                    if (!isExcluded(conversation)) {
                        // Titles are keyed by conversation id, so when one id appears twice in a
                        // batch, the last title wins.
                        titles.put(conversation.conversationId(), NumberUtils.defaultIfNull(conversation.title(), ""));
                    }
                }
                LiveLogger.info(TAG, "onTitleChanged, titles: ", titles.toString());
                LiveSessionManagerV2.Holder.getInstance().updateTitles(titles);
            }
        }

        @Override
        public final void onExtensionChanged(List<Conversation> list) {
            LiveLogger.info(TAG, "onExtensionChanged");
            // Unlike the status and add callbacks, this passes the list on unfiltered;
            // onGetConversation itself skips excluded conversations and empty input.
            if (LiveSessionManagerV2.Holder.getInstance().isActive()) {
                onGetConversation(list);
            }
        }

        @Override
        public final void onUpdated(List<Conversation> list) {
            LiveLogger.info(TAG, "onUpdated");
            if (LiveSessionManagerV2.Holder.getInstance().isActive()) {
                onGetConversation(list);
            }
        }
    };

    /**
     * Handles conversations joining or leaving the list: added ones are turned into sessions,
     * removed ones drop their cached sessions, and refreshes are ignored.
     */
    public final ConversationListener conversationListener = new ConversationListener() {
        @Override
        public final void onAdded(List<Conversation> list) {
            LiveLogger.info(TAG, "onAdded");
            if (LiveSessionManagerV2.Holder.getInstance().isActive() && !CollectionUtils3.isEmpty(list)) {
                List conversations = new ArrayList();
                for (Conversation conversation : list) {
                    // A conversation is kept only if neither isExcluded nor isExcludedId matches,
                    // so, unlike in onGetConversation, even the followed conversation is skipped
                    // when its id matches.
                    if (!isExcluded(conversation) && !isExcludedId(conversation.conversationId())) {
                        conversations.add(conversation);
                    }
                }
                onGetConversation(conversations);
            }
        }

        @Override
        public final void onRefreshed(List<Conversation> list) {
        }

        @Override
        public final void onRemoved(List<Conversation> list) {
            LiveLogger.info(TAG, "onRemoved");
            if (LiveSessionManagerV2.Holder.getInstance().isActive() && !CollectionUtils3.isEmpty(list)) {
                List<String> removedIds = new ArrayList<>();
                for (Conversation conversation : list) {
                    if (conversation != null && !TextUtils.isEmpty(conversation.conversationId()) && !isExcludedId(conversation.conversationId())) {
                        // Only QUIT or NORMAL status leads to removal; a removed conversation in
                        // any other status keeps its sessions.
                        if (conversation.status() == Conversation.ConversationStatus.QUIT || conversation.status() == Conversation.ConversationStatus.NORMAL) {
                            removedIds.add(conversation.conversationId());
                        }
                    }
                }
                LiveSessionManagerV2.Holder.getInstance().removeByConvIds(removedIds);
            }
        }
    };

    static boolean isExcluded(Conversation conversation) {
        LiveSessionManagerV2.Holder.getInstance();
        return LiveSessionManagerV2.isExcludedConversation(conversation);
    }

    static boolean isExcludedId(String conversationId) {
        LiveSessionManagerV2.Holder.getInstance();
        return LiveSessionManagerV2.isExcludedConversationId(conversationId);
    }

    /**
     * Returns the cached sessions of the conversation that are no longer present in the given list.
     */
    static List<LiveSession> diffSessions(String convId, List<LiveSession> list) {
        List<LiveSession> cachedSessions = LiveSessionManagerV2.Holder.getInstance().getSessionsByConvId(convId);
        // When the new list is null or empty, every cached session counts as stale, so the cached
        // list itself (possibly null) is returned.
        if (CollectionUtils3.isEmpty(list)) {
            return cachedSessions;
        }
        List<LiveSession> staleSessions = new ArrayList<>();
        if (CollectionUtils3.isEmpty(cachedSessions)) {
            return staleSessions;
        }
        // Keys are collected without duplicates, then each cached session whose key is absent
        // becomes stale; e.g. cached keys {A, B} and new keys {B, C} give [A].
        List newKeys = new ArrayList();
        for (LiveSession liveSession : list) {
            if (!newKeys.contains(liveSession.getKey())) {
                newKeys.add(liveSession.getKey());
            }
        }
        for (LiveSession cachedSession : cachedSessions) {
            if (!newKeys.contains(cachedSession.getKey())) {
                staleSessions.add(cachedSession);
            }
        }
        return staleSessions;
    }

    /**
     * Builds sessions for a single chat from the JSON in its followFloatingWindow extension;
     * returns null when the conversation is excluded, the extension is empty, or parsing fails or
     * yields nothing.
     */
    static List<LiveSession> getSingleChatSessions(Conversation conversation) {
        if (isExcluded(conversation)) {
            return null;
        }
        String extension = conversation.extension("followFloatingWindow");
        if (TextUtils.isEmpty(extension)) {
            return null;
        }
        List<FloatWindowObject> list;
        try {
            FloatWindows floatWindows = (FloatWindows) JsonUtils.fromJson(extension, FloatWindows.class);
            if (!(floatWindows == null || floatWindows.windows == null)) {
                // When ConfigManager2.isOn() is false, every living window is removed here; since
                // the loop below keeps only living windows, the result is then an empty list.
                if (!ConfigManager2.isOn()) {
                    // drops null and living windows, keeps the others
                    Iterator<FloatWindowObject> it = floatWindows.windows.iterator();
                    while (it.hasNext()) {
                        FloatWindowObject floatWindowObject = it.next();
                        if (floatWindowObject != null && floatWindowObject.type != FloatWindowObject.FloatWindowType.LIVING.type) {
                            continue;
                        }
                        it.remove();
                    }
                }
            }
            if (floatWindows != null) {
                list = floatWindows.windows;
            } else {
                LiveLogger.info(TAG, "getSessionFromSingleChat, value: ", extension);
                list = null;
            }
        } catch (Exception e) {
            LiveLogger.info(TAG, "getSessionFromSingleChat, error: ", e.getMessage());
            e.printStackTrace();
            list = null;
        }
        if (list == null) {
            return null;
        }
        List<LiveSession> sessions = new ArrayList<>();
        for (FloatWindowObject window : list) {
            // Only non-null living windows that carry an extension are parsed; each extension is
            // deserialized into a LiveSession with the shared Gson instance.
            if (!(window == null || window.extension == null || window.type != FloatWindowObject.FloatWindowType.LIVING.type)) {
                LiveSession liveSession;
                try {
                    liveSession = (LiveSession) JsonUtils.fromJson(ConfigHolderHelper.getInstance().context.getGson(), window.extension.toString(), LiveSession.class);
                } catch (Exception e) {
                    // A window whose extension fails to parse is skipped rather than aborting the
                    // whole conversation.
                    LiveLogger.info(TAG, "getSessionFromSingleChat, error: ", e.getMessage());
                    liveSession = null;
                }
                if (liveSession != null) {
                    String value = liveSession.extension;
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            // The cid comes from displayAccountCid in the session's own extension
                            // JSON, and optString yields an empty string when that key is missing;
                            // if the JSON is malformed, the cid from deserialization is kept.
                            liveSession.cid = new JSONObject(value).optString("displayAccountCid");
                        } catch (JSONException e) {
                            LiveLogger.info(TAG, "getSessionFromSingleChat, error: ", e.getMessage());
                        }
                    }
                    // convId and floatVersion are filled in before getKey below, and a blank
                    // floatVersion becomes "0".
                    liveSession.convId = conversation.conversationId() == null ? "" : conversation.conversationId();
                    value = liveSession.floatVersion;
                    if (TextUtils.isEmpty(value)) {
                        value = "0";
                    }
                    liveSession.floatVersion = value;
                    SessionKey key = liveSession.getKey();
                    LiveSession cachedSession = LiveSessionManagerV2.Holder.getInstance().getSession(key);
                    // An existing session with the same key keeps its sticker choice, while new
                    // sessions default to SHOW; status and source are always reset to START and
                    // CONVERSATION.
                    liveSession.sticker = cachedSession != null ? cachedSession.sticker : LiveSessionHelper.Sticker.SHOW.value;
                    liveSession.status = LiveSessionHelper.Status.START.value;
                    liveSession.source = LiveSessionHelper.Source.CONVERSATION.value;
                    sessions.add(liveSession);
                }
            }
        }
        LiveLogger.info(TAG, "getSessionFromSingleChat, convId=", conversation.conversationId(), ", sessionList=", sessions.toString());
        return sessions;
    }

    /**
     * Builds group sessions from the float windows IMInterface reports for the conversation,
     * turning each parsed LivePlayObject into a new LiveSession; returns null when the
     * conversation is excluded or has no float window list.
     */
    static List<LiveSession> getGroupSessions(Conversation conversation) {
        if (ImConversationHandler.isExcluded(conversation)) {
            return null;
        }
        List<FloatWindowObject> floatWindows = IMInterface.getInstance().getFloatWindows(conversation);
        if (floatWindows == null) {
            return null;
        }
        List<LiveSession> sessions = new ArrayList<>();
        for (FloatWindowObject floatWindowObject : floatWindows) {
            if (!(floatWindowObject == null || floatWindowObject.extension == null || floatWindowObject.type != FloatWindowObject.FloatWindowType.LIVING.type)) {
                LivePlayObject livePlayObject = null;
                try {
                    livePlayObject = (LivePlayObject) JsonUtils.fromJson(ConfigHolderHelper.getInstance().context.getGson(), floatWindowObject.extension.toString(), LivePlayObject.class);
                } catch (Exception e) {
                    LiveLogger.info(TAG, "getSessionFromGroup occur error: ", e.getMessage());
                }
                if (livePlayObject != null) {
                    LiveSession liveSession = new LiveSession();
                    liveSession.livePlayObject = livePlayObject;
                    // For groups, the cid is the conversation id itself, and the title, uuid,
                    // cover and start time are copied from the play object.
                    liveSession.cid = conversation.conversationId();
                    liveSession.convTitle = conversation.title();
                    liveSession.uuid = livePlayObject.uuid;
                    liveSession.title = livePlayObject.title;
                    liveSession.coverUrl = livePlayObject.coverUrl;
                    liveSession.startTime = livePlayObject.startTime;
                    String conversationId = conversation.conversationId() == null ? "" : conversation.conversationId();
                    liveSession.convId = conversationId;
                    liveSession.floatingWindowType = LiveSessionHelper.FloatingWindowType.GROUP.value;
                    // The conversationId variable is reused to hold floatVersion, which defaults
                    // to "0" when blank; e.g. null or "" becomes "0".
                    conversationId = livePlayObject.floatVersion;
                    if (TextUtils.isEmpty(conversationId)) {
                        conversationId = "0";
                    }
                    liveSession.floatVersion = conversationId;
                    liveSession.timestamp = livePlayObject.timestamp;
                    SessionKey key = liveSession.getKey();
                    LiveSession cachedSession = LiveSessionManagerV2.Holder.getInstance().getSession(key);
                    // Same sticker rule as for single chats: a cached session's sticker survives a
                    // refresh.
                    liveSession.sticker = cachedSession != null ? cachedSession.sticker : LiveSessionHelper.Sticker.SHOW.value;
                    liveSession.status = LiveSessionHelper.Status.START.value;
                    liveSession.source = LiveSessionHelper.Source.CONVERSATION.value;
                    sessions.add(liveSession);
                }
            }
        }
        LiveLogger.info(TAG, "getSessionFromGroup, convId=", conversation.conversationId(), ", sessionList=", sessions.toString());
        return sessions;
    }

    /**
     * Removes this handler's two listener instances from the IM ConversationService.
     */
    public final void removeListeners() {
        LiveLogger.info(TAG, "removeImConversationListener");
        IMEngine.getIMService(ConversationService.class).removeConversationChangeListener(this.conversationChangeListener);
        IMEngine.getIMService(ConversationService.class).removeConversationListener(this.conversationListener);
    }

    /**
     * Turns a batch of conversations into one syncSessions call: the stale and fresh sessions of
     * every conversation are gathered first, so the manager is updated once per batch.
     */
    static void onGetConversation(Collection collection) {
        if (CollectionUtils3.isEmpty(collection)) {
            LiveLogger.info(TAG, "onGetConversation, convList is null or empty");
            return;
        }
        List<LiveSession> staleSessions = new ArrayList<>();
        List<LiveSession> sessions = new ArrayList<>();
        for (Conversation conversation : (Collection<Conversation>) collection) {
            if (!isExcluded(conversation)) {
                String conversationId = conversation.conversationId();
                List<LiveSession> sessionList;
                // Conversations whose id matches isExcludedId are handled only if they are the
                // followed conversation, and are read through getSingleChatSessions; all others go
                // through the group path. E.g. with follow id X, an id-matched conversation Y is
                // skipped entirely and its cached sessions are not diffed.
                if (isExcludedId(conversationId)) {
                    LiveSessionManagerV2.Holder.getInstance();
                    if (!TextUtils.equals(conversationId, LiveSessionManagerV2.getFollowConvId())) {
                        continue;
                    }
                    sessionList = getSingleChatSessions(conversation);
                } else {
                    sessionList = getGroupSessions(conversation);
                }
                // A null or empty sessionList makes every cached session of this conversation
                // stale, so a conversation whose live windows have ended loses all its sessions.
                List<LiveSession> diffSessions = diffSessions(conversationId, sessionList);
                if (!CollectionUtils3.isEmpty(diffSessions)) {
                    staleSessions.addAll(diffSessions);
                }
                if (!CollectionUtils3.isEmpty(sessionList)) {
                    sessions.addAll(sessionList);
                }
            }
        }
        // Called even when both lists are empty, e.g. when every conversation in the batch was
        // excluded.
        LiveSessionManagerV2.Holder.getInstance().syncSessions(staleSessions, sessions);
    }
}

package com.alibaba.android.dingtalk.live.business;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.livebase.model.LiveSession;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.GroupConversationsCallback;
import unnamed.ImConversationHandler;
import unnamed.LiveLogger;
import unnamed.LiveSessionDao;
import unnamed.SessionKey;
import unnamed.SingleConversationCallback;

/**
 * The lives of the floating live bar, by session key. Once started it follows the IM
 * conversations: the live float windows of the group chats, and of the followed account's chat
 * that the setting live.follow_cid names, become sessions through ImConversationHandler. The
 * sessions are kept in the app's database: read back at start, stored again on each change.
 */
public final class LiveSessionManagerV2 {

    private final Map<SessionKey, LiveSession> sessions = new LinkedHashMap<>();

    private ImConversationHandler imConversationHandler;

    public static final class Holder {
        private static final LiveSessionManagerV2 INSTANCE = new LiveSessionManagerV2();

        public static LiveSessionManagerV2 getInstance() {
            return INSTANCE;
        }
    }

    /** Adds the handler's conversation listeners and fills the cache from the chats held now. */
    public synchronized void start() {
        if (imConversationHandler != null) {
            return;
        }
        for (LiveSession session : LiveSessionHelper.fromDaoList(load())) {
            sessions.put(session.getKey(), session);
        }
        imConversationHandler = new ImConversationHandler();
        ConversationService service = IMEngine.getIMService(ConversationService.class);
        service.addConversationChangeListener(imConversationHandler.conversationChangeListener);
        service.addConversationListener(imConversationHandler.conversationListener);
        syncImConversationCache();
    }

    void syncImConversationCache() {
        ConversationService service = IMEngine.getIMService(ConversationService.class);
        service.listLocalGroupConversations(new GroupConversationsCallback(imConversationHandler));
        if (!TextUtils.isEmpty(getFollowConvId())) {
            service.getConversation(new SingleConversationCallback(imConversationHandler), getFollowConvId());
        }
    }

    public synchronized boolean isActive() {
        return imConversationHandler != null;
    }

    /** Chats gone from the user's list: quit, removed or disbanded. */
    public static boolean isExcludedConversation(Conversation conversation) {
        return conversation == null || conversation.status() != Conversation.ConversationStatus.NORMAL;
    }

    /** Single chats, whose float windows only the followed account's chat carries. */
    public static boolean isExcludedConversationId(String convId) {
        return ConversationUtils.getPeerUid(convId) != 0;
    }

    public static String getFollowConvId() {
        return System.getProperty("live.follow_cid");
    }

    public synchronized LiveSession getSession(SessionKey key) {
        return sessions.get(key);
    }

    public synchronized List<LiveSession> getSessionsByConvId(String convId) {
        List<LiveSession> found = new ArrayList<>();
        for (LiveSession session : sessions.values()) {
            if (TextUtils.equals(convId, session.convId)) {
                found.add(session);
            }
        }
        return found;
    }

    /** Drops the stale sessions and puts the parsed ones in place of those with their keys. */
    public synchronized void syncSessions(List<LiveSession> staleSessions, List<LiveSession> newSessions) {
        for (LiveSession session : staleSessions) {
            sessions.remove(session.getKey());
        }
        for (LiveSession session : newSessions) {
            sessions.put(session.getKey(), session);
        }
        LiveLogger.info("[AvBar]:[SessionManager]: ", "syncSessions, size=", sessions.size());
        store();
    }

    public synchronized void removeByConvIds(List<String> convIds) {
        Iterator<LiveSession> it = sessions.values().iterator();
        while (it.hasNext()) {
            if (convIds.contains(it.next().convId)) {
                it.remove();
            }
        }
        store();
    }

    public synchronized void updateTitles(Map<String, String> titles) {
        for (LiveSession session : sessions.values()) {
            if (titles.containsKey(session.convId)) {
                session.convTitle = titles.get(session.convId);
            }
        }
        store();
    }

    private static List<LiveSessionDao> load() {
        LiveSessionDB db = new LiveSessionDB(AppContextHolder.getInstance().getContext());
        try {
            return db.queryAll();
        } finally {
            db.close();
        }
    }

    private void store() {
        LiveSessionDB db = new LiveSessionDB(AppContextHolder.getInstance().getContext());
        try {
            db.replaceAll(LiveSessionHelper.toDaoList(sessions.values()));
        } finally {
            db.close();
        }
    }
}

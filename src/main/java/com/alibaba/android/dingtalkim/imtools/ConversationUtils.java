package com.alibaba.android.dingtalkim.imtools;

import unnamed.AppContextHolder;

/**
 * Conversation ids: a single chat's id is the two users' ids, lower first, as "a:b".
 */
public final class ConversationUtils {

    private ConversationUtils() {
    }

    /**
     * @return the other user's id in a single chat's id (the signed-in user's own for a chat with
     * oneself), 0 for any other id
     */
    public static long getPeerUid(String conversationId) {
        String[] uids = conversationId == null ? new String[0] : conversationId.split(":");
        if (uids.length != 2) {
            return 0;
        }
        try {
            long me = AppContextHolder.getInstance().userContext.getCurrentUid();
            long first = Long.parseLong(uids[0]);
            return first == me ? Long.parseLong(uids[1]) : first;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The open id of the user whom a single chat's id names besides the signed-in user. */
    public static long parseOpenId(String targetId) {
        return getPeerUid(targetId);
    }

    /** A single chat's id is two user ids, "a:b". */
    public static boolean isSingleChat(String conversationId) {
        return getPeerUid(conversationId) != 0;
    }

    public static String singleChatId(long uid) {
        long me = AppContextHolder.getInstance().userContext.getCurrentUid();
        return Math.min(me, uid) + ":" + Math.max(me, uid);
    }
}

package com.alibaba.android.dingtalkim.imtools;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ResultCallback;

/**
 * Conversation ids (a single chat's id is the two users' ids, lower first, as "a:b") and what a
 * conversation tells of its group: its chosen picture, its org and whether it spans orgs.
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

    /** The picture a member or the org chose for the group, null while it shows the default. */
    public static String getCustomGroupIcon(Conversation conversation) {
        return conversation.groupIconType() == Conversation.GroupIconType.AUTOMATIC ? null : conversation.groupIcon();
    }

    /** The other user of a single chat. */
    public static long getChatterUid(Conversation conversation) {
        return getPeerUid(conversation.conversationId());
    }

    /** A conversation of an org carries that org's id, not "0", in its extension "orgId". */
    public static boolean isOrgConversation(Conversation conversation) {
        String orgId = conversation == null ? null : conversation.extension("orgId");
        return orgId != null && !orgId.isEmpty() && !"0".equals(orgId);
    }

    /** A group of several orgs carries the extension "crossOrg" = "true". */
    public static boolean isCrossOrgGroup(DingtalkConversation conversation) {
        return conversation != null && "true".equals(conversation.mConversation.extension("crossOrg"));
    }

    /** Whether groups of cooperating orgs are on: remote config im/cooperative_group, on when not set. */
    public static boolean isCooperativeEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanConfig("im", "cooperative_group", true, true);
    }

    /** The name of the org, as the user's conversations of that org (extensions orgId, orgName) tell it. */
    public static String getOrgName(String orgId) {
        String[] name = new String[1];
        IMEngine.getIMService(ConversationService.class).listConversations(new ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                for (Conversation conversation : conversations) {
                    if (orgId.equals(conversation.extension("orgId")) && name[0] == null) {
                        name[0] = conversation.extension("orgName");
                    }
                }
            }
        }, Integer.MAX_VALUE);
        return name[0];
    }
}

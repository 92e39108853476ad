/*
 * Tells a conversation's kind by comparing its tag with one constant per kind, so at most one tag
 * test holds for a given conversation. It flags system accounts by their numeric peer id. The tag
 * tests call tag() directly and so need a non-null conversation.
 */
package unnamed;

import com.alibaba.wukong.im.Conversation;

/**
 * Kinds of conversation, told by the conversation's tag; system accounts have peer ids below
 * SYSTEM_PEER_ID_LIMIT.
 */
public final class ConversationFilters {

    public static final long TAG_ORG = 2;

    public static final long TAG_TEAM = 3;

    public static final long TAG_SYSTEM = 4;

    public static final long TAG_SECRET = 5;

    public static final long TAG_OFFICIAL = 6;

    public static final long TAG_BOT = 7;

    public static final long SYSTEM_PEER_ID_LIMIT = 10000;

    private ConversationFilters() {
    }

    public static boolean isOrgSession(Conversation conversation) {
        return conversation.tag() == TAG_ORG;
    }

    public static boolean isTeamSession(Conversation conversation) {
        return conversation.tag() == TAG_TEAM;
    }

    public static boolean isSystemSession(Conversation conversation) {
        return conversation.tag() == TAG_SYSTEM;
    }

    public static boolean isSecretSession(Conversation conversation) {
        return conversation.tag() == TAG_SECRET;
    }

    public static boolean isOfficialSession(Conversation conversation) {
        return conversation.tag() == TAG_OFFICIAL;
    }

    public static boolean isBotSession(Conversation conversation) {
        return conversation.tag() == TAG_BOT;
    }

    /**
     * @param peerId the peer's user id, or null for a group
     */
    public static boolean isSystemPeerId(String peerId) {
        // A null peer id, as for a group, is never a system peer.
        if (peerId == null) {
            return false;
        }
        // The id must be decimal text. For example, "9999" gives true, "10000" gives false, and
        // non-numeric text throws NumberFormatException.
        return Long.parseLong(peerId) < SYSTEM_PEER_ID_LIMIT;
    }
}

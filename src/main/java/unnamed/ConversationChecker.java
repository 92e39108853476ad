package unnamed;

import com.alibaba.wukong.im.Conversation;

/** Whether a conversation may be changed by its members. */
public final class ConversationChecker {

    private ConversationChecker() {
    }

    /** System and official conversations are not changed by their members. */
    public static boolean isModifyForbidden(Conversation conversation, Object extra) {
        return ConversationFilters.isSystemSession(conversation) || ConversationFilters.isOfficialSession(conversation);
    }
}

/*
 * Gathers the peer uids of the conversations and asks the contact service for their profiles. On
 * reply, each conversation whose peer matches a profile gets a one-entry icon list with that
 * profile's avatar media id and display name. The profiles then go on to the caller's listener,
 * and an error's code and reason are passed to it unchanged.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserIconObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;

import java.util.ArrayList;
import java.util.List;

/** Fetches the profiles of the peers of single chats and hangs each one's picture on its chat. */
public final class ProfileLoader {

    private ProfileLoader() {
    }

    /** The listener gets the profiles once the single chats among conversations carry them. */
    public static void fetchSingleChatUserProfile(ArrayList<DingtalkConversation> conversations,
            ApiEventListener listener) {
        List<Long> uids = new ArrayList<>();
        for (DingtalkConversation conversation : conversations) {
            // Conversations without a peer id are skipped. A peer id that is not a decimal number
            // makes Long.parseLong throw before any fetch is made.
            if (conversation.mConversation.getPeerId() != null) {
                uids.add(Long.parseLong(conversation.mConversation.getPeerId()));
            }
        }
        ContactInterface.getInstance().fetchUserProfiles(uids, new ApiEventListener<List<UserProfileObject>>() {
            @Override
            public void onDataReceived(List<UserProfileObject> profiles) {
                for (DingtalkConversation conversation : conversations) {
                    for (UserProfileObject profile : profiles) {
                        // The uid is turned into a string to compare with the string peer id, and
                        // every profile is checked against every conversation. A conversation with
                        // no match keeps its old mediaIdList, and if two profiles share a uid the
                        // later one wins.
                        if (String.valueOf(profile.uid).equals(conversation.mConversation.getPeerId())) {
                            UserIconObject icon = new UserIconObject();
                            icon.mediaId = profile.avatarMediaId;
                            icon.nick = ContactInterface.getInstance().getDisplayName(profile);
                            List<UserIconObject> icons = new ArrayList<>();
                            icons.add(icon);
                            conversation.mediaIdList = icons;
                        }
                    }
                }
                // Called only after the icons are set, so the listener already sees the updated
                // conversations.
                listener.onDataReceived(profiles);
            }

            @Override
            public void onException(String code, String reason) {
                listener.onException(code, reason);
            }

            // Progress is not passed on to the listener.
            @Override
            public void onProgress(Object data, int progress) {
            }
        }, false);
    }
}

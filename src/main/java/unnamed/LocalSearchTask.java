/*
 * Searches the user's conversations for a key on whatever thread runs the task. run asks the IM
 * conversation service for the conversation list, and its callback keeps each chat that has a peer
 * id and whose title contains the key, ignoring case. Each kept chat becomes a profile with the
 * peer id parsed as uid and the title as nick. The list, possibly empty, goes to the listener's
 * onDataReceived, and a failed listing goes to its onException with the service's code and reason.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.List;

/** The user's local contacts (the partners of their single chats) whose name holds the key. */
public class LocalSearchTask implements Runnable {

    private final String key;
    private final ApiEventListener listener;

    public LocalSearchTask(String key, ApiEventListener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void run() {
        IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> chats) {
                List<UserProfileObject> contacts = new ArrayList<>();
                for (Conversation chat : chats) {
                    // An empty key matches every title, since every string contains the empty
                    // string; with key "Li", a chat titled "lina" matches.
                    if (chat.getPeerId() != null && chat.title().toLowerCase().contains(key.toLowerCase())) {
                        UserProfileObject contact = new UserProfileObject();
                        contact.uid = Long.parseLong(chat.getPeerId());
                        contact.nick = chat.title();
                        contacts.add(contact);
                    }
                }
                listener.onDataReceived(contacts);
            }

            @Override
            public void onException(String code, String reason) {
                listener.onException(code, reason);
            }

            @Override
            public void onProgress(List<Conversation> data, int progress) {
            }
        }, Integer.MAX_VALUE);
    }
}

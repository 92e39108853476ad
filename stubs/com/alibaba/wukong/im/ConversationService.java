/*
 * Stand-in for the IM SDK's conversation service: the signed-in user's conversations, kept in
 * memory. The received ones come from the seed file that the setting im.seed names (a system
 * property; default: im_seed.json on the class path, shipped in src/main/resources); a seeded group
 * with "member": false is one the user is not in yet, known only by its card. Created single chats
 * and sent messages are kept in memory. The signed-in user's id is the setting app.uid; the
 * messages the user sends carry the name of the setting app.nick.
 */
package com.alibaba.wukong.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.Callback;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationService {

    private final List<Conversation> conversations = new ArrayList<>();

    private final Set<String> notJoined = new HashSet<>();

    private long lastMessageId;

    private final List<ConversationChangeListener> changeListeners = new CopyOnWriteArrayList<>();

    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();

    public ConversationService() {
        String seed = System.getProperty("im.seed");
        try (InputStream in = seed == null
                ? ConversationService.class.getResourceAsStream("/im_seed.json")
                : new FileInputStream(seed)) {
            JSONArray list = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("conversations");
            for (int i = 0; i < list.size(); i++) {
                JSONObject item = list.getJSONObject(i);
                Conversation conversation = new Conversation(item.getString("cid"), item.getString("title"),
                        item.getLongValue("tag"), item.getString("peerId"));
                conversation.unreadCount = item.getIntValue("unread");
                JSONObject extension = item.getJSONObject("extension");
                conversation.init(extension == null ? null : extension.toJavaObject(Map.class),
                        item.getLongValue("owner"),
                        item.getBooleanValue("ownerOnlyJoin") ? Conversation.JoinValidationType.ONLY_MASTER
                                : Conversation.JoinValidationType.NONE);
                conversation.onlyOwnerModifiable = item.getBooleanValue("ownerOnlyModify");
                conversation.groupIcon = item.getString("icon");
                JSONArray admins = item.getJSONArray("admins");
                if (admins != null) {
                    conversation.admins = admins.toJavaList(Long.class);
                }
                JSONArray messages = item.getJSONArray("messages");
                for (int j = 0; messages != null && j < messages.size(); j++) {
                    JSONObject m = messages.getJSONObject(j);
                    JSONObject ext = m.getJSONObject("extension");
                    conversation.sendMessage(new Message(m.getLongValue("id"), m.getLongValue("sender"),
                            m.getString("nick"), m.getString("text"), m.getLongValue("createdAt"),
                            ext == null ? null : ext.toJavaObject(Map.class)));
                }
                conversations.add(conversation);
                if (Boolean.FALSE.equals(item.getBoolean("member"))) {
                    notJoined.add(conversation.conversationId());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the IM seed " + seed, e);
        }
    }

    /**
     * Hands the first count conversations, in the seed's order, to callback on the caller's thread.
     */
    public void listConversations(Callback<List<Conversation>> callback, int count) {
        List<Conversation> result;
        synchronized (conversations) {
            result = new ArrayList<>();
            for (Conversation conversation : conversations) {
                if (result.size() < count && !notJoined.contains(conversation.conversationId())) {
                    result.add(conversation);
                }
            }
        }
        callback.onSuccess(result);
    }

    /** Hands the user's group conversations (those with no peer), in the order held, to callback. */
    public void listLocalGroupConversations(Callback<List<Conversation>> callback) {
        List<Conversation> result = new ArrayList<>();
        synchronized (conversations) {
            for (Conversation conversation : conversations) {
                if (conversation.getPeerId() == null && !notJoined.contains(conversation.conversationId())) {
                    result.add(conversation);
                }
            }
        }
        callback.onSuccess(result);
    }

    public void addConversationChangeListener(ConversationChangeListener listener) {
        changeListeners.add(listener);
    }

    public void removeConversationChangeListener(ConversationChangeListener listener) {
        changeListeners.remove(listener);
    }

    public void addConversationListener(ConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(ConversationListener listener) {
        listeners.remove(listener);
    }

    /** Tells the change listeners that the conversation's extensions changed. */
    void notifyExtensionChanged(Conversation conversation) {
        for (ConversationChangeListener listener : changeListeners) {
            listener.onExtensionChanged(Collections.singletonList(conversation));
        }
    }

    /** Hands the user's conversation with that id, or null, to callback. */
    public void getConversation(Callback<Conversation> callback, String cid) {
        Conversation found = find(cid);
        callback.onSuccess(found == null || notJoined.contains(cid) ? null : found);
    }

    /** Hands the user's conversations among these ids, in the order held, to callback. */
    public void getConversations(Callback<List<Conversation>> callback, List<String> cids) {
        List<Conversation> result = new ArrayList<>();
        synchronized (conversations) {
            for (Conversation conversation : conversations) {
                if (cids.contains(conversation.conversationId()) && !notJoined.contains(conversation.conversationId())) {
                    result.add(conversation);
                }
            }
        }
        callback.onSuccess(result);
    }

    /** Hands the card of the group with that id, joined or not, or null, to callback. */
    public void getConversationCard(Callback<ConversationCard> callback, String cid) {
        Conversation found = find(cid);
        callback.onSuccess(found == null ? null : new ConversationCard(found));
    }

    /**
     * Creates a conversation with the users of openIds, or hands back the single chat with that one
     * user when it exists already. Only single chats (one open id) are held here.
     */
    public void createConversation(Callback<Conversation> callback, String title, String icon, Message message,
            int typeMask, Long... openIds) {
        CreateConversationParams params = new CreateConversationParams();
        params.setTitle(title);
        params.setTypeMask(typeMask);
        params.setOpenIds(Arrays.asList(openIds));
        createConversation(callback, params);
    }

    public void createConversation(Callback<Conversation> callback, CreateConversationParams params) {
        if (params.openIds == null || params.openIds.size() != 1 || params.openIds.get(0) == null
                || params.openIds.get(0) <= 0) {
            callback.onException("400", "only single chats with a user can be created");
            return;
        }
        long me = Long.getLong("app.uid", 0L);
        long peer = params.openIds.get(0);
        String cid = Math.min(me, peer) + ":" + Math.max(me, peer);
        Conversation conversation;
        synchronized (conversations) {
            conversation = find(cid);
            if (conversation == null) {
                conversation = new Conversation(cid, params.title, params.tag, String.valueOf(peer));
                conversation.init(params.extension, 0, Conversation.JoinValidationType.NONE);
                conversations.add(0, conversation);
            }
        }
        callback.onSuccess(conversation);
    }

    /** Makes the signed-in user a member of the group with that id (the backend's add-member call). */
    public boolean join(String cid) {
        synchronized (conversations) {
            if (find(cid) == null) {
                return false;
            }
            notJoined.remove(cid);
        }
        for (ConversationListener listener : listeners) {
            listener.onAdded(Collections.singletonList(find(cid)));
        }
        return true;
    }

    void send(Conversation conversation, Message message, Callback<Message> callback) {
        Conversation held = find(conversation.conversationId());
        if (held == null) {
            callback.onException("404", "no such conversation");
            return;
        }
        synchronized (this) {
            message.messageId = ++lastMessageId;
        }
        message.conversation = held;
        message.senderNick = System.getProperty("app.nick", "");
        held.sendMessage(message);
        IMEngine.getIMService(MessageService.class).added(message);
        callback.onSuccess(message);
    }

    Message message(String cid, long messageId) {
        Conversation held = find(cid);
        for (Message message : held == null ? new ArrayList<Message>() : held.messages()) {
            if (message.messageId == messageId) {
                return message;
            }
        }
        return null;
    }

    private Conversation find(String cid) {
        synchronized (conversations) {
            for (Conversation conversation : conversations) {
                if (conversation.conversationId().equals(cid)) {
                    return conversation;
                }
            }
        }
        return null;
    }
}

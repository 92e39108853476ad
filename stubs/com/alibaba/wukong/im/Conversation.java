/*
 * Stand-in for the IM SDK's conversation: one conversation of the signed-in user, as the
 * ConversationService stand-in keeps it in memory. It travels in Intents, so it is Serializable;
 * its messages stay with the service.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Conversation implements Serializable {

    /** Who may let a user in: anyone of the group, or the owner only (then one applies). */
    public enum JoinValidationType {
        NONE, ONLY_MASTER
    }

    /** The user's standing in the conversation: in it, or gone by quitting, removal or disbanding. */
    public enum ConversationStatus {
        NORMAL, QUIT, KICKOUT, DISBAND
    }

    /** Where the group's picture comes from: made from the members, chosen, or the org's. */
    public enum GroupIconType {
        AUTOMATIC, CUSTOM, ENTERPRISE
    }

    private final String conversationId;

    private final String title;

    private final long tag;

    private final String peerId;

    private final Map<String, String> extensions = new HashMap<>();

    int unreadCount;

    private transient List<Message> messages;

    private JoinValidationType joinValidationType = JoinValidationType.NONE;

    private long ownerId;

    ConversationStatus status = ConversationStatus.NORMAL;

    /** Set by the service from the seed: only the owner may change the group's name and picture. */
    boolean onlyOwnerModifiable;

    List<Long> admins = new ArrayList<>();

    String groupIcon;

    GroupIconType groupIconType = GroupIconType.AUTOMATIC;

    private final List<Long> members = new ArrayList<>();

    public Conversation(String conversationId, String title, long tag, String peerId) {
        this.conversationId = conversationId;
        this.title = title;
        this.tag = tag;
        this.peerId = peerId;
    }

    public String conversationId() {
        return conversationId;
    }

    public String title() {
        return title;
    }

    public long tag() {
        return tag;
    }

    /**
     * @return the other user's id in a single chat, null in a group
     */
    public String getPeerId() {
        return peerId;
    }

    public ConversationStatus status() {
        return status;
    }

    public String extension(String key) {
        return extensions.get(key);
    }

    public String privateExtension(String key) {
        return extensions.get(key);
    }

    public int unreadMessageCount() {
        return unreadCount;
    }

    public void resetUnreadCount() {
        unreadCount = 0;
    }

    public JoinValidationType joinValidationType() {
        return joinValidationType;
    }

    /** Hands the message with that id to callback; an id that the conversation does not hold is an error. */
    public void getMessage(long messageId, Callback<Message> callback) {
        Message message = IMEngine.getIMService(ConversationService.class).message(conversationId, messageId);
        if (message == null) {
            callback.onException("404", "no such message");
            return;
        }
        callback.onSuccess(message);
    }

    /** Hands the message sent at that time, or null when the conversation holds none, to callback. */
    public void getMessageByTime(long createdAt, Callback<Message> callback) {
        for (Message message : messages()) {
            if (message.createdAt() == createdAt) {
                callback.onSuccess(message);
                return;
            }
        }
        callback.onSuccess(null);
    }

    public long ownerId() {
        return ownerId;
    }

    public boolean isAdmin(long uid) {
        return admins.contains(uid);
    }

    public boolean getOnlyOwnerModifiable() {
        return onlyOwnerModifiable;
    }

    public String groupIcon() {
        return groupIcon;
    }

    public GroupIconType groupIconType() {
        return groupIconType;
    }

    /**
     * Sets the group's picture: a chosen or org one by media id, or (AUTOMATIC) back to the default
     * picture (the extension "groupDefaultIcon"); the message, when given, tells the members. The
     * callback gets the new picture.
     */
    public void updateGroupIcon(GroupIconType type, String mediaId, Message message, Callback<GroupIconObject> callback) {
        groupIconType = type;
        groupIcon = type == GroupIconType.AUTOMATIC ? extension("groupDefaultIcon") : mediaId;
        if (message != null) {
            message.sendTo(this, new Callback<Message>() {
                @Override
                public void onSuccess(Message sent) {
                }

                @Override
                public void onException(String code, String reason) {
                }

                @Override
                public void onProgress(Message data, int progress) {
                }
            });
        }
        GroupIconObject icon = new GroupIconObject();
        icon.groupIcon = groupIcon;
        callback.onSuccess(icon);
    }

    /** Sets these extensions (an empty value removes one); callback, when given, is told. */
    public void updateExtensionByKeys(Map<String, String> values, Callback<Void> callback) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                extensions.remove(entry.getKey());
            } else {
                extensions.put(entry.getKey(), entry.getValue());
            }
        }
        IMEngine.getIMService(ConversationService.class).notifyExtensionChanged(this);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Adds the users to the group. */
    public synchronized void addMembers(List<Long> uids, Callback<Void> callback) {
        for (Long uid : uids) {
            if (!members.contains(uid)) {
                members.add(uid);
            }
        }
        callback.onSuccess(null);
    }

    /** The users added to the group in this run. */
    public synchronized List<Long> members() {
        return new ArrayList<>(members);
    }

    /** Set by the service from the seed: extensions, owner and join rule. */
    void init(Map<String, String> extension, long owner, JoinValidationType join) {
        if (extension != null) {
            extensions.putAll(extension);
        }
        ownerId = owner;
        joinValidationType = join;
    }

    /** Sends a message into this conversation, which then holds it. */
    public synchronized void sendMessage(Message message) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(message);
    }

    /** The messages sent into this conversation in this run, oldest first. */
    public synchronized List<Message> messages() {
        return messages == null ? new ArrayList<Message>() : new ArrayList<>(messages);
    }

    /**
     * Hands count messages after the anchor (forward) or before it to callback, newest first.
     */
    public void listRpcMessages(Message anchor, int count, boolean forward, Callback<List<Message>> callback) {
        List<Message> page = page(anchor, count, forward);
        Collections.reverse(page);
        callback.onSuccess(page);
    }

    /**
     * Hands the count messages just before the anchor (older) or after it to callback, oldest
     * first; the anchor itself is left out.
     */
    public void fetchMessages(Message anchor, boolean inclusive, boolean older, boolean fromServer, int count,
            Callback<List<Message>> callback) {
        callback.onSuccess(page(anchor, count, !older));
    }

    /**
     * Hands the count messages just before the anchor (the newest ones when it is null) to callback,
     * oldest first.
     */
    public void listPreviousMessages(Message anchor, int count, Callback<List<Message>> callback) {
        callback.onSuccess(page(anchor, count, false));
    }

    /** Hands the count messages just after the anchor to callback, oldest first. */
    public void listNextMessages(Message anchor, int count, Callback<List<Message>> callback) {
        callback.onSuccess(page(anchor, count, true));
    }

    private List<Message> page(Message anchor, int count, boolean forward) {
        List<Message> page = new ArrayList<>();
        for (Message message : messages()) {
            if (anchor == null || (forward ? message.createdAt() > anchor.createdAt()
                    : message.createdAt() < anchor.createdAt())) {
                page.add(message);
            }
        }
        return new ArrayList<>(forward ? page.subList(0, Math.min(count, page.size()))
                : page.subList(Math.max(0, page.size() - count), page.size()));
    }
}

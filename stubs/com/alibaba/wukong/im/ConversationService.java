/*
 * Stand-in for the IM SDK's conversation service: the signed-in user's conversations, kept in
 * memory. The received ones come from the seed file that the setting im.seed names (a system
 * property; default: im_seed.json on the class path, shipped in src/main/resources).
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
import java.util.List;
import java.util.Map;

public class ConversationService {

    private final List<Conversation> conversations = new ArrayList<>();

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
                JSONArray messages = item.getJSONArray("messages");
                for (int j = 0; messages != null && j < messages.size(); j++) {
                    JSONObject m = messages.getJSONObject(j);
                    JSONObject ext = m.getJSONObject("extension");
                    conversation.messages.add(new Message(m.getLongValue("id"), m.getLongValue("sender"),
                            m.getString("nick"), m.getString("text"), m.getLongValue("createdAt"),
                            ext == null ? null : ext.toJavaObject(Map.class)));
                }
                conversations.add(conversation);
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
            result = new ArrayList<>(conversations.subList(0, Math.min(count, conversations.size())));
        }
        callback.onSuccess(result);
    }

    /** Hands the conversation of the id to callback, or the error "404" when there is none. */
    public void getConversation(Callback<Conversation> callback, String conversationId) {
        synchronized (conversations) {
            for (Conversation conversation : conversations) {
                if (conversation.conversationId().equals(conversationId)) {
                    callback.onSuccess(conversation);
                    return;
                }
            }
        }
        callback.onException("404", "no conversation " + conversationId);
    }
}

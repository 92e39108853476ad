package com.alibaba.android.dingtalkim.chatlist;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The loaded part of a conversation's messages, oldest first: the newest page at first, then older
 * and newer pages as the list is scrolled, one load at a time.
 */
public class ChatMessageLoader {

    public final Conversation dataSource;

    public final List<Message> messageList = new ArrayList<>();

    public boolean isLoading;

    public boolean isLatestLoaded = true;

    private boolean hasOlder = true;

    private final int pageSize;

    private final OnDataChangeListener listener;

    public ChatMessageLoader(Conversation dataSource, int pageSize, OnDataChangeListener listener) {
        this.dataSource = dataSource;
        this.pageSize = pageSize;
        this.listener = listener;
    }

    public List<Message> getMessages() {
        return messageList;
    }

    public void setLoadingState(boolean loading) {
        isLoading = loading;
    }

    public void loadLatest(String source) {
        load(OnDataChangeListener.TYPE_LATEST, null, source);
    }

    /** Loads the page before the first loaded message, unless a load runs or none is older. */
    public void loadOlder(String source) {
        if (hasOlder && !messageList.isEmpty()) {
            load(OnDataChangeListener.TYPE_OLDER, messageList.get(0), source);
        }
    }

    /** Loads the page after the last loaded message, unless the newest is loaded already. */
    public void loadNewer(String source) {
        if (!isLatestLoaded && !messageList.isEmpty()) {
            load(OnDataChangeListener.TYPE_NEWER, messageList.get(messageList.size() - 1), source);
        }
    }

    /** A message sent from this page joins the list when the newest messages are loaded. */
    public void addSent(Message message) {
        if (isLatestLoaded && !messageList.contains(message)) {
            messageList.add(message);
        }
    }

    private void load(int type, Message anchor, String source) {
        if (isLoading) {
            return;
        }
        setLoadingState(true);
        Callback<List<Message>> callback = new Callback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> page) {
                setLoadingState(false);
                boolean full = page.size() >= pageSize;
                int index = 0;
                if (type == OnDataChangeListener.TYPE_NEWER) {
                    messageList.addAll(page);
                    isLatestLoaded = !full;
                } else {
                    if (type == OnDataChangeListener.TYPE_LATEST) {
                        messageList.clear();
                        isLatestLoaded = true;
                    }
                    messageList.addAll(0, page);
                    hasOlder = full;
                    index = page.size();
                }
                listener.onDataChange(type, index, source);
                listener.onLoadComplete(type, page, full);
            }

            @Override
            public void onException(String code, String reason) {
                setLoadingState(false);
                listener.onLoadComplete(type, null, false);
            }

            @Override
            public void onProgress(List<Message> data, int progress) {
            }
        };
        if (type == OnDataChangeListener.TYPE_NEWER) {
            dataSource.listNextMessages(anchor, pageSize, callback);
        } else {
            dataSource.listPreviousMessages(anchor, pageSize, callback);
        }
    }
}

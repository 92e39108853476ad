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

    /** Set while the list is moved to an anchor message. */
    public boolean isJumping;

    /** Counts the loads, so that the answer to a cancelled one is dropped. */
    private int loadCount;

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

    /** Drops the running load: its answer, when it comes, changes nothing. */
    public void cancelLoad() {
        loadCount++;
        setLoadingState(false);
    }

    /** Hands the message sent at createdAt, or null when there is none, to callback. */
    public void findMessageAt(long createdAt, Callback<Message> callback) {
        dataSource.getMessageByTime(createdAt, callback);
    }

    /**
     * Replaces the list with the page around anchor: half a page before it, the anchor and half a
     * page after it. anchorListener hears the anchor's index.
     */
    public void loadPageWithAnchorIn(Message anchor, OnDataChangeListener anchorListener, String source) {
        loadAround(anchor, pageSize / 2, anchorListener, source);
    }

    /** Replaces the list with half a page before anchor and every message from anchor to the newest. */
    public void loadToAnchor(Message anchor, OnDataChangeListener anchorListener, String source) {
        loadAround(anchor, Integer.MAX_VALUE, anchorListener, source);
    }

    private void loadAround(Message anchor, int newerCount, OnDataChangeListener anchorListener, String source) {
        setLoadingState(true);
        int id = ++loadCount;
        dataSource.listPreviousMessages(anchor, pageSize / 2, new PageCallback(id, anchorListener) {
            @Override
            public void onSuccess(List<Message> older) {
                dataSource.listNextMessages(anchor, newerCount, new PageCallback(id, anchorListener) {
                    @Override
                    public void onSuccess(List<Message> newer) {
                        if (id != loadCount) {
                            return;
                        }
                        setLoadingState(false);
                        messageList.clear();
                        messageList.addAll(older);
                        messageList.add(anchor);
                        messageList.addAll(newer);
                        hasOlder = older.size() >= pageSize / 2;
                        isLatestLoaded = newer.size() < newerCount;
                        anchorListener.onDataChange(OnDataChangeListener.TYPE_JUMP, older.size(), source);
                        anchorListener.onLoadComplete(OnDataChangeListener.TYPE_JUMP, messageList, hasOlder);
                    }
                });
            }
        });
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
        int id = ++loadCount;
        Callback<List<Message>> callback = new Callback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> page) {
                if (id != loadCount) {
                    return;
                }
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
                if (id != loadCount) {
                    return;
                }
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

    /** One page of a jump: a failure ends the jump's load, unless it was cancelled. */
    private abstract class PageCallback implements Callback<List<Message>> {

        private final int id;

        private final OnDataChangeListener anchorListener;

        PageCallback(int id, OnDataChangeListener anchorListener) {
            this.id = id;
            this.anchorListener = anchorListener;
        }

        @Override
        public void onException(String code, String reason) {
            if (id == loadCount) {
                setLoadingState(false);
                anchorListener.onLoadComplete(OnDataChangeListener.TYPE_JUMP, null, false);
            }
        }

        @Override
        public void onProgress(List<Message> data, int progress) {
        }
    }
}

package com.alibaba.android.dingtalk.circle.profession.data;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lets a list page hand its posts, and the loading of more, to the video browser it opens: the
 * list registers a bridge under a key that the browser's intent carries, and the browser removes it
 * when it finishes.
 */
public final class PostsPreviewDataBridgeManager {
    private static final PostsPreviewDataBridgeManager INSTANCE = new PostsPreviewDataBridgeManager();

    private final Map<String, IDataBridge> bridges = new ConcurrentHashMap<>();

    /** The posts of the list page that opened the browser. */
    public interface IDataBridge {
        void loadMoreContentObjects(ILoadCallback callback);

        boolean isFromGroupSubscribe();

        long getGroupSubscribeUid();

        String getGroupSubscribeCid();
    }

    public interface ILoadCallback {
        void onLoaded(List<ContentObject> contents);
    }

    public static PostsPreviewDataBridgeManager getInstance() {
        return INSTANCE;
    }

    public void putDataBridge(String key, IDataBridge bridge) {
        bridges.put(key, bridge);
    }

    public IDataBridge getDataBridge(String key) {
        return bridges.get(key);
    }

    /** The browser of the key is gone for good: its list page is no longer held. */
    public void removeDataBridge(String key) {
        bridges.remove(key);
    }
}

/*
 * Stand-in for the IM SDK's chat message: its string extensions and the objects that the app
 * caches on it in memory.
 */
package com.alibaba.wukong.im;

import java.util.HashMap;
import java.util.Map;

public class Message {

    private final Map<String, String> extensions = new HashMap<>();

    private final Map<String, Object> memoryCache = new HashMap<>();

    public String extension(String key) {
        return extensions.get(key);
    }

    public Object getMemoryCache(String key) {
        return memoryCache.get(key);
    }

    public void putExtension(String key, String value) {
        extensions.put(key, value);
    }
}

package com.alibaba.doraemon.cache;

import java.io.InputStream;

/**
 * The CACHE artifact: files kept on the device under a key, such as the videos a chat sent.
 */
public interface Cache {

    /** Keeps all that in holds under key, in place of what key held; extra is not read here. */
    void wirteHuge(String key, InputStream in, Object extra);
}

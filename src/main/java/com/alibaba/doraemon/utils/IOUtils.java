/*
 * Closes a stream while swallowing only IOException; a RuntimeException from close still
 * propagates.
 */
package com.alibaba.doraemon.utils;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public class IOUtils {

    /** Closes quietly; null is allowed. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}

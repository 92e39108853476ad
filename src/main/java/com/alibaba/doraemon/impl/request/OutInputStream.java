/*
 * Drains a stream into a byte array in 8 KiB chunks and wraps the bytes as a RequestInputStream,
 * closing the input even when a read throws.
 */
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.request.RequestInputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a stream to its end into a request body, and closes it. */
public class OutInputStream {

    public static RequestInputStream fromInputStream(InputStream in, int sizeHint) throws IOException {
        // sizeHint only presizes the buffer, with 32 bytes at the least.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(sizeHint, 32));
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return new RequestInputStream(out.toByteArray());
    }
}

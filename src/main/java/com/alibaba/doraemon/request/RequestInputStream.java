package com.alibaba.doraemon.request;

import java.io.ByteArrayInputStream;

/** A response body, read in full. */
public class RequestInputStream extends ByteArrayInputStream {

    public RequestInputStream(byte[] bytes) {
        super(bytes);
    }

    public byte[] toBytes() {
        return buf.clone();
    }
}

package com.alibaba.ariver.engine.api.resources;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

/**
 * Stand-in for the mini-app runtime's package resource (outside code): one file of an installed
 * package, under its online URL.
 */
public class Resource {
    private final String url;
    private final byte[] bytes;
    private final String mimeType;

    public Resource(String url, byte[] bytes, String mimeType) {
        this.url = url;
        this.bytes = bytes;
        this.mimeType = mimeType;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getEncoding() {
        return "UTF-8";
    }

    public InputStream getStream() {
        return new ByteArrayInputStream(bytes);
    }

    public Map<String, String> getHeaders() {
        return null;
    }
}

package com.selrovel.protocol.media;

/** Stand-in for the media protocol's error for a media id that cannot be decoded (outside code). */
public class MediaIdEncodingException extends Exception {
    public MediaIdEncodingException(String message) {
        super(message);
    }
}

package com.selrovel.protocol.media;

/**
 * Stand-in for the long-link runtime's error of a string that is no media id (outside code).
 */
public class MediaIdEncodingException extends Exception {
    public MediaIdEncodingException(String message) {
        super(message);
    }
}

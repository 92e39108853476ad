package com.selrovel.protocol.media;

/**
 * Stand-in for the media protocol's id helper (outside code): a media id "@" + path names a file
 * on the media server, which the setting "media.host" names (loopback by default).
 */
public final class MediaIdManager {

    public static String transferToHttpUrl(String mediaId) throws MediaIdEncodingException {
        if (mediaId == null || !mediaId.startsWith("@") || mediaId.length() == 1) {
            throw new MediaIdEncodingException("not a media id: " + mediaId);
        }
        return "http://" + System.getProperty("media.host", "127.0.0.1") + "/" + mediaId.substring(1);
    }
}

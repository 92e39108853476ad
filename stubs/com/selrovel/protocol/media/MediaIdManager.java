package com.selrovel.protocol.media;

/**
 * Stand-in for the long-link runtime's media ids (outside code): with no media server, a media id
 * is the http(s) URL of the file itself; anything else is no media id.
 */
public class MediaIdManager {

    public static String transferToHttpUrl(String mediaId) throws MediaIdEncodingException {
        if (mediaId != null && (mediaId.startsWith("http://") || mediaId.startsWith("https://"))) {
            return mediaId;
        }
        throw new MediaIdEncodingException("not a media id: " + mediaId);
    }
}

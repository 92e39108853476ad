package com.selrovel.protocol.media;

/**
 * Stand-in for the long-link runtime's media ids (outside code): a media id is the http(s) URL of
 * the file itself, or "@name", the file of that name on the media server that the setting
 * media.host names (http://127.0.0.1/media/ by default); anything else is no media id.
 */
public class MediaIdManager {

    public static String transferToHttpUrl(String mediaId) throws MediaIdEncodingException {
        if (mediaId != null && (mediaId.startsWith("http://") || mediaId.startsWith("https://"))) {
            return mediaId;
        }
        if (mediaId != null && mediaId.length() > 1 && mediaId.startsWith("@")) {
            return System.getProperty("media.host", "http://127.0.0.1/media/") + mediaId.substring(1);
        }
        throw new MediaIdEncodingException("not a media id: " + mediaId);
    }
}

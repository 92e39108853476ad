/*
 * Stand-in for the IM SDK's message content: the kind of content a message holds, and a video's URL.
 */
package com.alibaba.wukong.im;

public class MessageContent {

    public static final int TYPE_TEXT = 1;

    public static final int TYPE_IMAGE = 2;

    public static final int TYPE_FILE = 501;

    public static final int TYPE_VIDEO = 103;

    public static final int TYPE_COMMON_VIDEO = 104;

    private final int type;

    MessageContent(int type) {
        this.type = type;
    }

    public int type() {
        return type;
    }

    /** A content that stands in a file: its URL. */
    public static class MediaContent extends MessageContent {

        private final String url;

        MediaContent(int type, String url) {
            super(type);
            this.url = url;
        }

        public String url() {
            return url;
        }
    }

    /** A short video, played in the chat. */
    public static class VideoContent extends MediaContent {

        VideoContent(String url) {
            super(TYPE_VIDEO, url);
        }
    }

    /** A video file of any other format. */
    public static class CommonVideoContent extends MediaContent {

        CommonVideoContent(String url) {
            super(TYPE_COMMON_VIDEO, url);
        }
    }
}

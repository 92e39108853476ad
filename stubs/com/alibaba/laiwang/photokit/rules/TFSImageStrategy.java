/*
 * Stand-in for the photo kit's TFS image rules (outside code, not served): with no image CDN to
 * scale images on request, a sized URL is the image's own URL, and the view scales the image.
 */
package com.alibaba.laiwang.photokit.rules;

public class TFSImageStrategy {

    private static final TFSImageStrategy INSTANCE = new TFSImageStrategy();

    public static TFSImageStrategy getInstance() {
        return INSTANCE;
    }

    public String getSizedUrl(String url, int width, int height, boolean square) {
        return url;
    }
}

/*
 * Stand-in for the photo kit's TFS image-size rule: the image CDN that serves an image in a
 * requested size cannot be had, so each image is asked for at the size it is stored in.
 */
package com.alibaba.laiwang.photokit.rules;

public final class TFSImageStrategy {

    private static final TFSImageStrategy INSTANCE = new TFSImageStrategy();

    public static TFSImageStrategy getInstance() {
        return INSTANCE;
    }

    public String getSizedUrl(String url, int width, int height, boolean crop) {
        return url;
    }
}

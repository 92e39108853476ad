package com.alibaba.dingtalk.magicmedia.image.data;

/** Properties of a cached image. */
public class ImageProperty {

    /** Where a filled image is kept. */
    public enum CacheType {
    }
}

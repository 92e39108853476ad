package com.alibaba.dingtalk.magicmedia.image.request;

/** A listener of image requests, registered with the image loader. */
public interface RequestEventListener {
}

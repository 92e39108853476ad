package com.alibaba.doraemon.navigator;

/** Told when a page switches to another URL. */
public interface PageSwitchListener {
    void onPageSwitch(String url);
}

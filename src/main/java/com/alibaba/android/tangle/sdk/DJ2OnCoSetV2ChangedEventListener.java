package com.alibaba.android.tangle.sdk;

/**
 * Listener that the engine calls when a set changes.
 */
public interface DJ2OnCoSetV2ChangedEventListener {
}

package com.alibaba.android.tangle.sdk;

/**
 * Listener that the engine calls when a map changes.
 */
public interface DJ2OnCoMapV2ChangedEventListener {
}

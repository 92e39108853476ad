package com.alibaba.android.tangle.sdk;

/**
 * Listener that the engine calls when a cell changes.
 */
public interface DJ2OnCoCellV2ChangedEventListener {
}

package com.alibaba.android.avbase.event;

/**
 * The events a live session posts to the parts of its screen.
 */
public enum Event {
    DATA_PROJECTION_STATE_CHANGE
}

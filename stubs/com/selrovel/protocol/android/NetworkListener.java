package com.selrovel.protocol.android;

/**
 * Stand-in for the long-link runtime's network-state listener (outside code).
 */
public interface NetworkListener {
}

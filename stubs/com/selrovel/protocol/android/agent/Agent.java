package com.selrovel.protocol.android.agent;

/**
 * Stand-in for the long-link runtime's agent (outside code): what the connection is reached
 * through, in this process or in the push process.
 */
public interface Agent {
}

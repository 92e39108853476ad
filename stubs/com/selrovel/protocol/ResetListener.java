package com.selrovel.protocol;

/**
 * Stand-in for the long-link runtime's listener of a connection reset or logout (outside code).
 */
public interface ResetListener {
}

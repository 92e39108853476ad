package com.selrovel.protocol.multiprocess.service;

/**
 * Stand-in for the long-link runtime's channel from the push process back to the main process
 * (outside code).
 */
public interface PushChannel {
}

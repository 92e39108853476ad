package com.selrovel.protocol.multiprocess;

/**
 * Stand-in for the long-link runtime's handler of the push process's callbacks (outside code).
 */
public class PushCallbackHandler {
}

package com.selrovel.protocol.android;

/**
 * Stand-in for the long-link runtime's handler of the requests pushed to a subscribed path
 * (outside code).
 */
public interface Receive<Req, Resp> {
}

package com.selrovel.protocol.core;

/**
 * Stand-in for a long-link request (outside code).
 */
public class Request {
}

package com.selrovel.protocol.core;

/**
 * Stand-in for a long-link response (outside code).
 */
public class Response {
}

package com.alibaba.laiwang.xpn.utils;

/**
 * Registration state of a push channel with the server; null until a token was registered.
 */
public enum RegState {
    SUCCESS,
    REJECT
}

package com.selrovel.idl.client;

/**
 * Stand-in for the RPC runtime's reply callback (outside code).
 */
public interface RequestHandler<T> {
    void onSuccess(T result);

    void onException(String code, String reason);
}

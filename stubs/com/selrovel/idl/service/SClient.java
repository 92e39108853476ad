package com.selrovel.idl.service;

/**
 * Stand-in for the RPC runtime's marker of a client-side RPC service interface (outside code).
 */
public interface SClient {
}

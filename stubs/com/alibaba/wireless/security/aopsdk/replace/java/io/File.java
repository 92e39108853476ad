package com.alibaba.wireless.security.aopsdk.replace.java.io;

/** Stand-in for the security AOP SDK's File replacement (outside code): the plain call. */
public final class File {

    public static boolean delete(java.io.File file) {
        return file.delete();
    }
}

package com.android.alibaba.ip.common;

import java.io.File;

/** Stand-in for the instant-patch runtime's signature verifier contract (outside code). */
public interface IPatchVerifier {
    boolean authenticate(File patchFile);
}

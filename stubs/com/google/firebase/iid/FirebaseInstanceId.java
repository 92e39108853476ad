package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for the Firebase instance id (outside code): one token per process, made on the first
 * request and dropped by deleteInstanceId.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String mToken;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (mToken == null) {
            mToken = "fcm-" + UUID.randomUUID();
        }
        return mToken;
    }

    public synchronized void deleteInstanceId() {
        mToken = null;
    }
}

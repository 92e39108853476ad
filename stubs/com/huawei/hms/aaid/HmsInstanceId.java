package com.huawei.hms.aaid;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the HMS push token service (outside code): one token per app id and scope, made on
 * the first request and dropped by deleteToken.
 */
public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();
    private final Map<String, String> mTokens = new HashMap<>();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized String getToken(String appId, String scope) {
        String key = appId + "/" + scope;
        String token = mTokens.get(key);
        if (token == null) {
            token = "hms-" + UUID.randomUUID();
            mTokens.put(key, token);
        }
        return token;
    }

    public synchronized void deleteToken(String appId, String scope) {
        mTokens.remove(appId + "/" + scope);
    }
}

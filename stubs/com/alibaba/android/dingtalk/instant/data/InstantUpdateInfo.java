package com.alibaba.android.dingtalk.instant.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the instant-patch runtime's patch info (outside code): the JSON object
 * {"patchVersion", "md5", "patchUrl", "rollback"}; null for an empty or unreadable text.
 */
public final class InstantUpdateInfo {
    public boolean isSupportRestartProcessIfAppInBackground;
    private long patchVersion;
    private String md5;
    private String patchUrl;
    private boolean rollback;

    public static InstantUpdateInfo parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            InstantUpdateInfo info = new InstantUpdateInfo();
            info.patchVersion = json.optLong("patchVersion");
            info.md5 = json.optString("md5");
            info.patchUrl = json.optString("patchUrl");
            info.rollback = json.optBoolean("rollback");
            return info;
        } catch (JSONException e) {
            return null;
        }
    }

    public long getPatchVersion() {
        return patchVersion;
    }

    public String getMd5() {
        return md5;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public boolean isRollback() {
        return rollback;
    }
}

package com.alibaba.android.dingtalk.live.ui.replay;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.httpdns.HttpDnsParse;

import unnamed.LiveLogger;

final class ReplayActivity$15$1 implements HttpDnsParse.IParseIpsCallback {
    final ReplayActivity$15 outer;

    ReplayActivity$15$1(ReplayActivity$15 replayActivity$15) {
         outer = replayActivity$15;
    }

    /**
     * Resumes playback after HTTP DNS resolution. An empty result keeps the default host, but
     * playback still starts. Nothing happens if the player is gone.
     */
    public final void ipsResultCallBack(String str, boolean z) {
        if (outer.activity.player != null) {
            LiveLogger.info("httpDns wait to HttpDnsSetter start ip = ".concat(String.valueOf(str)));
            if (!TextUtils.isEmpty(str)) {
                outer.activity.player.setCdnIP(str);
            }
            outer.activity.player.setup();
            outer.activity.player.start();
        }
    }
}

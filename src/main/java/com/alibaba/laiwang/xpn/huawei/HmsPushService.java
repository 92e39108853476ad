/*
 * Receives HMS push callbacks and passes new tokens to the HwPushChannel singleton for
 * registration. Both onNewToken variants go through regDevice. regDevice skips a repeat of the
 * same token within 5 seconds of the last registration. Token errors are only traced. A received
 * message triggers a CONNECT_EVENT broadcast when AliveManager asks for a reconnect. mLastRegTime
 * and mToken are the only state, and both change only when a non-empty token is registered.
 */
package com.alibaba.laiwang.xpn.huawei;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.laiwang.alive.AliveManager;
import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import unnamed.TraceLog;

public class HmsPushService extends HmsMessageService {

    private long mLastRegTime = 0L;
    private String mToken;

    @Override
    public void onNewToken(String token) {
        regDevice(token);
    }

    @Override
    public void onNewToken(String token, Bundle bundle) {
        regDevice(token);
    }

    /**
     * Throttles registration by identical token: after token "A" is registered at 10000 ms, "A"
     * again at 13000 ms (3000 < 5000) is dropped, while "A" at 16000 ms or a different token at
     * once goes through.
     */
    private void regDevice(String token){
        if(SystemClock.elapsedRealtime() - mLastRegTime < 5 * 1000
                && TextUtils.equals(mToken, token)){
            AliveTraceUtils.traceXpn("reg hw push too frequent, onNewToken");
            return;
        }

        // Empty tokens never reset the timestamp or the cached token, so they do not start a new
        // throttle window.
        if(!TextUtils.isEmpty(token)){
            mLastRegTime = SystemClock.elapsedRealtime();
            mToken = token;
            AliveTraceUtils.traceXpn("reg hw push, onNewToken");
            HwPushChannel.getInstance().regDevice(token);
        }else{
            AliveTraceUtils.traceXpn("onNewToken null");
        }
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        AliveTraceUtils.traceXpn("onTokenError " + (e == null ? "" : e.getMessage()));
    }

    @Override
    public void onTokenError(Exception e, Bundle bundle) {
        super.onTokenError(e, bundle);
        AliveTraceUtils.traceXpn(" onTokenError " + (e == null ? "" : e.getMessage()));
    }

    @Override
    public void onMessageReceived(RemoteMessage message){
        super.onMessageReceived(message);
        AliveTraceUtils.traceXpn( " rec hms: " + message.getMessageId());
        // A push arriving is used as a cue to reconnect the long connection, but only when
        // AliveManager enables that behaviour.
        if(AliveManager.getInstance().isXpnReconnectLwp()){
            TraceLog.log("[TAG] XPN", "[XPN] reconnect lwp", "base");
            getApplicationContext().getApplicationContext().sendBroadcast(new Intent("CONNECT_EVENT"));
        }
    }

}

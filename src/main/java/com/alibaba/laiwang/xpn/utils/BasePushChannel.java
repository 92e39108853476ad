package com.alibaba.laiwang.xpn.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.laiwang.xpn.XpnMessageReceiver;

import java.util.Map;

/**
 * Base of the vendor push channels: keeps the registered token and its time under the channel's
 * keys, the registration state and the receiver that the channel's messages go to.
 */
public abstract class BasePushChannel {

    /**
     * A registration older than a day is renewed on the next start.
     */
    private static final long REG_EXPIRE_TIME = 24 * 60 * 60 * 1000L;

    protected Context mContext;
    protected XpnMessageReceiver mReceiver;
    protected RegState mState;
    protected PrefsTools mPrefsTools;
    protected boolean mSupportSmartPush;

    public synchronized void init(Context context) {
        mContext = context.getApplicationContext();
        mPrefsTools = new PrefsTools(mContext);
    }

    public abstract void start(String appId, String appKey, XpnMessageReceiver receiver);

    public synchronized void startV2(String appId, String appKey, XpnMessageReceiver receiver,
            boolean forceRegister) {
        mReceiver = receiver;
    }

    public synchronized void stop() {
        mState = null;
    }

    public String getKey() {
        return "xpn_key_regid" + getType();
    }

    public abstract int getType();

    public abstract boolean isEnabled(Context context);

    public void disableChannel(Context context) {
    }

    public abstract void unbindDevice();

    public void setXpnKeys(String appId, String appKey) {
    }

    /**
     * True when no token is registered or its registration is older than a day.
     */
    public boolean isExpired() {
        if (mPrefsTools == null || TextUtils.isEmpty(getToken())) {
            return true;
        }
        long regTime = mPrefsTools.getLong("xpn_key_reg_time" + getType(), 0L);
        return System.currentTimeMillis() - regTime > REG_EXPIRE_TIME;
    }

    /**
     * A device is bound while its token is registered.
     */
    public boolean isNeedUnbind() {
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        return mPrefsTools == null ? null : mPrefsTools.getString(getKey(), null);
    }

    /**
     * Registers the vendor's token for this device: it is kept with its time, and the channel
     * counts as registered.
     */
    public synchronized void regDevice(String token) {
        if (TextUtils.isEmpty(token) || mPrefsTools == null) {
            return;
        }
        mPrefsTools.setString(getKey(), token);
        mPrefsTools.setLong("xpn_key_reg_time" + getType(), System.currentTimeMillis());
        mState = RegState.SUCCESS;
        AliveTraceUtils.traceXpn("reg device type=" + getType());
    }

    public synchronized void unregDevice(String token) {
        mState = null;
        AliveTraceUtils.traceXpn("unreg device type=" + getType());
    }

    /**
     * Hands a message that the vendor delivered to the channel's receiver, if one is set.
     */
    public void onMessage(Map<String, String> data) {
        XpnMessageReceiver receiver = mReceiver;
        if (receiver != null) {
            receiver.onReceiveMessage(getType(), data);
        }
    }
}

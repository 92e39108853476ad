/*
 * Runs Firebase Cloud Messaging as one push channel behind a lazily created singleton, building on
 * the registration state, preferences and receiver inherited from BasePushChannel. init switches
 * off the Firebase service components when the channel is unusable. startV2 stores the receiver
 * and skips registration when the state is SUCCESS or REJECT, or when the registration has not
 * expired and is not forced; otherwise it fetches the token and passes it to regDevice. Tokens
 * refreshed later arrive through DDFirebaseMessagingService.onNewToken, which also calls
 * regDevice. stop clears the stored id and time, deletes the instance id and unregisters.
 */
package com.alibaba.laiwang.xpn.fcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.laiwang.xpn.XpnMessageReceiver;
import com.alibaba.laiwang.xpn.XpnUtils;
import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.alibaba.laiwang.xpn.utils.BasePushChannel;
import com.alibaba.laiwang.xpn.utils.RegState;
import com.alibaba.laiwang.xpn.utils.RomUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FCMChannel extends BasePushChannel {

    public static final String TAG = "FCM";

    private static FCMChannel sInstance;

    public static synchronized FCMChannel getInstance() {
        if (sInstance == null) {
            sInstance = new FCMChannel();
        }

        return sInstance;
    }

    private FCMChannel() {
    }

    @Override
    public synchronized void init(Context context) {

        // When the channel is disabled, its Firebase services are switched off and super.init is
        // skipped.
        if (!isEnabled(context)) {
            disableChannel(context);
            return;
        }

        super.init(context);
    }

    @Override
    public synchronized void start(String applicationId, String configName, XpnMessageReceiver receiver) {
        startV2(applicationId, configName, receiver, false);
    }

    @Override
    public synchronized void startV2(String applicationId, String configName, XpnMessageReceiver receiver, boolean forceRegister) {
        AliveTraceUtils.infoOnce("[TAG] XPN", "FCMChannel start enable = " + isEnabled(mContext));

        if (!isEnabled(mContext)) {
            return;
        }

        mReceiver = receiver;
        // REJECT also ends here, so start does not retry a rejected registration; only a state
        // outside these two continues.
        if (mState == RegState.SUCCESS || mState == RegState.REJECT) {
            AliveTraceUtils.infoOnce("[TAG] XPN", "FCMChannel start state success");
            return;
        }

        AliveTraceUtils.infoOnce("[TAG] XPN", "FCMChannel start isExpired() = " + isExpired() + ", forceRegister=" + forceRegister);

        if (!isExpired() && !forceRegister) {
            return;
        }

        AliveTraceUtils.infoOnce("[TAG] XPN", "FCMChannel start expire");

        // Get token
        String token = null;

        try {
            token = FirebaseInstanceId.getInstance().getToken();
        } catch (Exception e) {
            AliveTraceUtils.errorOnce("XPN", "FCMChannel get fcm token err", e);
        }

        // With an empty token nothing is registered here, and registration waits for the token to
        // arrive through onNewToken.
        if (TextUtils.isEmpty(token)) {
            AliveTraceUtils.infoOnce("[TAG] XPN", "FCMChannel start token is null");
        } else {
            AliveTraceUtils.infoOnce("[TAG] XPN", "FCMChannel start token is not null");

            regDevice(token);
        }
    }

    @Override
    public synchronized void stop() {
        AliveTraceUtils.infoOnce("[TAG] XPN", "FCMChannel stop begin isEnable = " + isEnabled(mContext));

        if (!isEnabled(mContext)) {
            return;
        }

        // The id is read before the keys are removed because it is still needed afterwards for
        // unregDevice.
        String regId = mPrefsTools.getString(getKey(), null);
        mPrefsTools.remove(getKey());
        // With getType() returning 8, this removes the key "xpn_key_reg_time8", alongside
        // "xpn_key_regid8" from getKey.
        mPrefsTools.remove("xpn_key_reg_time" + getType());

        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (Exception e) {
            AliveTraceUtils.errorOnce("XPN", "FCMChannel del fcm token err", e);
        }

        mReceiver = null;

        AliveTraceUtils.infoOnce("XPN", "FCMChannel start unreg device regId = " + regId);

        if (!TextUtils.isEmpty(regId)) {
            unregDevice(regId);
        }

        super.stop();
    }

    @Override
    public String getKey() {
        return "xpn_key_regid" + getType();
    }

    @Override
    public void unbindDevice() {

    }

    @Override
    public int getType() {
        return 8;
    }


    public boolean isRegSuccess() {
        return RegState.SUCCESS.equals(mState);
    }

    @Override
    public boolean isEnabled(Context context) {
        // Returns false on an OPPO ROM at API 23 (M) or lower, whatever the state of Play
        // services. Elsewhere it returns XpnUtils.isSupportFCM, which also turns false once
        // checkDisableFirebase has disabled Firebase.
        return !(RomUtils.isOppoRom() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) && XpnUtils.isSupportFCM(context);
    }

    @Override
    public void disableChannel(Context context) {
        try {
            AliveTraceUtils.infoOnce("[TAG] XPN", "FCMChannel disableChannel");

            PackageManager packageManager = context.getPackageManager();
            // DONT_KILL_APP keeps the running process alive while both service components are
            // disabled; any failure is logged rather than thrown.
            packageManager.setComponentEnabledSetting(new ComponentName(context, DDFirebaseInstanceIdService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(new ComponentName(context, FirebaseInstanceIdService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (Throwable throwable) {
            AliveTraceUtils.errorOnce("[TAG] XPN", "FCMChannel disableChannel service err");
        }
    }
}

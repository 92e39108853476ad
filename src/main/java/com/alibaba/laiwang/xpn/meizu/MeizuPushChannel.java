/*
 * Drives Meizu PushManager registration as a synchronized singleton push channel of type 64.
 * startV2 needs both appId and appKey. It saves them to preferences before registering, which lets
 * stop unregister later without being given them again. stop reads the stored token before
 * clearing it and the registration time. It then unregisters with the saved keys, drops the
 * receiver and unregisters the token. Unlike the Huawei channel, startV2 never calls
 * super.startV2, and unbindDevice does nothing.
 */
package com.alibaba.laiwang.xpn.meizu;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.laiwang.xpn.XpnMessageReceiver;
import com.alibaba.laiwang.xpn.XpnUtils;
import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.alibaba.laiwang.xpn.utils.BasePushChannel;
import com.alibaba.laiwang.xpn.utils.RegState;
import com.alibaba.wukong.auth.AuthService;
import com.meizu.cloud.pushsdk.PushManager;

public class MeizuPushChannel extends BasePushChannel {

    private static final String TAG = "MeizuPushChannel";
    private static MeizuPushChannel sInstance;

    private MeizuPushChannel(){
    }

    public synchronized static MeizuPushChannel getInstance(){
        if (sInstance == null) {
            sInstance = new MeizuPushChannel();
        }
        return sInstance;
    }

    @Override
    public synchronized void start(String appId, String appKey, XpnMessageReceiver listener) {
        startV2(appId, appKey, listener, false);
    }

    @Override
    public synchronized void startV2(String appId, String appKey, XpnMessageReceiver listener, boolean forceRegister){
        if(!isEnabled(mContext)){
            return;
        }

        // Returns before the listener is stored, so a call with missing keys leaves mReceiver
        // unchanged.
        if(TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)){
            AliveTraceUtils.errorOnce("[TAG] XPN", "[XPN] cancel start meizu push，appId or appKey is empty");
            return;
        }

        mReceiver = listener;
        // A channel already in SUCCESS or REJECT keeps the new listener but does not register
        // again.
        if(mState == RegState.SUCCESS || mState == RegState.REJECT){
            return;
        }

        AliveTraceUtils.infoOnce("[TAG] XPN","[XPN] start meizu push, forceRegister"+ forceRegister );
        if((isExpired() || forceRegister) && AuthService.getInstance().isLogin()) {

            XpnUtils.isDebug();
            try {
                // Saved before register, so the keys stay available to stop even if
                // PushManager.register throws.
                mPrefsTools.setString("xpn_key_appid", appId);
                mPrefsTools.setString("xpn_key_appkey", appKey);
                PushManager.register(mContext, appId, appKey);
            } catch (Exception e) {
                // A failed registration is only logged; mState and the saved keys are left as they
                // are.
                Log.e(TAG, "reg meizu push err", e);
            }
        }
    }

    @Override
    public synchronized void stop() {
        if (!isEnabled(mContext)) {
            return;
        }

        String token = mPrefsTools.getString(getKey(), null);

        XpnUtils.isDebug();
        AliveTraceUtils.infoOnce("[TAG] XPN", "[XPN] stop meizu push");

        mPrefsTools.remove(getKey());
        // With type 64 this clears "xpn_key_reg_time64".
        mPrefsTools.remove("xpn_key_reg_time" + getType());

        String appId = mPrefsTools.getString("xpn_key_appid", null);
        String appKey = mPrefsTools.getString("xpn_key_appkey", null);

        try {
            // If startV2 never got past its key check, nothing was saved and the SDK unregister is
            // skipped.
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
                PushManager.unRegister(mContext, appId, appKey);
            }
        } catch (Exception e) {
            Log.e(TAG, "unreg meizu push err", e);
        }
        mReceiver = null;

        if (!TextUtils.isEmpty(token)) {
            XpnUtils.isDebug();
            unregDevice(token);
        }
        super.stop();
    }

    @Override
    public boolean isEnabled(Context context) {
        return XpnUtils.isSupportMeizuPush(context);
    }

    @Override
    public int getType() {
        return 64;
    }

    @Override
    public void unbindDevice() {
        //暂不支持异步unbind
    }
}

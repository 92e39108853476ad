/*
 * Manages OPPO push through HeytapPushManager as a double-checked singleton channel of type 16.
 * init starts the SDK only when XpnUtils.shouldInitOPPOPush allows it, before calling super.init.
 * startV2 needs a non-empty appId and appKey. It registers only when the state is neither SUCCESS
 * nor REJECT and registration is expired or forced while logged in. A lazily built callback turns
 * a successful result into regDevice. stop is gated on an Oppo or OnePlus ROM instead of
 * isEnabled, and unbindDevice unregisters only when a bind exists and the user is logged out.
 */
package com.alibaba.laiwang.xpn.oppo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.laiwang.xpn.XpnMessageReceiver;
import com.alibaba.laiwang.xpn.XpnUtils;
import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.alibaba.laiwang.xpn.utils.BasePushChannel;
import com.alibaba.laiwang.xpn.utils.RegState;
import com.alibaba.laiwang.xpn.utils.RomUtils;
import com.alibaba.wukong.auth.AuthService;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

import unnamed.TraceLog;

public class OPPOPushChannel extends BasePushChannel {


    private static final String TAG = "OPPOPush";

    private ICallBackResultService mPushCallback;

    /**
     * volatile is what makes the unsynchronized first check in getInstance see a fully constructed
     * instance.
     */
    private static volatile OPPOPushChannel sInstance;

    public static OPPOPushChannel getInstance(){
        if(sInstance == null){
            synchronized (OPPOPushChannel.class){
                if(sInstance == null){
                    sInstance = new OPPOPushChannel();
                }
            }
        }
        return sInstance;
    }

    private OPPOPushChannel(){
    }

    /**
     * This override is synchronized on the instance, while getInstance locks the class object, so
     * the two do not block each other.
     */
    @Override
    public synchronized void init(Context context) {
        if(XpnUtils.shouldInitOPPOPush(context)){
            HeytapPushManager.init(context, true);
        }
        super.init(context);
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
        // Unlike Meizu, missing keys return silently, without tracing, and before the listener is
        // stored.
        if(TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)){
            return;
        }

        mReceiver = listener;
        if(mState == RegState.SUCCESS || mState == RegState.REJECT){
            return;
        }

        TraceLog.log(TAG, "[XPN] start oppo push, forceRegister=" + forceRegister, "base");
        if((isExpired() || forceRegister) && AuthService.getInstance().isLogin()) {

            XpnUtils.isDebug();
            try {
                // Built once and reused, so every later register call hands the SDK the same
                // callback object.
                if(mPushCallback == null){
                    mPushCallback = new ICallBackResultService() {
                        @Override
                        public void onRegister(int code, String registerId) {
                            // Code 0 means success, and the registerId is the token handed to
                            // regDevice; any other code is only logged.
                            if(code == 0){
                                TraceLog.log(TAG, "[XPN] reg oppo push succ", "base");
                                regDevice(registerId);
                            }else{
                                TraceLog.log(TAG, "[XPN] reg oppo push fail " + code, "base");
                            }
                            XpnUtils.isDebug();
                        }

                        // Unregister results are only logged; the stored token and state are not
                        // touched here.
                        @Override
                        public void onUnRegister(int code) {
                            if(code == 0){
                                TraceLog.log(TAG, "[XPN] unreg oppo push succ", "base");
                            }else{
                                TraceLog.log(TAG, "[XPN] unreg oppo push fail " + code, "base");
                            }
                        }

                        // Push-time and status callbacks are required by the interface but
                        // ignored.
                        @Override
                        public void onSetPushTime(int code, String time) {

                        }

                        @Override
                        public void onGetPushStatus(int code, int status) {

                        }

                        @Override
                        public void onGetNotificationStatus(int code, int status) {

                        }
                    };
                }
                HeytapPushManager.register(mContext, appId, appKey, mPushCallback);
            } catch (Throwable e) {
                Log.e(TAG, "reg oppo push err", e);
            }
        }
    }

    @Override
    public synchronized void stop() {
        // A non-OPPO ROM skips everything, including clearing the stored token and the receiver.
        if(!RomUtils.isOppoRom() && !RomUtils.isOnePlusRom()) {
            return;
        }

        String token = mPrefsTools.getString(getKey(), null);

        XpnUtils.isDebug();
        TraceLog.log(TAG, "[XPN] stop oppo push", "base");

        mPrefsTools.remove(getKey());
        // With type 16 this clears "xpn_key_reg_time16".
        mPrefsTools.remove("xpn_key_reg_time" + getType());

        try {
            // The no-argument unRegister works without the app keys, so stop does not depend on
            // anything startV2 saved.
            HeytapPushManager.unRegister();
        } catch (Throwable e) {
            Log.e(TAG, "unreg oppo push err", e);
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
        return XpnUtils.isSupportOPPOPush(context);
    }

    @Override
    public int getType() {
        return 16;
    }


    @Override
    public void unbindDevice() {
        if(!isNeedUnbind()){
            AliveTraceUtils.infoOnce("[TAG] XPN", "OppoPushChannel no bind");
            return;
        }
        // Unregistering is skipped while logged in, so a logged-in user keeps OPPO registration
        // after this call.
        if(!AuthService.getInstance().isLogin()) {
            AliveTraceUtils.infoOnce("[TAG] XPN", "oppo push start unbind");
            try {
                HeytapPushManager.unRegister();
            } catch (Throwable e) {
                Log.e(TAG, "unbind device err", e);
            }
        }
    }

}

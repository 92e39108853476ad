/*
 * Wraps HMS token handling as a lazily created, synchronized singleton push channel of type 2.
 * startV2 records the app id. If the state is neither SUCCESS nor REJECT, and registration is
 * expired or forced while logged in, it fetches a token from HmsInstanceId and registers it. An
 * empty result leaves registration to HmsPushService.onNewToken, which calls regDevice on this
 * same instance. stop and a logged-out unbindDevice both delete the HMS token using mAppId, so an
 * app id must be set before either can reach HMS.
 */
package com.alibaba.laiwang.xpn.huawei;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.laiwang.xpn.XpnMessageReceiver;
import com.alibaba.laiwang.xpn.XpnUtils;
import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.alibaba.laiwang.xpn.utils.BasePushChannel;
import com.alibaba.laiwang.xpn.utils.RegState;
import com.alibaba.wukong.auth.AuthService;
import com.huawei.hms.aaid.HmsInstanceId;

public class HwPushChannel extends BasePushChannel {

    private static final String TAG = "HwPushChannel";
    private static HwPushChannel sInstance;
    /**
     * Only ever overwritten with a non-empty value, so a later blank app id keeps the previous one
     * for deleteHmsToken.
     */
    private String mAppId;

    private static final String TOKEN_SCOPE = "HCM";

    private HwPushChannel(){
    }

    public synchronized static HwPushChannel getInstance(){
        if (sInstance == null) {
            sInstance = new HwPushChannel();
        }
        return sInstance;
    }

    @Override
    public synchronized void init(Context context) {
        super.init(context);
        // Smart push counts as supported exactly when getToken() yields a non-empty value at init
        // time.
        mSupportSmartPush = !TextUtils.isEmpty(getToken());
    }

    @Override
    public void setXpnKeys(String appId, String appKey) {
        if(!TextUtils.isEmpty(appId)){
            mAppId = appId;
        }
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

        if(!TextUtils.isEmpty(appId)){
            mAppId = appId;
        }

        mReceiver = listener;
        // SUCCESS and REJECT are final for this channel, so neither triggers another token
        // request; the receiver is still updated and super.startV2 still runs.
        if(mState != RegState.SUCCESS && mState != RegState.REJECT){
            AliveTraceUtils.traceXpn("start hw push, forceRegister=" + forceRegister);

            if((isExpired() || forceRegister) && AuthService.getInstance().isLogin()){

                XpnUtils.isDebug();
                try {
                    // Runs synchronously inside this synchronized method, so other synchronized
                    // calls on the channel wait until HMS returns or throws.
                    String tkn = HmsInstanceId.getInstance(mContext).getToken(mAppId, TOKEN_SCOPE);
                    if (!TextUtils.isEmpty(tkn)) {
                        AliveTraceUtils.traceXpn("start hw getToken success");
                        getInstance().regDevice(tkn);
                    }else{
                        AliveTraceUtils.traceXpn("start hw push, HmsInstanceId.getToken null, wait service");
                    }
                } catch (Throwable e){
                    Log.e(TAG, "unreg hw push err", e);
                    AliveTraceUtils.traceXpn("start hw push, exception " + e.getMessage());
                }
            }else{
                AliveTraceUtils.traceXpn("start hw push, no need reg. ");
            }
        }
        // Reached whether or not a token was requested, unless the channel is disabled, in which
        // case the method returned earlier.
        super.startV2(appId, appKey, listener, forceRegister);
    }

    @Override
    public synchronized void stop(){
        if(!isEnabled(mContext)){
            return;
        }

        // Read before the key is removed below, because the stored token is still needed for
        // unregDevice.
        String token = mPrefsTools.getString(getKey(), null);

        XpnUtils.isDebug();
        AliveTraceUtils.traceXpn("stop hw push");

        mPrefsTools.remove(getKey());
        // With type 2 this clears the preference "xpn_key_reg_time2".
        mPrefsTools.remove("xpn_key_reg_time" + getType());

        deleteHmsToken();

        mReceiver = null;

        if(!TextUtils.isEmpty(token)){
            XpnUtils.isDebug();
            unregDevice(token);
        }
        super.stop();
    }

    @Override
    public boolean isEnabled(Context context) {
        return XpnUtils.isSupportHuaweiPush(context);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void unbindDevice() {
        if(!isNeedUnbind()){
            AliveTraceUtils.traceXpn("HwPushChannel no bind");
            return;
        }
        // The HMS token is deleted only when the user is logged out; a logged-in call does nothing
        // beyond the bind check.
        if(!AuthService.getInstance().isLogin()) {
            AliveTraceUtils.traceXpn("hw push start unbind");
            deleteHmsToken();
        }
    }

    private void deleteHmsToken(){
        if(TextUtils.isEmpty(mAppId)){
            AliveTraceUtils.traceXpn("stop hw push, deleteToken failed, appId empty ");
            return;
        }
        try {
            HmsInstanceId.getInstance(mContext).deleteToken(mAppId, TOKEN_SCOPE);
            AliveTraceUtils.traceXpn("stop hw push, deleteToken success");
        } catch (Throwable e){
            AliveTraceUtils.traceXpn("stop hw push, deleteToken exception " + e.getMessage());
        }
    }

    public boolean isSupportSmartPush() {
        return mSupportSmartPush;
    }
}

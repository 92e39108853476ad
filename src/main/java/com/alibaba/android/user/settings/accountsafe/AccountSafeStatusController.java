/*
 * Keeps the account-safety badge in step with the signed-in user: it remembers the last user id,
 * clears a shared refresh flag when the id changes, then asks the ads service to update two badge
 * positions. The other methods wrap red-packet and security-tip checks.
 */
package com.alibaba.android.user.settings.accountsafe;

import com.aliaba.android.dingtalk.redpackets.base.RedPacketInterface;
import com.alibaba.android.dingtalk.ads.base.AdsInterface;

import unnamed.AdsPositions;
import unnamed.AppContextHolder;
import unnamed.LogUtils;

/**
 * 账号安全状态角标控制
 */
public final class AccountSafeStatusController {
    /**
     * Starts at 0, so the first refresh with any nonzero uid counts as an account switch.
     */
    private static long lastUid = 0;
    public static boolean needsRefresh = false;

    public static void refreshStatus() {
        final long currentUid = AppContextHolder.getInstance().userContext.getCurrentUid();
        // 切换账号后重置状态
        if (currentUid != lastUid) {
            lastUid = currentUid;
            // The flag is cleared before the badge updates, so a value set for the previous
            // account does not carry over.
            needsRefresh = false;
        }

        LogUtils.log("account_dot", "account_dot", "refresh status");
        // Both positions are updated on every call, whether or not the account changed.
        AdsInterface.getInterfaceImpl().update(AdsPositions.ACCOUNT_DOT_PRIMARY);
        AdsInterface.getInterfaceImpl().update(AdsPositions.ACCOUNT_DOT_SECONDARY);
    }

    /**
     * 是否红包可用或者支持安全中心提示
     */
    public static boolean isRedPacketOrSafeAvailable(){
        // Short-circuits, so the two security-tip checks run only when red packets are
        // unavailable.
        return RedPacketInterface.getInterfaceImpl().isRedPacketAvailable() || isRedPacketAndSafeAvailable();
    }

    /**
     * 是否红包可用
     */
    public static  boolean isRedPacketAvailable(){
        return RedPacketInterface.getInterfaceImpl().isRedPacketAvailable();
    }

    /**
     * 是否支持安全中心提示
     */
    public static boolean isRedPacketAndSafeAvailable(){
        // Both enabled and supported must be true.
        return RedPacketInterface.getInterfaceImpl().isSecurityTipEnabled() && RedPacketInterface.getInterfaceImpl().isSecurityTipSupported();
    }

    /**
     * 是否支持红包
     */
    public static boolean isRedPacketSupported(){
        return RedPacketInterface.getInterfaceImpl().isRedPacketSupported();
    }

    interface FaceIdListener {
        void result(boolean isSuccess);
    }
}

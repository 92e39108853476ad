/*
 * Serves feature switches for the long-link layer as static getters backed by SwitchStore, and
 * stages new values to write back. Each boolean getter reads its string key once, treats only "1"
 * as on, and caches the result in a volatile Boolean that nothing in this class clears, so later
 * store changes are not seen by a getter that has already run. Writes happen in a fixed order:
 * injectStart creates the staging map, the setters put "1"/"0" or raw config strings into it under
 * store keys, and injectSetup adds values taken from the provider, saves everything with
 * SwitchStore.saveAll and clears the map. Structured config strings are parsed into maps of
 * SwitchConfigTable for the backup-server and QUIC RPC key lookups.
 */
package com.selrovel.protocol;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.selrovel.protocol.android.SwitchConfigTable;
import com.selrovel.protocol.util.StringUtils;
import com.selrovel.protocol.util.SwitchStore;

import java.util.HashMap;
import java.util.Map;

public class LWPSwitch {
    /**
     * Source for the five values that fillOverrideValues copies into the staging map; while null,
     * those lookups give false or the string default instead of calling out.
     */
    private static volatile BaseLWPSwitchProvider provider;

    /**
     * Null means the switch has not been read yet; the first getter call loads it from the store,
     * and that Boolean is returned from then on.
     */
    private static volatile Boolean ipcBindExpDowngrade;
    private static volatile Boolean anrOpt;
    private static volatile Boolean appAlarmAliveOpt;
    private static volatile Boolean appAlarmRebootOpt;
    private static volatile Boolean backupRequestSupport;
    private static volatile Boolean broadcastNotifyOpt;
    private static volatile Boolean buildConnectOpt;
    private static volatile Boolean gaeaLwpReqOpt;
    private static volatile Boolean ipcInvalidDowngrade;
    private static volatile Boolean ipcProviderOpt;
    private static volatile Boolean lwpMainKeepAliveOpt;
    private static volatile Boolean mainProcessAliveStatisticEnable;
    private static volatile Boolean mobanFrameworkEnable;
    private static volatile Boolean netStatOpt;
    private static volatile Boolean registerCallbacksAnrOpt;
    private static volatile Boolean progressiveConnect;
    private static volatile Boolean quicLongLinkSupport;
    private static volatile Boolean responseDeadLockFix;
    private static volatile Boolean routerSaveOpt;
    private static volatile Boolean rpcCacheSendingOpt;
    private static volatile Boolean samsungHeartbeatOpt;
    private static volatile Boolean singleModeOpt;
    private static volatile Boolean slaverConnectionOpt;
    private static volatile Boolean slaverRouteOpt;
    private static volatile Boolean supportMultiProcess;
    private static volatile Boolean tranIdSupport;
    private static volatile Boolean unknownRouteOpt;
    private static volatile Boolean vipScheduleOpt;
    private static volatile Boolean wifiGetConnectionOpt;
    // Values staged between injectStart() and injectSetup(), then persisted in one go
    private static Map<String, String> overrideMap;

    public static void setIpcCallFrequencyOpt(boolean enable) {
    }

    /**
     * Cached by isFlowControlForMultiProcess with the same load-once pattern as the fields above.
     */
    private static volatile Boolean flowControlMultiProcessOpt;

    /**
     * Parsed once from the store by loadQuicRpcConfig; while the stored string is empty it stays
     * null, so the store is read again on every lookup.
     */
    private static Map<String, SwitchConfigTable> quicRpcConfig;
    /**
     * Zero when the store has no value; otherwise parsed once by StringUtils.toInt.
     */
    private static volatile Integer udpRetryTimes;

    /**
     * Filled by getBackupServerConfig; a null result from an empty stored string is not cached, so
     * the load is retried on the next call.
     */
    private static Map<String, SwitchConfigTable> backupServerConfig;


    public static void setMessageIPCOpt(boolean enable) {
    }

    public static void setTokenChangeOpt(boolean enable) {
    }

    /**
     * Returns a fixed value without consulting the store or any staged setter.
     */
    public static boolean isDualRouteIpOpt() {
        return true;
    }

    public static boolean isExecuteAsyncOpt() {
        return false;
    }

    public static boolean isIpcCallFrequencyOpt() {
        return true;
    }

    // Falls back to 1000 ms when no non-negative value is configured for the key
    public static long getBackupServerTimeout(String key) {
        if (TextUtils.isEmpty(key)) {
            return 1000L;
        } else {
            Map<String, SwitchConfigTable> config = null;
            long timeout = 1000L;

            try {
                config = LWPSwitch.getBackupServerConfig();
                if (config != null) {
                    // The field passed here is the same map that getBackupServerConfig just
                    // returned as config, because that getter assigns the field before returning
                    // it.
                    timeout = SwitchConfigTable.parser.getTimeout(backupServerConfig, key);
                    if (timeout < 0) {
                        timeout = 1000L;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return timeout;
        }
    }

    public static BaseLWPSwitchProvider getSwitchProvider() {
        return provider;
    }

    /**
     * Without a lock, two threads may both read the store on first use; each stores the parsed
     * Boolean, and the volatile field makes whichever write lands last visible to all.
     */
    public static boolean isAnrOpt() {
        if (anrOpt == null) {
            // The default "0" leaves the switch off when the key is absent; since only "1" counts
            // as on, values such as "true" or "2" also read as off.
            anrOpt = parseSwitchValue(SwitchStore.getString("lwp_ipc_anr_opt", "0", true));
        }

        return anrOpt;
    }

    public static boolean isAppAlarmAliveOpt() {
        if (appAlarmAliveOpt == null) {
            appAlarmAliveOpt = parseSwitchValue(SwitchStore.getString("lwp_app_heartbeat_alive_alarm_v2_opt", "0", true));
        }

        return appAlarmAliveOpt;
    }

    public static boolean isAppAlarmRebootOpt() {
        if (appAlarmRebootOpt == null) {
            appAlarmRebootOpt = parseSwitchValue(SwitchStore.getString("lwp_service_alarm_opt", "0", true));
        }

        return appAlarmRebootOpt;
    }

    public static boolean isBackupRequestSupport() {
        if (backupRequestSupport == null) {
            backupRequestSupport = parseSwitchValue(SwitchStore.getString("lwp_backup_request_v2", "0", true));
        }

        // Below API 21 this returns false whatever is stored, although the stored value is still
        // loaded and cached first.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && backupRequestSupport;
    }

    public static boolean isBroadcastNotifyOpt() {
        if (broadcastNotifyOpt == null) {
            broadcastNotifyOpt = parseSwitchValue(SwitchStore.getString("lwp_ipc_notitfy_opt", "0", true));
        }

        return broadcastNotifyOpt;
    }

    public static boolean isBuildConnectOpt() {
        if (buildConnectOpt == null) {
            buildConnectOpt = parseSwitchValue(SwitchStore.getString("lwp_build_connect_opt", "0", true));
        }

        return buildConnectOpt;
    }

    public static boolean isFlowControlForMultiProcess() {
        if (flowControlMultiProcessOpt == null) {
            flowControlMultiProcessOpt = parseSwitchValue(SwitchStore.getString("lwp_flow_control_multi_process_opt", "0", true));
        }

        return flowControlMultiProcessOpt;
    }

    public static boolean isGaeaLwpRequestSupport() {
        if (gaeaLwpReqOpt == null) {
            gaeaLwpReqOpt = parseSwitchValue(SwitchStore.getString("lwp_gaea_lwp_req_opt", "0", true));
        }

        return gaeaLwpReqOpt;
    }

    public static boolean isIPCInvalidDowngrade() {
        if (ipcInvalidDowngrade == null) {
            ipcInvalidDowngrade = parseSwitchValue(SwitchStore.getString("lwp_ipc_invalid_downgrade_opt", "0", true));
        }

        return ipcInvalidDowngrade;
    }

    public static boolean isIPCProviderOpt() {
        if (ipcProviderOpt == null) {
            // The default here is "1", so this switch is on when the key is absent, unlike the
            // other boolean switches in this class, which all default to "0".
            ipcProviderOpt = parseSwitchValue(SwitchStore.getString("lwp_provider_get_opt", "1", true));
        }

        return ipcProviderOpt;
    }

    public static boolean isIpcBindExpDowngrade() {
        if (ipcBindExpDowngrade == null) {
            ipcBindExpDowngrade = parseSwitchValue(SwitchStore.getString("lwp_ipc_bind_service_downgrade_opt", "0", true));
        }

        return ipcBindExpDowngrade;
    }

    public static boolean isLwpMainKeepAliveOpt() {
        if (lwpMainKeepAliveOpt == null) {
            lwpMainKeepAliveOpt = parseSwitchValue(SwitchStore.getString("lwp_main_keep_alive", "0", true));
        }

        return lwpMainKeepAliveOpt;
    }

    public static boolean isLwpNetStatOpt() {
        if (netStatOpt == null) {
            netStatOpt = parseSwitchValue(SwitchStore.getString("lwp_state", "0", true));
        }

        return netStatOpt;
    }

    public static boolean isMainProcessAliveStatisticEnable() {
        if (mainProcessAliveStatisticEnable == null) {
            mainProcessAliveStatisticEnable = parseSwitchValue(SwitchStore.getString("lwp_main_start_statistics", "0", true));
        }

        return mainProcessAliveStatisticEnable;
    }

    public static boolean isMobanFrameworkEnable() {
        if (mobanFrameworkEnable == null) {
            mobanFrameworkEnable = parseSwitchValue(SwitchStore.getString("moban_framework_enable", "0", true));
        }

        return mobanFrameworkEnable;
    }

    public static boolean isQuicLongLinkSupport() {
        if (quicLongLinkSupport == null) {
            quicLongLinkSupport = parseSwitchValue(SwitchStore.getString("lwp_quic_long_link_opt", "0", true));
        }

        // Same API 21 gate as isBackupRequestSupport: older devices always get false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && quicLongLinkSupport;
    }

    public static boolean isRegisterCallbacksAnrOpt() {
        if (registerCallbacksAnrOpt == null) {
            registerCallbacksAnrOpt = parseSwitchValue(SwitchStore.getString("lwp_ipc_register_callbacks_opt", "0", true));
        }

        return registerCallbacksAnrOpt;
    }

    public static boolean isResponseDeadLockFix() {
        if (responseDeadLockFix == null) {
            responseDeadLockFix = parseSwitchValue(SwitchStore.getString("lwp_res_dead_lock_opt", "0", true));
        }

        return responseDeadLockFix;
    }

    public static boolean isRouterSaveOpt() {
        if (routerSaveOpt == null) {
            // Double-checked locking on the class monitor, the only getter here that locks; the
            // volatile field lets readers outside the lock see the Boolean once it is set.
            synchronized (LWPSwitch.class) {
                if (routerSaveOpt == null) {
                    routerSaveOpt = parseSwitchValue(SwitchStore.getString("lwp_route_save_opt", "0", true));
                }
            }
        }

        return routerSaveOpt;
    }

    public static boolean isRpcCacheSendingOpt() {
        if (rpcCacheSendingOpt == null) {
            rpcCacheSendingOpt = parseSwitchValue(SwitchStore.getString("lwp_rpc_cache_send_opt", "0", true));
        }

        return rpcCacheSendingOpt;
    }

    public static boolean isSamsungHeartbeatOpt() {
        if (samsungHeartbeatOpt == null) {
            samsungHeartbeatOpt = parseSwitchValue(SwitchStore.getString("lwp_samsung_heartbeat_v2_opt", "0", true));
        }

        return samsungHeartbeatOpt;
    }

    public static boolean isSingleModeOpt(Context context) {
        if (singleModeOpt == null) {
            // Reads through the Context overload instead of the three-argument form the other
            // getters use; the context of the first call decides the cached value.
            singleModeOpt = parseSwitchValue(SwitchStore.getString(context, "lwp_single_mode_push_exit_opt", "0"));
        }

        return singleModeOpt;
    }

    public static boolean isSlaverConnectionOpt() {
        if (slaverConnectionOpt == null) {
            slaverConnectionOpt = parseSwitchValue(SwitchStore.getString("lwp_slaver_connection_opt", "0", true));
        }

        return slaverConnectionOpt;
    }

    public static boolean isSlaverRouteOpt() {
        if (slaverRouteOpt == null) {
            slaverRouteOpt = parseSwitchValue(SwitchStore.getString("lwp_slaver_route_opt", "0", true));
        }

        return slaverRouteOpt;
    }

    public static boolean isSupportMultiProcess() {
        if (supportMultiProcess == null) {
            supportMultiProcess = parseSwitchValue(SwitchStore.getString("lwp_support_multi_process_enable", "0", true));
        }

        return supportMultiProcess;
    }

    public static boolean isSupportProgressiveConnect() {
        if (progressiveConnect == null) {
            progressiveConnect = parseSwitchValue(SwitchStore.getString("progressive_conn", "0", true));
        }

        return progressiveConnect;
    }

    /**
     * Backed by lwp_tran_id_opt, the same key that setLwpTranIdSupport stages.
     */
    public static boolean isSupportUUID() {
        if (tranIdSupport == null) {
            tranIdSupport = parseSwitchValue(SwitchStore.getString("lwp_tran_id_opt", "0", true));
        }

        return tranIdSupport;
    }

    public static boolean isUnknownRouteOpt() {
        if (unknownRouteOpt == null) {
            unknownRouteOpt = parseSwitchValue(SwitchStore.getString("lwp_unknown_cache_route_opt", "0", true));
        }

        return unknownRouteOpt;
    }

    public static boolean isVipScheduleOpt() {
        if (vipScheduleOpt == null) {
            vipScheduleOpt = parseSwitchValue(SwitchStore.getString("vip_schedule_opt", "0", true));
        }

        return vipScheduleOpt;
    }

    public static boolean isWifiGetConnectionOpt() {
        if (wifiGetConnectionOpt == null) {
            wifiGetConnectionOpt = parseSwitchValue(SwitchStore.getString("lwp_wifi_get_connection_opt", "0", true));
        }

        return wifiGetConnectionOpt;
    }

    /**
     * Stores the raw string without parsing it; getFlowControlConfig reads the store on every
     * call, so the new value is visible as soon as injectSetup has saved it.
     */
    public static void setFlowControlConfig(String config) {
        if (overrideMap != null) {
            overrideMap.put("lwp_flow_control_config", config);
        }

    }

    public static void setFlowControlForMultiProcessOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_flow_control_multi_process_opt", toSwitchString(enable));
        }

    }

    public static void setGaeaLwpReqSupportOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_gaea_lwp_req_opt", toSwitchString(enable));
        }

    }

    public static void setLwpAppAliveAlarmOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_app_heartbeat_alive_alarm_v2_opt", toSwitchString(enable));
        }

    }

    /**
     * Staged raw; once getBackupServerConfig has cached a non-null table, a newly saved string is
     * not parsed again in this process.
     */
    public static void setLwpBackupReqConfig(String config) {
        if (overrideMap != null) {
            overrideMap.put("lwp_backup_svr_config", config);
        }

    }

    /**
     * Like the other boolean setters, this stores "1" or "0" via toSwitchString, matching what
     * parseSwitchValue accepts when the getter later reads the key.
     */
    public static void setLwpBackupReqSupport(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_backup_request_v2", toSwitchString(enable));
        }

    }

    public static void setLwpBuildConnectOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_build_connect_opt", toSwitchString(enable));
        }

    }

    public static void setLwpIpcAnrOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_ipc_anr_opt", toSwitchString(enable));
        }

    }

    public static void setLwpIpcBindServiceExpDowngradeOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_ipc_bind_service_downgrade_opt", toSwitchString(enable));
        }

    }

    public static void setLwpIpcInvalidDowngradeOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_ipc_invalid_downgrade_opt", toSwitchString(enable));
        }

    }

    public static void setLwpIpcNotifyOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_ipc_notitfy_opt", toSwitchString(enable));
        }

    }

    public static void setLwpIpcProviderOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_provider_get_opt", toSwitchString(enable));
        }

    }

    public static void setLwpIpcRegisterCallbacksOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_ipc_register_callbacks_opt", toSwitchString(enable));
        }

    }

    public static void setLwpNetStatOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_state", toSwitchString(enable));
        }

    }

    public static void setLwpResDeadLockOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_res_dead_lock_opt", toSwitchString(enable));
        }

    }

    public static void setLwpRpcCacheSendingOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_rpc_cache_send_opt", toSwitchString(enable));
        }

    }

    public static void setLwpServiceAlarmOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_service_alarm_opt", toSwitchString(enable));
        }

    }

    public static void setLwpSingleModeOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_single_mode_push_exit_opt", toSwitchString(enable));
        }

    }

    public static void setLwpTranIdSupport(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_tran_id_opt", toSwitchString(enable));
        }

    }

    public static void setLwpVipScheduleOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("vip_schedule_opt", toSwitchString(enable));
        }

    }

    public static void setLwpWifiGetConnectionOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_wifi_get_connection_opt", toSwitchString(enable));
        }

    }

    public static void setMobanFrameworkEnable(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("moban_framework_enable", toSwitchString(enable));
        }

    }

    public static void setProgressiveConnect(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("progressive_conn", toSwitchString(enable));
        }

    }

    public static void setQuicLongLinkSupport(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_quic_long_link_opt", toSwitchString(enable));
        }

    }

    public static void setSamsungHeartbeatOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_samsung_heartbeat_v2_opt", toSwitchString(enable));
        }

    }

    public static void setSlaverConnectionOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_slaver_connection_opt", toSwitchString(enable));
        }

    }

    public static void setSlaverRouteOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_slaver_route_opt", toSwitchString(enable));
        }

    }

    public static void setSupportMultiProcess(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_support_multi_process_enable", toSwitchString(enable));
        }

    }

    /**
     * Must be called before injectSetup for the provider values to reach the store; otherwise
     * fillOverrideValues writes "0" or "" for its five keys.
     */
    public static void setSwitchProvider(BaseLWPSwitchProvider switchProvider) {
        provider = switchProvider;
    }

    public static void setUnknownCacheRouteOpt(boolean enable) {
        if (overrideMap != null) {
            overrideMap.put("lwp_unknown_cache_route_opt", toSwitchString(enable));
        }

    }

    /**
     * An empty key, a missing QUIC RPC table or any exception during loading or lookup gives
     * false.
     */
    public static boolean containsQuicRpcKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        } else {
            try {
                Map<String, SwitchConfigTable> config = loadQuicRpcConfig();
                return config != null ? SwitchConfigTable.parser.containsKey(config, key) : false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Uses the cached backup table; an empty key, no table, or an exception gives false.
     */
    public static boolean containsBackupKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        } else {
            try {
                Map<String, SwitchConfigTable> config = LWPSwitch.getBackupServerConfig();
                return config != null ? SwitchConfigTable.parser.containsKey(config, key) : false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Queries the "general" namespace. A null provider yields false rather than defaultValue,
     * which matches defaultValue here because every caller passes false; a Throwable from the
     * provider yields defaultValue.
     */
    private static boolean getLemonSwitchBoolean(String key, boolean defaultValue) {
        try {
            return provider != null && provider.isLemonSwitchEnable("general", key, defaultValue);
        } catch (Throwable t) {
            t.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Same "general" namespace; a null provider or a Throwable both return defaultValue.
     */
    private static String getLemonSwitchString(String key, String defaultValue) {
        try {
            return provider != null ? provider.getLemonSwitchString("general", key, defaultValue) : defaultValue;
        } catch (Throwable t) {
            t.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Does not cache by itself; an empty stored string gives null, and getBackupServerConfig
     * caches only non-null results.
     */
    private static Map<String, SwitchConfigTable> loadBackupServerConfig() {
        String raw = SwitchStore.getString("lwp_backup_svr_config", "", true);
        return !TextUtils.isEmpty(raw) ? SwitchConfigTable.parser.parse(raw) : null;
    }

    private static Map<String, SwitchConfigTable> loadQuicRpcConfig() {
        if (quicRpcConfig == null) {
            String raw = SwitchStore.getString("lwp_quic_long_link_rpc_opt", "", true);
            if (!TextUtils.isEmpty(raw)) {
                quicRpcConfig = SwitchConfigTable.parser.parse(raw);
            }
        }

        return quicRpcConfig;
    }

    /**
     * An empty stored string caches 0; fillOverrideValues stores "" when the provider has no
     * value, which leads here to 0. A stored "3" gives 3.
     */
    public static int getUdpRetryTimes() {
        if (udpRetryTimes == null) {
            String raw = SwitchStore.getString("lwp_gaea_backup_udp_channel_retry_times", "", true);
            if (!TextUtils.isEmpty(raw)) {
                udpRetryTimes = StringUtils.toInt(raw);
            } else {
                udpRetryTimes = 0;
            }
        }

        return udpRetryTimes;
    }

    public static Map<String, SwitchConfigTable> getBackupServerConfig() {
        if (backupServerConfig == null) {
            backupServerConfig = loadBackupServerConfig();
        }

        return backupServerConfig;
    }

    /**
     * Exact match on "1"; a null value gives false because "1".equals(null) is false.
     */
    private static boolean parseSwitchValue(String value) {
        return "1".equals(value);
    }

    /**
     * Reads the store on each call instead of caching, unlike the switch getters.
     */
    public static String getFlowControlConfig() {
        return SwitchStore.getString("lwp_flow_control_config", "", true);
    }

    private static String toSwitchString(boolean enable) {
        return enable ? "1" : "0";
    }

    /**
     * Puts all five provider values into the staging map on every call, even when they are
     * defaults, so a stored value for any of these keys is overwritten with "0" or "" if the
     * provider lacks it. The provider keys differ from the store keys, for example
     * lwp_service_main_keep_alive_opt_android is saved as lwp_main_keep_alive.
     */
    private static void fillOverrideValues() {
        if (overrideMap != null) {
            boolean routeSaveOpt = getLemonSwitchBoolean("lwp_route_save_opt", false);
            overrideMap.put("lwp_route_save_opt", toSwitchString(routeSaveOpt));
            String quicRpcOpt = getLemonSwitchString("lwp_quic_long_link_rpc_opt_android", "");
            overrideMap.put("lwp_quic_long_link_rpc_opt", quicRpcOpt);
            String udpRetry = getLemonSwitchString("lwp_gaea_backup_udp_channel_retry_times_android", "");
            overrideMap.put("lwp_gaea_backup_udp_channel_retry_times", udpRetry);
            boolean mainKeepAlive = getLemonSwitchBoolean("lwp_service_main_keep_alive_opt_android", false);
            overrideMap.put("lwp_main_keep_alive", toSwitchString(mainKeepAlive));
            boolean mainStartStatistics = getLemonSwitchBoolean("lwp_main_process_start_statistics_android", false);
            overrideMap.put("lwp_main_start_statistics", toSwitchString(mainStartStatistics));
        }

    }

    /**
     * Filling comes first so the provider values go out in the same saveAll as the staged setters.
     * If injectStart was called, the five puts in fillOverrideValues make the map non-empty, so
     * the save runs; clearing afterwards keeps the next call from writing the same entries again.
     */
    public static void injectSetup() {
        fillOverrideValues();
        if (overrideMap != null && !overrideMap.isEmpty()) {
            SwitchStore.saveAll(overrideMap);
            overrideMap.clear();
        }

    }

    /**
     * Replaces any current map, so values staged since the last injectSetup are dropped.
     */
    public static void injectStart() {
        overrideMap = new HashMap();
    }
}

/*
 * Collects optional download settings with chained setters and turns them into the string map the
 * download engine takes. Each int field starts at INVALID_VALUE and stays there until a setter
 * accepts a value; toMap then writes only the fields that moved off it, so unset options never
 * reach the engine.
 */
package com.alibaba.doraemon.impl.p2p;

import android.text.TextUtils;

import java.util.HashMap;

public class CdnP2PDownloadParam {

    public static final int INVALID_VALUE = -1;
    int priority = INVALID_VALUE; // 0-2
    int bizId = INVALID_VALUE;
    int httpSupport = INVALID_VALUE;
    String fileMd5;
    int useBackupStorage = INVALID_VALUE;
    boolean disableMobile;
    int retryCount = INVALID_VALUE;

    /**
     * 为空时不传md5
     */
    public CdnP2PDownloadParam fileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
        return this;
    }

    /**
     * Values outside 0 to 2 are dropped silently and the earlier value stays, so priority(5) after
     * priority(1) still sends "1".
     */
    public CdnP2PDownloadParam priority(int priority) {
        if(priority >= 0 && priority <=2){
            this.priority = priority;
        }
        return this;
    }

    public CdnP2PDownloadParam(int bizId) {
        this.bizId = bizId;
    }

    /**
     * Stored as 1 or 0 rather than a boolean so toMap can tell "never set" (-1) apart from false.
     */
    public CdnP2PDownloadParam httpSupport(boolean httpSupport) {
        if(httpSupport){
            this.httpSupport = 1;
        }else{
            this.httpSupport = 0;
        }
        return this;
    }

    public CdnP2PDownloadParam useBackupStorage(boolean backup) {
        if(backup){
            this.useBackupStorage = 1;
        }else{
            this.useBackupStorage = 0;
        }
        return this;
    }

    /**
     * 重试次数
     */
    public CdnP2PDownloadParam retryTryCount(int count) {
        // Zero and negative counts are ignored, which leaves the field unset so no retry_count key
        // is sent.
        if(count > 0){
            this.retryCount = count;
        }
        return this;
    }


    /**
     * A null param gives an empty map; numbers are written as decimal strings, so a bizId of 12
     * becomes "12".
     */
    static HashMap<String, String> toMap(CdnP2PDownloadParam param) {
        HashMap<String, String> map = new HashMap<String, String>(10);
        if (param != null) {
            if (!TextUtils.isEmpty(param.fileMd5)) {
                map.put("md5", param.fileMd5);
            }
            if (param.priority != INVALID_VALUE) {
                map.put("dwn_prio", "" + param.priority);
            }
            if (param.bizId != INVALID_VALUE) {
                map.put("biz_id", "" + param.bizId);
            }
            if (param.httpSupport != INVALID_VALUE) {
                map.put("support_http", "" + param.httpSupport);
            }
            if (param.useBackupStorage != INVALID_VALUE) {
                map.put("use_backup_storage", "" + param.useBackupStorage);
            }
            if (param.retryCount != INVALID_VALUE) {
                map.put("retry_count", "" + param.retryCount);
            }
        }
        return map;
    }
}

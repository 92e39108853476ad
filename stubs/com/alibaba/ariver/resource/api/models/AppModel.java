package com.alibaba.ariver.resource.api.models;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the mini-app package manager's app record (outside code): the package, its
 * version and its launch params.
 */
public class AppModel {
    private final String appId;
    private final String appVersion;
    private final AppInfoModel appInfoModel;
    private final JSONObject launchParams;

    public AppModel(String appId, String appVersion, AppInfoModel appInfoModel, JSONObject launchParams) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.appInfoModel = appInfoModel;
        this.launchParams = launchParams;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public AppInfoModel getAppInfoModel() {
        return appInfoModel;
    }

    public JSONObject getLaunchParams() {
        return launchParams;
    }
}

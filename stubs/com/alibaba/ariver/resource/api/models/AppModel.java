package com.alibaba.ariver.resource.api.models;

/**
 * Stand-in for the mini-app package manager's app record (outside code): the package, its
 * version and its container settings.
 */
public class AppModel {
    private final String appId;
    private final String appVersion;
    private final AppInfoModel appInfoModel;
    private final ContainerModel containerInfo;

    public AppModel(String appId, String appVersion, AppInfoModel appInfoModel, ContainerModel containerInfo) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.appInfoModel = appInfoModel;
        this.containerInfo = containerInfo;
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

    public ContainerModel getContainerInfo() {
        return containerInfo;
    }
}

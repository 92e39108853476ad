package com.alibaba.ariver.resource.api.models;

/**
 * Stand-in for the mini-app package manager's package description (outside code).
 */
public class AppInfoModel {
    private final String vhost;
    private final String developerVersion;

    public AppInfoModel(String vhost, String developerVersion) {
        this.vhost = vhost;
        this.developerVersion = developerVersion;
    }

    public String getVhost() {
        return vhost;
    }

    public String getDeveloperVersion() {
        return developerVersion;
    }
}

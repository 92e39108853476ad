package com.alibaba.ariver.app.api;

/**
 * Stand-in for the mini-app runtime's app (outside code): the mini app that a container runs,
 * by its id.
 */
public class App {
    private final String appId;

    public App(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}

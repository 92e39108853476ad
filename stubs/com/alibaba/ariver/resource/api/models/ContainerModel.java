package com.alibaba.ariver.resource.api.models;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the mini-app package manager's container settings of an app (outside code).
 */
public class ContainerModel {
    private final JSONObject launchParams;

    public ContainerModel(JSONObject launchParams) {
        this.launchParams = launchParams;
    }

    public JSONObject getLaunchParams() {
        return launchParams;
    }
}

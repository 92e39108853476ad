package com.alibaba.lightapp.runtime.ariver.utils;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.resource.api.models.AppInfoModel;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.proxy.RVResourceManager;

/**
 * Reads the mini-app package manager's app records.
 */
public final class TheOneAppUtils {

    /** The app's record, installed or not. */
    public static AppModel getAllAppModel(String appId) {
        RVResourceManager manager = RVProxy.get(RVResourceManager.class);
        return manager == null ? null : manager.getAppModel(appId);
    }

    /** The app's record while its package is installed. */
    public static AppModel getAppModel(String appId) {
        RVResourceManager manager = RVProxy.get(RVResourceManager.class);
        return manager == null || manager.getInstalledAppVersion(appId) == null ? null : manager.getAppModel(appId);
    }

    public static AppInfoModel getAppInfoModel(String appId) {
        AppModel appModel = getAppModel(appId);
        return appModel == null ? null : appModel.getAppInfoModel();
    }
}

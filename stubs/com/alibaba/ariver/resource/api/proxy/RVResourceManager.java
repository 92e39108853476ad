/*
 * Keeps app records in memory by app id, and treats a package as installed only while its install
 * directory under the app's files folder holds at least one entry.
 */
package com.alibaba.ariver.resource.api.proxy;

import android.content.Context;

import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.doraemon.Doraemon;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mini-app package manager (outside code): it keeps the app records it is
 * given, and a package counts as installed while its files lie in
 * files/nebulaInstallApps/appId/version.
 */
public class RVResourceManager {
    private final Map<String, AppModel> apps = new HashMap<>();

    public synchronized void saveAppModel(AppModel appModel) {
        apps.put(appModel.getAppId(), appModel);
    }

    public synchronized AppModel getAppModel(String appId) {
        return apps.get(appId);
    }

    public String getInstallPath(AppModel appModel) {
        Context context = Doraemon.getContext();
        return new File(new File(new File(context.getFilesDir(), "nebulaInstallApps"), appModel.getAppId()),
                appModel.getAppVersion()).getAbsolutePath();
    }

    public boolean isAvailable(AppModel appModel) {
        File dir = new File(getInstallPath(appModel));
        String[] files = dir.list();
        return files != null && files.length > 0;
    }

    public String getInstalledAppVersion(String appId) {
        AppModel appModel = getAppModel(appId);
        return appModel != null && isAvailable(appModel) ? appModel.getAppVersion() : null;
    }

    public void deleteDownloadPackage(AppModel appModel) {
        delete(new File(getInstallPath(appModel)));
    }

    public synchronized void deleteInstallStatus(String appId) {
        apps.remove(appId);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}

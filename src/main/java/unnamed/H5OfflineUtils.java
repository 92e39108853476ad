package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.ariver.utils.TheOneAppUtils;

import dingtalk.alipay.mobile.nebula.util.H5Utils;

/**
 * The H5 offline package's switches, URL helpers, log and package lookups.
 */
public final class H5OfflineUtils {
    private static final String TAG = "H5Offline";

    /** The global switch; on unless the config turns it off. */
    public static boolean isH5OfflineEnabled() {
        return ConfigCenter.isEnabled("ra_6526x_h5_offline_android", true);
    }

    /** Third-party pages are judged by the launch params' intercept policy; always in debug builds. */
    public static boolean isH5OfflineThirdPartEnabled() {
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE || ConfigCenter.isGrayEnabled("ga_655x_h5_offline_third_part_android");
    }

    public static String clearQueryAndFragment(Uri uri) {
        return uri.buildUpon().clearQuery().fragment(null).build().toString();
    }

    public static String stripQueryAndFragment(String url) {
        return url == null ? null : clearQueryAndFragment(Uri.parse(url));
    }

    public static void buildHomeUrl(String message, String value) {
        Logger.log(TAG, null, message, value);
    }

    public static void logAppLink(Object... parts) {
        Logger.log(TAG, null, parts);
    }

    public static String getDeveloperVersion2(AppModel appModel) {
        return appModel == null || appModel.getAppInfoModel() == null ? null : appModel.getAppInfoModel().getDeveloperVersion();
    }

    /** The H5 launch params (ddH5LaunchParams) of the app's container settings, or null. */
    public static JSONObject getH5LaunchParams(String appId) {
        AppModel appModel = TheOneAppUtils.getAllAppModel(appId);
        if (appModel == null || appModel.getContainerInfo() == null) {
            return null;
        }
        JSONObject params = H5Utils.getJSONObject(appModel.getContainerInfo().getLaunchParams(), "ddH5LaunchParams", null);
        return params == null || params.isEmpty() ? null : params;
    }

    /** Logs whether the page's package is ready to serve. */
    public static void prepareApp(Context context, String appId) {
        Logger.log(TAG, null, "prepareApp ", appId, " installed=", TheOneAppUtils.getAppModel(appId) != null);
    }
}

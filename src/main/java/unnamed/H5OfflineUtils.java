package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.fastjson.JSONObject;

/**
 * The H5 offline package's switches, URL helpers, log and package lookups: those that app links
 * share are AppLinkHandler's.
 */
public final class H5OfflineUtils {
    private static final String TAG = "H5Offline";

    public static boolean isH5OfflineEnabled() {
        return AppLinkHandler.isH5OfflineEnabled();
    }

    public static boolean isH5OfflineThirdPartEnabled() {
        return AppLinkHandler.isH5OfflineThirdPartEnabled();
    }

    public static String clearQueryAndFragment(Uri uri) {
        return AppLinkHandler.clearQueryAndFragment(uri);
    }

    public static String stripQueryAndFragment(String url) {
        return AppLinkHandler.stripQueryAndFragment(url);
    }

    public static void buildHomeUrl(String message, String value) {
        Logger.log(TAG, null, message, value);
    }

    public static void logAppLink(Object... parts) {
        AppLinkHandler.logAppLink(parts);
    }

    public static String getDeveloperVersion2(AppModel appModel) {
        return AppLinkHandler.getDeveloperVersion(appModel);
    }

    /** The H5 launch params (ddH5LaunchParams) of the app's container settings, or null. */
    public static JSONObject getH5LaunchParams(String appId) {
        return AppLinkHandler.getH5LaunchParams(appId);
    }

    public static void prepareApp(Context context, String appId) {
        AppLinkHandler.prepareApp(context, appId);
    }
}

/*
 * Validates app links and turns them into typed AppLink results delivered through a Callback. An
 * app link is an http or https URL on one of two hosts with one of five known paths. handleAppLink
 * checks the link with isAppLink, replaces corp id placeholders, and reads the path, minimum
 * version and fallback URL into an H5AppLink. It then dispatches on the URI path to one private
 * handler per path. Some handlers answer the callback directly; others hand it to OAInterface
 * listeners such as AppLinkPrepareListener and OrgChoiceListener, which finish it later using the
 * shared static helpers buildHomeUrl, getOrgName and logAppLink.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.ariver.resource.api.models.AppInfoModel;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.models.ContainerModel;
import com.alibaba.ariver.resource.parser.PackageParseUtils;
import com.alibaba.dingtalk.oabase.OAInterface;
import com.alibaba.dingtalk.oabase.models.MicroAPPObject;
import com.alibaba.dingtalk.oabase.models.OrgMicroAPPObject;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.ariver.utils.TheOneAppUtils;
import com.alibaba.lightapp.runtime.miniapp.MiniappRuntime;
import com.alibaba.wukong.Callback;

import dingtalk.alipay.mobile.nebula.util.H5Utils;

import java.util.ArrayList;

public final class AppLinkHandler {

    /**
     * Hosts accepted by isAppLink; the pre host is accepted only while ContactInterface reports an
     * environment other than 2.
     */
    private static final String VALID_HOST = "applink.example";
    private static final String VALID_HOST_PRE = "pre-applink.example";

    /**
     * These paths are matched exactly against Uri.getPath(), so a trailing slash or extra segment
     * makes a link invalid.
     */
    private static final String MINI_PROGRAM_OPEN_PATH = "/page/mini_program_open";// 打开小程序
    private static final String OPEN_MINI_APP_PATH = "/action/open_mini_app";
    private static final String H5_APP_OPEN_PATH = "/page/h5_app_open";// 打开H5轻应用
    private static final String INTERNAL_H5_APP_OPEN_PATH = "/page/internal_h5_app_open";// 打开内部H5轻应用
    private static final String PAGE_LINK = "/page/link";

    /**
     * Invalid links and a null context are rejected with code "1" before anything runs, so
     * callback must not be null. The rest runs in a Runnable started through
     * ActivityChecker.getThread("AppLink"). Synchronous handlers call back from inside it; the
     * asynchronous ones call back from OAInterface listeners.
     */
    public static void handleAppLink(final String appLink, final Context context, final
    Callback<AppLink> callback) {
        if (!isAppLink(appLink) || context == null) {
            callback.onException("1", "appLink or context is null");
            return;
        }
        ActivityChecker.getThread("AppLink").start(new Runnable() {
            @Override
            public void run() {
                // Placeholders are replaced in the whole link first, so every query parameter read
                // below already carries the current corp id.
                String url = replaceCorpIdHolder(appLink, context);
                Uri uri = Uri.parse(url);

                // pathAndroid wins over path when both are present; a missing or empty pathAndroid
                // falls back to path.
                String path = uri.getQueryParameter("pathAndroid");
                if (TextUtils.isEmpty(path)) {
                    path = uri.getQueryParameter("path");
                }
                if (!TextUtils.isEmpty(path)) {
                    // getQueryParameter has already decoded the path, so it is URL-encoded for the
                    // placeholder replacement and decoded afterwards, leaving it in decoded form
                    // for buildHomeUrl.
                    path = Uri.decode(replaceCorpIdHolder(Uri.encode(path), context));
                }

                // 若android的最低版本限制存在，则以android的为准
                String minVersion = "";
                // With the switch on, minVersionAndroid is preferred over minVersion. If both are
                // empty, or the switch is off, the older min_v_android and min_v names are tried
                // next.
                if (SwitchConfig.isGaEnabled("ga_6525x_applink_opt_android")) {
                    minVersion = uri.getQueryParameter("minVersionAndroid");
                    if (TextUtils.isEmpty(minVersion)) {
                        minVersion = uri.getQueryParameter("minVersion");
                    }
                }
                // Example: switch on, link carries only min_v=5.0. minVersionAndroid and
                // minVersion are empty, min_v_android is empty, so minVersion becomes "5.0".
                if (TextUtils.isEmpty(minVersion)) {
                    minVersion = uri.getQueryParameter("min_v_android");
                    String minV = uri.getQueryParameter("min_v");
                    if (TextUtils.isEmpty(minVersion)) {
                        minVersion = minV;
                    }
                }

                String currentVersion = ActivityChecker.getVersionName(null);
                // The minimum version is only enforced while the switch is on. Otherwise it is
                // just stored on the result for the caller.
                if (SwitchConfig.isGaEnabled("ga_6525x_applink_opt_android")) {
                    // 当前版本低于applink要求的最小版本号时回调异常
                    if (VersionUtils.isHigherVersion(minVersion, currentVersion)) {
                        callback.onException("3", "appLink minVersion error!");
                        return;
                    }
                }

                String fallbackUrl = uri.getQueryParameter("fallbackUrl");

                // Every link starts as an H5AppLink holding the shared fields; each handler builds
                // its own result type from it.
                AppLink appLinkResult = new H5AppLink(appLink);
                appLinkResult.setPath(path);
                appLinkResult.setMinVersion(minVersion);
                appLinkResult.setFallbackUrl(fallbackUrl);
                // mini_program_open
                if (TextUtils.equals(MINI_PROGRAM_OPEN_PATH, uri.getPath())) {
                    // mini_program_open passes isAppLink but is always answered with code "1"
                    // here.
                    logAppLink("handleAppLink mini_program_open ", url);
                    callback.onException("1", "mini_program_open is not supported");

                    // open_mini_app
                } else if (LightAppSwitch.isAppLinkEnabled() && LightAppSwitch.isOpenMiniAppEnabled()
                        && TextUtils.equals(OPEN_MINI_APP_PATH, uri.getPath())) {
                    // The same two switches gate this branch in isAppLink, so a link only
                    // validates and dispatches here while both are on.
                    logAppLink("handleAppLink open_mini_app url: ", url);
                    handleOpenMiniLink(appLinkResult, callback, context);
                    // page_link
                } else if (LightAppSwitch.isAppLinkEnabled() && TextUtils.equals(PAGE_LINK, uri.getPath())) {
                    logAppLink("handleAppLink page_link url: ", url);
                    handlePageLink(appLinkResult, callback);
                } else if (SwitchConfig.isGaEnabled("ga_6525x_applink_opt_android")
                        && TextUtils.equals(H5_APP_OPEN_PATH, uri.getPath())
                        && "0".equals(uri.getQueryParameter("appType"))) {
                    // With the switch on, h5_app_open links with appType=0 are routed to the
                    // internal handler before the generic branch. With it off, such a link reaches
                    // handleH5AppOpen, where appType 0 fails as an unknown appType.
                    logAppLink("handleAppLink internal_h5_app_open ", url);
                    handleInternalH5AppOpen(appLinkResult, callback);
                } else if (TextUtils.equals(H5_APP_OPEN_PATH, uri.getPath())) {
                    // h5_app_open
                    logAppLink("handleAppLink h5_app_open ", url);
                    // All remaining h5_app_open links land here, including those without an
                    // appType parameter.
                    handleH5AppOpen(appLinkResult, callback, context);
                    // internal_h5_app_open
                } else if (TextUtils.equals(INTERNAL_H5_APP_OPEN_PATH, uri.getPath())) {
                    logAppLink("handleAppLink internal_h5_app_open ", url);
                    handleInternalH5AppOpen(appLinkResult, callback);
                }
            }
        });
    }

    /**
     * 判断当前的 applink 是否合法 1. host: applink.example || pre-applink.example
     * 2. scheme: http || https
     */
    public static boolean isAppLink(String appLink) {
        // Stays false for empty input, unknown paths, wrong scheme or host, and any exception
        // thrown while parsing, so callers get no error detail. open_mini_app and page_link are
        // only valid under the same LightAppSwitch checks that handleAppLink uses to dispatch
        // them.
        boolean isAppLink = false;
        if (!TextUtils.isEmpty(appLink)) {
            try {
                Uri uri = Uri.parse(appLink);
                // The pre host is rejected whenever ContactInterface reports environment 2; the
                // release host is accepted in every environment.
                if (uri != null
                        && (TextUtils.equals("http", uri.getScheme()) || TextUtils.equals(
                        "https", uri.getScheme()))
                        && (VALID_HOST.equals(uri.getHost()) || (ContactInterface.getInstance()
                        .getEnvironment() != 2 && VALID_HOST_PRE.equals(uri.getHost())))) {
                    if (TextUtils.equals(MINI_PROGRAM_OPEN_PATH, uri.getPath())) {
                        isAppLink = true;
                    } else if (TextUtils.equals(H5_APP_OPEN_PATH, uri.getPath())) {
                        isAppLink = true;
                    } else if (TextUtils.equals(INTERNAL_H5_APP_OPEN_PATH, uri.getPath())) {
                        isAppLink = true;
                    } else if (LightAppSwitch.isAppLinkEnabled() && LightAppSwitch.isOpenMiniAppEnabled()
                            && TextUtils.equals(OPEN_MINI_APP_PATH, uri.getPath())) {
                        isAppLink = true;
                    } else if (LightAppSwitch.isAppLinkEnabled()
                            && TextUtils.equals(PAGE_LINK, uri.getPath())) {
                        isAppLink = true;
                    }
                }
            } catch (Exception e) {
            }
        }
        return isAppLink;
    }

    /**
     * Drops the whole query and sets an empty fragment, keeping scheme, authority and path.
     * Returns null for a null Uri or if building throws.
     */
    public static String clearQueryAndFragment(Uri uri) {
        if (uri == null) {
            return null;
        }

        try {
            return uri.buildUpon()
                    .clearQuery()
                    .fragment("")
                    .toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null or empty input is returned as is. A parse failure leaves the input unchanged, while a
     * failure inside clearQueryAndFragment yields null.
     */
    public static String stripQueryAndFragment(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        try {
            Uri uri = Uri.parse(url);
            url = clearQueryAndFragment(uri);
        } catch (Exception e) {
            // just skip it
        }
        return url;
    }

    /**
     * Reads the ddH5LaunchParams object from the app's container launch params. Returns null when
     * the app model, its info model, its container model or a non-empty params object is missing,
     * so callers only have to check for null.
     */
    public static JSONObject getH5LaunchParams(String appId) {
        AppModel appModel = TheOneAppUtils.getAllAppModel(appId);
        if (appModel == null) {
            return null;
        }
        AppInfoModel appInfoModel = appModel.getAppInfoModel();
        ContainerModel containerInfo = appModel.getContainerInfo();
        if (appInfoModel == null || containerInfo == null) {
            return null;
        }
        JSONObject h5LaunchParams = H5Utils.getJSONObject(containerInfo.getLaunchParams(), "ddH5LaunchParams",
                new JSONObject());
        if (h5LaunchParams == null || h5LaunchParams.isEmpty()) {
            return null;
        }
        return h5LaunchParams;
    }

    /**
     * Fire-and-forget: on success the package of the prepared app is pre-parsed; a failure is only
     * logged and nothing is reported to the caller.
     */
    public static void prepareApp(Context context, String appId) {
        AppPreparer.prepare(context, appId, new Callback() {
            @Override
            public void onSuccess(Object data) {
                // The raw Callback delivers data as Object; it is expected to be an AppModel.
                AppModel appModel = (AppModel) data;
                if (appModel != null) {
                    logAppLink("prepare success appId=", appModel.getAppId());
                    PackageParseUtils.preParsePackage(appModel);
                }
            }

            @Override
            public void onException(String code, String reason) {
                logAppLink("prepare fail code=", code, " reason=", reason);
            }

            @Override
            public void onProgress(Object object, int progress) {
            }
        });
    }

    static String buildHomeUrl(String orgHomeUrl, String appLinkUrl) {
        String packageHomeUrl = orgHomeUrl;
        if (!TextUtils.isEmpty(packageHomeUrl)) {
            Uri uri = Uri.parse(packageHomeUrl);
            String host = uri.getHost();
            // qr.example URLs wrap the real home URL in their url parameter, which is unwrapped
            // first. If that parameter is missing the result is null.
            if ("qr.example".equals(host)) {
                packageHomeUrl = uri.getQueryParameter("url");
            }
            // An empty link path returns the (possibly unwrapped) home URL unchanged. A parse
            // failure also keeps it, after printing the stack trace.
            if (!TextUtils.isEmpty(appLinkUrl)) {
                try {
                    Uri appLinkUri = Uri.parse(packageHomeUrl);
                    Uri galleryUri = Uri.parse(appLinkUrl);
                    Uri mergeUri = Uri.EMPTY.buildUpon()
                            .scheme(appLinkUri.getScheme())
                            .authority(appLinkUri.getAuthority())
                            .encodedPath(galleryUri.getEncodedPath())
                            .encodedQuery(galleryUri.getEncodedQuery())
                            .build();
                    packageHomeUrl = mergeUri.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return packageHomeUrl;
    }

    /**
     * Resolves oid to corp id and then to the organisation's orgName. Any Throwable, including a
     * null oid failing to unbox, is swallowed and yields null; OrgChoiceListener drops
     * organisations whose name is null.
     */
    static String getOrgName(Long oid) {
        try {
            String corpId = OAInterface.getInstance().getCorpId(oid.longValue());
            OrgMicroAPPObject orgMicroAPPObject = OAInterface.getInstance().getOrgMicroApp(corpId);
            if (orgMicroAPPObject != null) {
                return orgMicroAPPObject.orgName;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Logs under the same tags as logAppLink only when the switch is off, so the trace shows why
     * offline H5 was skipped.
     */
    public static boolean isH5OfflineEnabled() {
        boolean offlineEnabled = SwitchConfig.isRaEnabled("ra_6526x_h5_offline_android");
        if (!offlineEnabled) {
            TraceLog.log("mini_app", "AppLink", new Object[]{"ra_6526x_h5_offline_android = false"});
        }
        return offlineEnabled;
    }

    /**
     * Outside release running mode third-party offline H5 is always on; in release mode the switch
     * decides.
     */
    public static boolean isH5OfflineThirdPartEnabled() {
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        }
        return SwitchConfig.isGaEnabled("ga_655x_h5_offline_third_part_android");
    }

    public static String getDeveloperVersion(AppModel appModel) {
        if (appModel != null && appModel.getAppInfoModel() != null) {
            return appModel.getAppInfoModel().getDeveloperVersion();
        }
        return null;
    }

    /**
     * All app link traces share the "mini_app" / "AppLink" tags; the varargs are passed on as the
     * message parts.
     */
    public static void logAppLink(Object... objects) {
        TraceLog.log("mini_app", "AppLink", objects);
    }

    /**
     * Two strategies, chosen by LightAppSwitch.isImmerseEnabled(). With immerse on, replacement is
     * left to OAInterface and happens only if the config flag (default true) is set and a
     * non-empty corp id exists; otherwise the URL is returned unchanged.
     */
    private static String replaceCorpIdHolder(String url, Context context) {
        if (LightAppSwitch.isImmerseEnabled() && !TextUtils.isEmpty(url)) {
            if (ConfigCenter.getInstance().getBoolean("hybrid_enable_replace_corpid_holder", true)) {
                long oid = OAInterface.getInstance().getCurrentOid(context);
                String corpId = OAInterface.getInstance().getCorpId(oid);
                if (!TextUtils.isEmpty(corpId)) {
                    return OAInterface.getInstance().replaceCorpIdHolder(url, corpId);
                }
            }
        } else if (!TextUtils.isEmpty(url) && context != null) {
            // With immerse off, a non-null context is required. The literal "$CORPID$" is replaced
            // with the current organisation's corp id.
            long oid = OAInterface.getInstance().getCurrentOid(context);
            String corpId = OAInterface.getInstance().getCorpId(oid);
            url = StringReplaceUtils.replace(url, "$CORPID$", corpId);
        }
        return url;
    }

    /**
     * Rewrites the https app link into an in-client URL and reports it as a MiniAppLink. A null
     * callback makes the call a no-op.
     */
    private static void handleOpenMiniLink(AppLink appLinkResult, Callback<AppLink> callback,
            Context context) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(appLinkResult.getAppLink())) {
            callback.onException("1", "handleOpenMiniLink AppLink is null");
            return;
        }

        TraceLog.log("mini_task", "AppLink",
                new Object[]{"handleAppLink handleOpenMiniLink ", appLinkResult.getAppLink()});
        String type = "";
        String miniAppId = "";
        String linkPrefix = "";
        try {
            Uri uri = Uri.parse(appLinkResult.getAppLink());
            linkPrefix = uri.getScheme() + "://" + uri.getEncodedAuthority() + uri.getEncodedPath();
            type = uri.getQueryParameter("type");
            // A missing type is normalised to "" because a switch on a null String would throw
            // NullPointerException.
            if (TextUtils.isEmpty(type)) {
                type = "";
            }

            miniAppId = uri.getQueryParameter("miniAppId");
        } catch (Throwable t) {
            callback.onException("1", "handleOpenMiniLink parse error: " + t.getMessage());
            return;
        }

        int appType = -1;
        String openDingTalkAppType;
        switch (type) {
            case "0":
                appType = 0;
                break;
            case "1":
                appType = 1;
                break;
            case "2":
                appType = 2;
                break;
        }
        if (appType == 0 || appType == 1 || appType == 2) {
            openDingTalkAppType = "app://client.example/action/open_micro_app";
        } else {
            openDingTalkAppType = "app://client.example/action/open_mini_app";
        }

        MiniAppLink miniAppResult = new MiniAppLink(appLinkResult);
        miniAppResult.openUrl = appLinkResult.getAppLink()
                .replace(linkPrefix, openDingTalkAppType);
        miniAppResult.type = type;
        miniAppResult.miniAppId = miniAppId;

        callback.onSuccess(miniAppResult);
    }

    /**
     * The url query parameter becomes the homeUrl of an H5AppLink; an empty or missing url is
     * reported with code "1".
     */
    private static void handlePageLink(AppLink appLinkResult, Callback<AppLink> callback) {
        if (callback == null) {
            return;
        }
        String decodeUrl = null;
        if (TextUtils.isEmpty(appLinkResult.getAppLink())) {
            callback.onException("1", "handlePageLink AppLink is null");
            return;
        }

        TraceLog.log("mini_task", "AppLink",
                new Object[]{"handleAppLink handlePageLink ", appLinkResult.getAppLink()});
        try {
            Uri uri = Uri.parse(appLinkResult.getAppLink());
            if (SwitchConfig.isRaEnabled("ra_6530x_applink_decode_fix_android")) {
                //不要二次decode,uri.getQueryParameter方法已经做了一次decode操作了
                decodeUrl = uri.getQueryParameter("url");
            } else {
                decodeUrl = Uri.decode(uri.getQueryParameter("url"));
            }
        } catch (Throwable t) {
            callback.onException("1", "handlePageLink parse error: " + t.getMessage());
            return;
        }

        if (TextUtils.isEmpty(decodeUrl)) {
            callback.onException("1", "handlePageLink decodeUrl is empty!");
        } else {
            H5AppLink h5AppResult = new H5AppLink(appLinkResult);
            h5AppResult.homeUrl = decodeUrl;

            callback.onSuccess(h5AppResult);
        }
    }

    /**
     * Fills an InternalH5AppLink as far as the data allows. A missing app id or missing launch
     * params still report success, just with fewer fields set; only an empty link fails.
     */
    private static void handleInternalH5AppOpen(AppLink appLinkResult, Callback<AppLink> callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(appLinkResult.getAppLink())) {
            callback.onException("1", "AppLink is null");
        } else {
            InternalH5AppLink h5AppResult = new InternalH5AppLink(appLinkResult);

            Uri uri = Uri.parse(appLinkResult.getAppLink());
            // miniAppId is preferred; appId is only consulted as a fallback while the switch is
            // on.
            String appId = uri.getQueryParameter("miniAppId");

            if (SwitchConfig.isGaEnabled("ga_6525x_applink_opt_android") && TextUtils.isEmpty(appId)) {
                appId = uri.getQueryParameter("appId");
            }
            if (TextUtils.isEmpty(appId)) {
                callback.onSuccess(h5AppResult);
                return;
            }
            h5AppResult.appId = appId;

            JSONObject h5LaunchParams = getH5LaunchParams(appId);
            if (h5LaunchParams == null) {
                callback.onSuccess(h5AppResult);
                return;
            }

            String orgHomeUrl = h5LaunchParams.getString("homeUrl");
            // The home URL from the launch params supplies scheme and host; the link path supplies
            // path and query.
            h5AppResult.homeUrl = buildHomeUrl(orgHomeUrl, appLinkResult.getPath());

            // Missing arrays default to an empty JSONArray, so both lists are set even when the
            // launch params do not list them.
            ArrayList<String> interceptUrlList = new ArrayList<>(H5Utils.toStringArray(H5Utils.getJSONArray(h5LaunchParams, "interceptUrlList", new JSONArray())));
            ArrayList<String> mainFrameList = new ArrayList<>(H5Utils.toStringArray(H5Utils.getJSONArray(h5LaunchParams, "mainFrameList", new JSONArray())));
            h5AppResult.interceptUrlList = interceptUrlList;
            h5AppResult.mainFrameList = mainFrameList;

            callback.onSuccess(h5AppResult);
        }
    }

    /**
     * Resolves the home URL of an h5_app_open link according to its appType. A missing appId fails
     * with code "1".
     */
    private static void handleH5AppOpen(AppLink appLinkResult, Callback<AppLink> callback, Context context) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(appLinkResult.getAppLink())) {
            callback.onException("1", "AppLink is null");
        } else {
            TraceLog.log("mini_task", "AppLink",
                    new Object[]{"handleAppLink open h5_app ", appLinkResult.getAppLink()});
            Uri uri = Uri.parse(appLinkResult.getAppLink());
            final String appId = uri.getQueryParameter("appId");
            if (TextUtils.isEmpty(appId)) {
                callback.onException("1", "appId is null");
                return;
            }

            H5AppLink h5AppResult = new H5AppLink(appLinkResult);
            h5AppResult.appId = appId;
            // A missing or unparsable appType uses the default 0 passed to parseInt, which ends in
            // the default branch below.
            int appType = NumberUtils.parseInt(uri.getQueryParameter("appType"), 0);
            String corpId = uri.getQueryParameter("corpId");
            h5AppResult.appType = appType;
            h5AppResult.corpId = corpId;
            switch (appType) {
                case 1:
                    // Without a real corp id (empty or still the literal placeholder), the
                    // organisations that opened the app are fetched. The flow continues in
                    // OrgChoiceListener, which may ask the user to pick one.
                    if (TextUtils.isEmpty(corpId) || TextUtils.equals("$CORPID$", corpId)) {
                        OAInterface.getInstance()
                                .getOpenedAppOidList(appId, new OrgChoiceListener(callback, appId, appLinkResult,
                                        h5AppResult, context));
                        break;
                    }
                    // When the auth page is opened instead, the special code
                    // "immerse_open_auth_page" tells the caller not to open the app itself.
                    if (LightAppSwitch.isImmerseEnabled()
                            && MiniappRuntime.getInstance().openAppAuthPage(appLinkResult.getAppLink(), context, corpId, null)) {
                        callback.onException("immerse_open_auth_page", "openAppAuthPage is true");
                        return;
                    }
                    MicroAPPObject microAPPObject = OAInterface.getInstance()
                            .getMicroAppByAppId(corpId, appId);
                    h5AppResult.homeUrl = buildHomeUrl(OAInterface.getInstance()
                            .getHomepageUrl(microAPPObject), appLinkResult.getPath());
                    callback.onSuccess(h5AppResult);
                    break;
                case 2:
                    // Unlike appType 1, a missing corp id does not trigger organisation selection.
                    // A lookup miss within the corp falls back to a lookup by app id alone, and
                    // the auth page check comes after the lookup.
                    MicroAPPObject microAppObject = OAInterface.getInstance()
                            .getMicroAppByAppId(corpId, appId);
                    if(microAppObject == null){
                        microAppObject = OAInterface.getInstance().getMicroApp(appId);
                    }
                    if (LightAppSwitch.isImmerseEnabled()
                            && MiniappRuntime.getInstance().openAppAuthPage(appLinkResult.getAppLink(), context, corpId, null)) {
                        callback.onException("immerse_open_auth_page", "openAppAuthPage is true");
                        return;
                    }
                    h5AppResult.homeUrl = buildHomeUrl(OAInterface.getInstance()
                            .getHomepageUrl(microAppObject), appLinkResult.getPath());
                    callback.onSuccess(h5AppResult);
                    break;
                case 4:
                    // appId 须为数字，否则回调异常
                    long numericAppId;
                    try {
                        // appType 4 needs a numeric app id for getAppHomeUrl; a non-numeric id
                        // fails with code "1".
                        numericAppId = Long.parseLong(appId);
                    } catch (NumberFormatException e) {
                        callback.onException("1", "appId is not a number");
                        return;
                    }
                    // The home URL arrives asynchronously; AppLinkPrepareListener merges it with
                    // the link path and completes the callback.
                    OAInterface.getInstance()
                            .getAppHomeUrl(numericAppId,
                                    new AppLinkPrepareListener(appLinkResult, h5AppResult,
                                            callback));
                    break;
                // Reached by appType 0, 3 and any value above 4.
                default:
                    callback.onException("1", "unknown appType");
                    break;
            }
        }
    }

}

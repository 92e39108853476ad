/*
 * Decides, for each WebView request, whether to serve it from an installed offline mini-app
 * package, and builds that response. open must run first for the page URL: it resolves a package
 * id, applies the disable and rollback switches, and loads the launch params into the URL lists,
 * glob rules, expiry and strategy fields. getOfflineResponse then runs per request. A main-frame
 * request resets the counters and re-runs enableWebIntercept, which sets offlineEnabled.
 * shouldIntercept filters requests, and resolveResponse looks them up in the parsed package map.
 * Debug events go to the web view or wait in a queue, and getStatus summarises the flags these
 * steps leave.
 */
package com.alibaba.lightapp.runtime.webview.offline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.ariver.engine.api.resources.Resource;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.resource.api.models.AppInfoModel;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.proxy.RVResourceManager;
import com.alibaba.ariver.resource.parser.PackageParseUtils;
import com.alibaba.ariver.resource.parser.ParseContext;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.NuvaWebView;
import com.alibaba.lightapp.runtime.ariver.utils.TheOneAppUtils;
import com.alibaba.lightapp.runtime.monitor.RuntimePerformanceMagician;
import com.alibaba.lightapp.runtime.webview.offline.database.IReferDataSource;
import com.selrovel.protocol.android.LWP;
import com.uc.webview.export.WebResourceRequest;
import com.uc.webview.export.WebResourceResponse;
import com.uc.webview.export.extension.UCCore;

import dingtalk.alipay.mobile.nebula.util.H5Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.ConfigCenter;
import unnamed.GlobMatcher;
import unnamed.H5OfflineUtils;
import unnamed.JsonUtils;
import unnamed.NetworkStatus;
import unnamed.NumberUtils;
import unnamed.OfflineConfig;
import unnamed.ReferDataSourceHolder;
import unnamed.ReferRecord;

/**
 * @DESC: H5资源离线包拦截器管理类
 */
public final class H5OfflineInterceptor implements IH5Interceptor {

    /**
     * 状态输出内容
     */
    public static enum Status {
        /**
         * Each constant builds its detail object once, so every getStatus call writes into the
         * same JSONObject, and keys put by earlier calls stay in it.
         */
        ENABLE("enable", new JSONObject(), (JSONObject)null),
        DISABLE("disable", new JSONObject(), (JSONObject)null);

        // 是否生效
        private final String text;
        private final JSONObject detail;
        // 业务数据
        private JSONObject bizData;

        Status(String text, JSONObject detail, JSONObject bizData) {
            this.text = text;
            this.detail = detail;
            this.bizData = bizData;
        }

        public String getText() {
            return this.text;
        }

        public JSONObject getDetail() {
            return this.detail;
        }

        public JSONObject getBizData() {
            return this.bizData;
        }

        public String toString() {
            return "Status{text='" + this.text + '\'' + ", detail=" + this.detail + ", bizData=" + this.bizData + '}';
        }
    }

    /**
     * disable拆分的原因
     */
    public static enum Reason {
        /**
         * Each constant carries a short code string, and toString returns that code rather than
         * the constant name.
         */
        metadataNotFound("R_METADATA_EMPTY"), resourceError("R_RESOURCE_EMPTY"), urlNotMatched("R_URL_NOTMATCH"), proxyOff("R_OFF"), expired("R_EXPIRED"), rollback("R_ROLLBACK");
        private final String text;

        private Reason(String text) {
            this.text = text;
        }

        public String toString() {
            return this.text;
        }
    }

    /**
     * 离线资源包调试消息
     */
    public final static class DebugMessage {
        /**
         * Passed as the event name to NuvaWebView.dispatchEvent together with data, or held in
         * pendingDebugMessages until dispatching is allowed.
         */
        public String eventName;
        public JSONObject data; // 具体的 event 数据
        @Override
        public String toString() {
            return "eventName: " + eventName + " data: " + (data==null ? "null" : data.toString());
        }
    }

    /**
     * H5 运行页面配置信息
     */
    private JSONObject config;
    /**
     * 拦截的三方资源URL请求的默认策略
     */
    public String interceptPolicy;
    /**
     * 离线资源过期时间
     */
    public long expireTimestamp;

    /**
     * 离线包是否存在
     */
    public boolean resourceAvailable;
    /**
     * 针对主frame 策略
     */
    private String mainFrameStrategy;
    /**
     * 拦截白名单URL
     */
    public final List<String> interceptUrls = new ArrayList<>();
    /**
     * 主 frame URLs
     */
    public final List<String> mainFrameUrls = new ArrayList<>();
    /**
     * 通配符主 frame URLs
     */
    public final List<String> globMainFrameUrls = new ArrayList<>();
    /**
     * 通配符替换规则
     */
    public final LinkedHashMap<String, String> globMappingRules = new LinkedHashMap<String, String>();
    /**
     * 当前页面URL
     */
    public String pageUrl;
    /**
     * 开发者版本号
     */
    private String developerVersion;
    /**
     * 离线包应用ID
     */
    public String miniAppId;
    /**
     * 表示离线拦截是否生效
     */
    public boolean offlineEnabled;
    /**
     * 离线功能拦截次数
     */
    public int interceptCount;
    /**
     * 离线功能命中次数
     */
    public int offlineHitCount;

    /**
     * 资源解析上下文
     */
    public ParseContext parseContext;
    /*
    * 主 frame URL 是否命中，未命中时上报 urlNotMatched
    */
    boolean urlMatched;

    /**
     * 离线包元数据是否存在
     */
    boolean metadataFound;

    /**
     * 是否可直接向 webview 上报调试消息，否则先放入队列
     */
    public volatile boolean reportDebugFlag = false;

    /**
     * 页面无法获取到 miniAppId 上报 disable 问题
     */
    private boolean hasMiniAppId;

    /**
     * 回滚版本强制走线上，上报 disable 问题
     */
    private boolean forceOnline;

    /**
     * 资源过期后上报 disable 问题
     */
    private boolean expired;

    /**
     * 待上报的上报消息队列
     */
    public final Queue<DebugMessage> pendingDebugMessages = new ConcurrentLinkedQueue<DebugMessage>();

    /**
     * 页面 webview 实例
     */
    public NuvaWebView webView = null;

    /**
     * referer 来源实例
     */
    public IReferDataSource referDataSource;

    /**
     * 判断当前的URL是否为本轮跳转
     * @param request
     * @return
     */
    @Override
    public boolean isWebJumped(WebResourceRequest request) {
        // A null request counts as no jump; any main-frame request counts as a page navigation and
        // triggers the counter reset in getOfflineResponse.
        if (request == null) {
            return false;
        }
        return request.isForMainFrame();
    }

    /**
     * 判断是否需要拦截当前请求
     * @param request
     * @return true-拦截，false-不拦截
     */
    @Override
    public boolean enableWebIntercept(WebResourceRequest request) {
        // With the global offline switch off, this returns early and leaves urlMatched and expired
        // as they were.
        if (!H5OfflineUtils.isH5OfflineEnabled()) {
            return offlineEnabled = false;
        }

        boolean isMatch = false;
        // isMatch stays false when the URL is missing, no miniAppId was set by open, the package
        // has expired, or the request is not for the main frame.
        if (request != null && request.getUrl() != null) {
            String clearUri = H5OfflineUtils.clearQueryAndFragment(request.getUrl());

            if (!TextUtils.isEmpty(miniAppId)) {
                // Both sides are in milliseconds. If open found no launch params, expireTimestamp
                // keeps its initial 0, so any page with a miniAppId is treated as expired here.
                if (expireTimestamp < LWP.currentServerTime()) {
                    expired = true;
                } else if (request.isForMainFrame() && !TextUtils.isEmpty(clearUri)) {
                    // With this gray switch on, mainFrameUrls are prefixes, with glob patterns as
                    // a fallback. With it off, the query-stripped URL must equal a list entry
                    // exactly.
                    if (ConfigCenter.isGrayEnabled("ga_6335x_h5_offline_android")) {
                        for (String url : mainFrameUrls) {
                            if (ConfigCenter.isEnabled("ra_655x_h5_main_frame_slash_android")) {
                                if (ensureTrailingSlash(clearUri).startsWith(ensureTrailingSlash(url))) {
                                    urlMatched = true;
                                    isMatch = true;
                                    break;
                                }
                            } else {
                                if (clearUri.startsWith(url)) {
                                    urlMatched = true;
                                    isMatch = true;
                                    break;
                                }
                            }
                        }
                        // Glob patterns are tried only when no prefix entry matched, and both
                        // sides are slash-terminated before matching.
                        if (!isMatch && OfflineConfig.isGrayEnabled("ga_6510x_offline_glob_android")) {
                            for (String url : globMainFrameUrls) {
                                if (GlobMatcher.matches(ensureTrailingSlash(clearUri), ensureTrailingSlash(url))) {
                                    urlMatched = true;
                                    isMatch = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        isMatch = mainFrameUrls.contains(clearUri);
                        urlMatched = isMatch;
                    }
                }
            }

        }

        // 应用于webview的离线拦截
        offlineEnabled = isMatch;
        return isMatch;
    }

    /**
     * 判断是否是需要拦截的资源请求，离线资源加载需要
     * @param request
     * @return true-拦截，false-不拦截
     */
    @Override
    public boolean shouldIntercept(WebResourceRequest request) {
        // All paths need a miniAppId set by open and a request URL. Anything else returns false.
        if (!TextUtils.isEmpty(miniAppId) && request != null && request.getUrl() != null) {
            if (H5OfflineUtils.isH5OfflineThirdPartEnabled()) {
                // Under the free-unsafe policy only two checks count: an interceptUrls prefix on
                // the full URL, query included, and for main-frame requests a glob key of
                // globMappingRules. The pageUrl, referer and dd_mini_app_id checks below are
                // skipped.
                if (TextUtils.equals(interceptPolicy, "free-unsafe")) {
                    if (null == request.getUrl()) {
                        return false;
                    }
                    String url = request.getUrl().toString();
                    for (String inUrl : interceptUrls) {
                        if (ensureTrailingSlash(url).startsWith(ensureTrailingSlash(inUrl))) {
                            return true;
                        }
                    }
                    if (OfflineConfig.isGrayEnabled("ga_6510x_offline_glob_android") && request.isForMainFrame()) {
                        // The glob rules are matched against the URL without query and fragment,
                        // the same form resolveResponse uses for its glob lookup.
                        String clearUrl = H5OfflineUtils.stripQueryAndFragment(url);
                        for (String key : globMappingRules.keySet()) {
                            if (GlobMatcher.matches(ensureTrailingSlash(clearUrl), ensureTrailingSlash(key))) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                // 当前页面URL一律拦截
                if (!TextUtils.isEmpty(request.getUrl().toString()) && request.getUrl().toString().equals(pageUrl)) {
                    return true;
                }

                // 子资源通过 referer 拦截
                if (ConfigCenter.isEnabled("ra_6530x_policy_referrer_android")) {
                    String referer = request.getRequestHeaders().get("Referer");
                    if (!TextUtils.isEmpty(referer)) {
                        for (String url : mainFrameUrls) {
                            if (ensureTrailingSlash(referer).startsWith(ensureTrailingSlash(url))) {
                                return true;
                            }
                        }
                    }
                }

                // trusted 比较 miniAppId
                Uri uri = request.getUrl();
                if (uri != null) {
                    // Otherwise a request carrying a dd_mini_app_id equal to this page's package
                    // id is taken. A missing parameter gives null, which never equals the non-empty
                    // miniAppId.
                    if (TextUtils.equals(uri.getQueryParameter("dd_mini_app_id"), miniAppId)) {
                        return true;
                    }
                }

                // The mirror of the earlier referer block, reached only when the switch is off so
                // that the check is not repeated.
                if (!ConfigCenter.isEnabled("ra_6530x_policy_referrer_android")) {
                    String referer = request.getRequestHeaders().get("Referer");
                    if (!TextUtils.isEmpty(referer)) {
                        for (String url : mainFrameUrls) {
                            if (ensureTrailingSlash(referer).startsWith(ensureTrailingSlash(url))) {
                                return true;
                            }
                        }
                    }
                }
                return false;

            } else {
                // 兼容逻辑
                for (String url : interceptUrls) {
                    if (ensureTrailingSlash(request.getUrl().toString()).startsWith(ensureTrailingSlash(url))) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * 获取离线请求的响应，此结果会作为离线资源的响应
     * @param request
     * @return
     */
    @Override
    public WebResourceResponse getOfflineResponse(WebResourceRequest request) {
        try {
            if (request == null) {
                return null;
            }

            // 如果是页面跳转，则先重置offlineInterceptor计数器
            if (isWebJumped(request)) {
                interceptCount = 0;
                offlineHitCount = 0;
                enableWebIntercept(request);
                if (ConfigCenter.isEnabled("ra_6526x_offline_stat_android")) {
                    if (!TextUtils.isEmpty(miniAppId)) {
                        // Committed once per main-frame navigation and only for pages that
                        // resolved a miniAppId, so sub-resource requests add nothing to these
                        // statistics.
                        RuntimePerformanceMagician.getInstance().commitH5OfflineStatics(miniAppId, offlineEnabled, resourceAvailable, developerVersion);
                    }
                }
            }

            if (offlineEnabled) {
                if (shouldIntercept(request)) {
                    // interceptCount counts every request that passed shouldIntercept, while
                    // offlineHitCount counts only those served from the package. For example, 10
                    // intercepted and 7 found gives 10 and 7.
                    interceptCount++;
                    //调试模式有离线包日志
                    WebResourceResponse response = resolveResponse(request);
                    // The URL is logged whenever the statistics switch is off, or in debug mode
                    // regardless of that switch.
                    if (!ConfigCenter.isEnabled("ra_6515x_offline_web_statics_android") || Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
                        H5OfflineUtils.buildHomeUrl("intercept offline url=", request.getUrl().toString());
                    }

                    if (response != null) {
                        offlineHitCount++;
                        return response;
                    }
                }
            }

        } catch (Throwable e) {
            // Any Throwable is logged and turned into a null response, which leaves the request to
            // the network.
            H5OfflineUtils.logAppLink("RimetWebViewWrapper", "shouldInterceptRequest error=", e.getMessage());
        }
        return null;
    }

    private WebResourceResponse resolveResponse(WebResourceRequest request) {
        // Each early exit reports a miss with the request URL when debug reporting is on, then
        // returns null.
        if (TextUtils.isEmpty(miniAppId) || null == request) {
            if (OfflineConfig.isDebugReportEnabled()) {
                reportNetworkIntercept(request != null ? request.getUrl() : null, false);
            }
            return null;
        }
        // 需要get方法且为https
        if (request.getUrl() == null || !"GET".equalsIgnoreCase(request.getMethod()) || !"https".equals(request.getUrl().getScheme())) {
            if (OfflineConfig.isDebugReportEnabled()) {
                reportNetworkIntercept(request.getUrl(), false);
            }
            return null;
        }

        // The same lookup runs again inside loadResourceMap. This check only short-circuits the
        // miss before the package is parsed.
        AppModel appModel = TheOneAppUtils.getAllAppModel(miniAppId);
        if (appModel == null) {
            if (OfflineConfig.isDebugReportEnabled()) {
                reportNetworkIntercept(request.getUrl(), false);
            }
            return null;
        }
        Map<String, Resource> resourceMap = loadResourceMap(miniAppId);
        if (resourceMap == null || resourceMap.isEmpty()) {
            if (OfflineConfig.isDebugReportEnabled()) {
                reportNetworkIntercept(request.getUrl(), false);
            }
            return null;
        }
        // fragment("") together with clearQuery makes the lookup ignore query and fragment, so
        // app.js?v=2#x and app.js map to the same key.
        Uri packageUri = request.getUrl().buildUpon().clearQuery().fragment("").build();
        // host替换掉onlinehost
        String host = packageUri.getHost();
        String path = packageUri.getPath();
        int port = packageUri.getPort();

        Resource resource = null;
        String uri = null;

        if (ConfigCenter.isGrayEnabled("ga_6335x_h5_offline_android")) {
            if (port == -1) {
                uri = host + path;
            } else {
                uri = host + '@' + port + path;
            }
        } else {
            // With the gray switch off the port is dropped, so requests to a.com:8443 and a.com
            // share one key.
            uri = host + path;
        }

        // Package keys are the app's vhost, then web_assets, then the host part and path, e.g.
        // V/web_assets/a.com/js/app.js for vhost V.
        resource = resourceMap.get(Uri.parse(appModel.getAppInfoModel().getVhost())
                .buildUpon()
                .appendEncodedPath("web_assets")
                .appendEncodedPath(uri)
                .toString());

        if (OfflineConfig.isGrayEnabled("ga_6510x_offline_glob_android")) {
            // Only for main-frame misses: rules are tried in insertion order, and the first glob
            // that matches and whose replacement URL exists in the package wins. Replacements with
            // no host or path contribute an empty string for that part.
            if (resource == null && request.isForMainFrame()) {
                // An error inside the rule loop leaves resource at whatever the loop last set, so
                // the request falls through to a miss.
                try {
                    String sUri = packageUri.toString();
                    Set<String> keys = globMappingRules.keySet();
                    for (String key : keys) {
                        if (GlobMatcher.matches(sUri, key)) {
                            String replace = globMappingRules.get(key);
                            Uri replaceUri = Uri.parse(replace).buildUpon().clearQuery().fragment("").build();

                            // host替换掉onlinehost
                            String replacehost = replaceUri.getHost() == null ? "" : replaceUri.getHost();
                            String replacePath = replaceUri.getPath() == null ? "" : replaceUri.getPath();
                            int replacePort = replaceUri.getPort();

                            if (replacePort == -1) {
                                uri = replacehost + replacePath;
                            } else {
                                uri = replacehost + '@' + replacePort + replacePath;
                            }

                            resource = resourceMap.get(Uri.parse(appModel.getAppInfoModel().getVhost())
                                    .buildUpon()
                                    .appendEncodedPath("web_assets")
                                    .appendEncodedPath(uri)
                                    .toString());
                            if (resource != null) {
                                break;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // if bug exist , do nothing
                }
            }
        }

        // Under the NetworkFirst strategy a found main-frame resource is dropped whenever the
        // network is connected, so the page loads online. Offline, the package copy is still
        // served. The default strategy from open is CacheFirst.
        if (ConfigCenter.isGrayEnabled("ga_6535x_main_frame_strategy_android")) {
            if (request.isForMainFrame()) {
                if (TextUtils.equals(this.mainFrameStrategy, "NetworkFirst")) {
                    if (NetworkStatus.isConnected()) {
                        resource = null;
                    }
                }
            }
        }

        if (resource != null) {
            WebResourceResponse response = new WebResourceResponse(resource.getMimeType(), resource.getEncoding(), resource.getStream());
            // Existing header values are kept; the two headers below are added only when absent.
            Map<String, String> headers = resource.getHeaders();
            if (headers == null) {
                headers = new HashMap<String, String>();
            }
            if (!headers.containsKey("Access-Control-Allow-Origin")) {
                headers.put("Access-Control-Allow-Origin", "*");
            }
            if (!headers.containsKey("X-LocalRes")) {
                headers.put("X-LocalRes", "1");
            }

            response.setResponseHeaders(headers);
            if (OfflineConfig.isDebugReportEnabled()) {
                // A hit is reported with the query-stripped package URL, while misses report the
                // full request URL.
                reportNetworkIntercept(packageUri, true);
            }
            return response;
        }

        if (OfflineConfig.isDebugReportEnabled()) {
            reportNetworkIntercept(request.getUrl(), false);
        }
        return null;
    }

    /**
     * 获取离线包资源
     *
     * @param appId
     * @return
     */
    private Map<String, Resource> loadResourceMap(String appId) {
        AppModel appModel = TheOneAppUtils.getAllAppModel(appId);
        RVResourceManager resourceManager = RVProxy.get(RVResourceManager.class);
        // resourceAvailable is set in open. Until open has found an available package, no map is
        // parsed.
        if (appModel == null || resourceManager == null || !resourceAvailable) {
            return null;
        }
        try {
            if (ConfigCenter.isGrayEnabled("ga_6335x_h5_offline_android")) {
                // With the gray switch on, the context is built once per interceptor and reused,
                // and the packageReady debug event is sent only on that first build. With the
                // switch off, a new context is built on every call.
                if (this.parseContext == null) {
                    this.parseContext = new ParseContext();
                    parseContext.appId = appId;
                    parseContext.packagePath = resourceManager.getInstallPath(appModel);
                    parseContext.onlineHost = appModel.getAppInfoModel().getVhost();
                    parseContext.needCache = true;

                    if (OfflineConfig.isDebugReportEnabled()) {
                        String nickVersion = H5OfflineUtils.getDeveloperVersion2(appModel);
                        DebugMessage messageObject = new DebugMessage();
                        messageObject.eventName = "local_resource";
                        JSONObject messageData = new JSONObject();
                        JSONObject payload = new JSONObject();
                        payload.put("nickVersion", nickVersion);
                        messageData.put("type", "packageReady");
                        messageData.put("payload", payload);
                        messageObject.data = messageData;
                        H5OfflineUtils.logAppLink("H5OfflineInterceptor", " reportPackageReady: messageObject ", messageObject.toString());
                        reportDebugMessage(messageObject);
                    }
                }
            }  else {
                parseContext = new ParseContext();
                parseContext.appId = appId;
                parseContext.packagePath = resourceManager.getInstallPath(appModel);
                parseContext.onlineHost = appModel.getAppInfoModel().getVhost();
                parseContext.needCache = true;
            }
            // needCache is set on the context before parsing. Each request calls this method, so
            // resolveResponse parses on every lookup.
            return PackageParseUtils.parsePackage(parseContext);
        } catch (Exception e) {
            // Parse errors are logged and give null, which callers treat the same as an empty
            // package.
            H5OfflineUtils.logAppLink("H5OfflineInterceptor", "loadResMap error=", e.getMessage());
        }
        return null;
    }

    /**
     * Call order matters: this fills miniAppId, the URL lists and the expiry that the request
     * methods read. The lists are appended to, so a second call on the same interceptor adds to
     * the first call's entries.
     */
    public void open(Context context, String url) {
        if (!H5OfflineUtils.isH5OfflineEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            pageUrl = url;
            // An empty config keeps the current size. A non-numeric value such as "abc" resets it
            // to DEFAULT_UC_CACHE_SIZE, i.e. 20.
            String ucCacheSizeStr = ConfigCenter.getString("cg_6520x_h5_offline_uc_cache_size", "");
            try {
                this.ucCacheSize = TextUtils.isEmpty(ucCacheSizeStr) ? this.ucCacheSize : Integer.parseInt(ucCacheSizeStr);
            } catch (NumberFormatException numberFormatException) {
                this.ucCacheSize = DEFAULT_UC_CACHE_SIZE;
            }
            Uri uri = Uri.parse(url);
            // The id is resolved in order: the dd_mini_app_id query parameter, then the glob
            // config (with the glob switch on), then a stored referer record (with the referer
            // switch on).
            String packageId = uri.getQueryParameter("dd_mini_app_id");
            // 通配符离线包手段
            if (OfflineConfig.isGrayEnabled("ga_6510x_offline_glob_android")) {
                boolean isDisableLocalSource = false;
                if (TextUtils.isEmpty(packageId)) {
                    // A true dd_disable_local_resource skips the glob config only. With the
                    // referer switch on, the stored referer lookup below can still supply an id.
                    isDisableLocalSource = "true".equals(uri.getQueryParameter("dd_disable_local_resource"));
                    if (isDisableLocalSource) {
                        packageId = null;
                        H5OfflineUtils.logAppLink("openWebPage : dd_disable_local_resource true! ");
                    } else if (TextUtils.isEmpty(packageId)) {
                        packageId = getAppIdFromConfig(uri);
                    }
                }
            }

            if (ConfigCenter.isGrayEnabled("ga_6540x_offline_refer_android")) {
                // The only place referDataSource is assigned; ReferUpdateRunnable returns at once
                // while it is null.
                this.referDataSource = ReferDataSourceHolder.dataSource;
                if (TextUtils.isEmpty(packageId)) {
                    ReferRecord fitter = referDataSource.query(H5OfflineUtils.stripQueryAndFragment(url));
                    if (fitter != null) {
                        packageId = fitter.appId;
                    }
                }
            }

            boolean disableResFlag = false;

            // 关闭离线包手段
            if (OfflineConfig.isGrayEnabled("ga_6510x_offline_glob_android")) {
                // String.valueOf turns a null id into "null", but the key is only checked when the
                // id is non-empty.
                String rbKey = "h5_resource_disable_" + String.valueOf(packageId);
                if (!TextUtils.isEmpty(packageId) && ConfigCenter.isGrayEnabled(rbKey)) {
                    disableResFlag = true;
                    H5OfflineUtils.buildHomeUrl("openWebPage : rbKey is open, miniAppId: ", packageId);
                    // The downloaded package and its install status are deleted, and every later
                    // step is skipped. miniAppId stays unset, so no request is intercepted for
                    // this page.
                    deleteOfflinePackage(packageId);
                }
            }

            hasMiniAppId = !TextUtils.isEmpty(packageId);
            if (!disableResFlag) {
                if (!TextUtils.isEmpty(packageId)) {
                    H5OfflineUtils.buildHomeUrl("openWebPage offline with dd_mini_app_id url=", url);
                    // metadataFound uses getAllAppModel, while resourceAvailable below uses
                    // getAppModel. Metadata can be found even when no installed package is
                    // available.
                    metadataFound = TheOneAppUtils.getAllAppModel(packageId) != null;
                    // A rollback returns before miniAppId is assigned, so nothing is intercepted
                    // for this page; the app is still prepared.
                    if (isRollbackVersion(packageId)) {
                        forceOnline = true;
                        H5OfflineUtils.buildHomeUrl("forceOnline: miniAppId=", packageId);
                        H5OfflineUtils.prepareApp(context, packageId);
                        return;
                    }

                    JSONObject params = H5OfflineUtils.getH5LaunchParams(packageId);

                    this.miniAppId = packageId;
                    AppModel appModel = TheOneAppUtils.getAppModel(miniAppId);
                    this.resourceAvailable = appModel != null && RVProxy.get(RVResourceManager.class).isAvailable(appModel);
                    if (this.resourceAvailable && appModel.getAppInfoModel() != null) {
                        this.developerVersion = appModel.getAppInfoModel().getDeveloperVersion();
                    }

                    // Missing or empty params leave the URL lists empty, interceptPolicy and
                    // mainFrameStrategy unset and expireTimestamp at its previous value, so
                    // nothing matches in enableWebIntercept.
                    if (params != null && !params.isEmpty()) {
                        this.config = params;
                        List<String> interceptUrls = new ArrayList<>(H5Utils.toStringArray(H5Utils.getJSONArray(params, "interceptUrlList", new JSONArray())));
                        List<String> mainFrameUrls = new ArrayList<>(H5Utils.toStringArray(H5Utils.getJSONArray(params, "mainFrameList", new JSONArray())));
                        this.interceptUrls.addAll(interceptUrls);
                        this.mainFrameUrls.addAll(mainFrameUrls);

                        if (H5OfflineUtils.isH5OfflineThirdPartEnabled()) {
                            // The default is referrer-strict; shouldIntercept only treats the
                            // value free-unsafe differently.
                            this.interceptPolicy = H5Utils.getString(params, "interceptPolicy", "referrer-strict");
                        }
                        // Params hold seconds and the field holds milliseconds. The multiply is
                        // done in long, so the default Integer.MAX_VALUE gives 2147483647000
                        // without int overflow.
                        this.expireTimestamp = H5Utils.getInt(params, "expireTimestamp", Integer.MAX_VALUE) * 1000L;

                        if (OfflineConfig.isGrayEnabled("ga_6510x_offline_glob_android")) {
                            List<String> globMainFrameUrls = new ArrayList<>(H5Utils.toStringArray(H5Utils.getJSONArray(params, "globMainFrameList", new JSONArray())));
                            // 通配符离线包手段
                            JSONArray mappingRules = H5Utils.getJSONArray(params, "globMappingRules", new JSONArray());

                            this.globMainFrameUrls.addAll(globMainFrameUrls);
                            putGlobRules(mappingRules);
                        }

                        // Read on each open with params; any value other than NetworkFirst keeps
                        // found main-frame resources in resolveResponse.
                        this.mainFrameStrategy = H5Utils.getString(params, "mainFrameStrategy", "CacheFirst");
                        if (ConfigCenter.isEnabled("ra_6526x_mmc_android")) {
                            // Runs after expireTimestamp and resourceAvailable are set, because
                            // the cache lifetime and the package map both depend on them.
                            this.loadUCMemoryCache(packageId);
                        }
                    }

                    // Runs for every resolved, non-disabled, non-rollback id, whether or not
                    // launch params were found.
                    H5OfflineUtils.prepareApp(context, packageId);
                    if (OfflineConfig.isDebugReportEnabled()) {
                        DebugMessage messageObject = new DebugMessage();
                        messageObject.eventName = "local_resource";
                        JSONObject messageData = new JSONObject();
                        messageData.put("type", "init");
                        messageObject.data = messageData;
                        reportDebugMessage(messageObject);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure while opening is logged and swallowed; fields assigned before the
            // failure keep their values.
            H5OfflineUtils.buildHomeUrl("openWebPage exception reason=", e.getMessage());
        }
    }

    /**
     * 上报调试消息，不可直接上报时添加到队列
     * @param messageObject
     */
    private void reportDebugMessage(DebugMessage messageObject) {
        H5OfflineUtils.logAppLink("H5OfflineInterceptor reportDebugMessage: mReportDebugFlag: ", this.reportDebugFlag, " mWebview: ", this.webView ==null ? "null" : this.webView.hashCode(), " DebugMessageObject: ", messageObject.toString());
        // With the flag set the event goes straight to the web view, or is dropped when no web
        // view is attached. With the flag unset it waits in pendingDebugMessages.
        if (this.reportDebugFlag && this.webView != null) {
            this.webView.dispatchEvent(messageObject.eventName, messageObject.data);
        }

        if (!this.reportDebugFlag) {
            this.pendingDebugMessages.add(messageObject);
        }
    }

    /**
     * 返回当前拦截的状态
     *
     * @return
     */
    public Status getStatus() {
        // The checks run in a fixed priority and the first failing one sets the reason. For
        // example, an expired package whose URL also did not match reports expired.
        Status result = Status.DISABLE;
        if (TextUtils.isEmpty(miniAppId) || !hasMiniAppId) {
            // detail is shared by all calls, so a reason written here replaces the previous one
            // but other keys from earlier calls remain.
            result.detail.put("reason", Reason.proxyOff);
        } else if (!metadataFound) {
            result.detail.put("reason", Reason.metadataNotFound);
        } else if (forceOnline) {
            result.detail.put("reason", Reason.rollback);
        } else if (!resourceAvailable) {
            result.detail.put("reason", Reason.resourceError);
        } else if (expired) {
            result.detail.put("reason", Reason.expired);
        } else if (!urlMatched) {
            result.detail.put("reason", Reason.urlNotMatched);
        } else {
            result = Status.ENABLE;
            String version = developerVersion;
            // The stored value is in milliseconds and is returned in seconds, e.g. 2147483647000
            // becomes "2147483647".
            String timestamp = String.valueOf(expireTimestamp / 1000);
            result.detail.put("version", version);
            result.detail.put("id", miniAppId);
            result.detail.put("expireTimestamp", timestamp);
            //一并返回 config 配置中的 bizData 字段
            if (ConfigCenter.isEnabled("ra_6520x_getinfo_bizdata_android")) {
                JSONObject bizData = H5Utils.getJSONObject(config, "bizData", null);
                result.bizData = bizData;
            }
        }
        return result;
    }

    private void reportNetworkIntercept(Uri uri, boolean isHitResource) {
        // A null URI is reported as an empty string, and hit is sent as the string "1" or "0".
        String url = uri != null ? uri.toString() : "";
        String hit = isHitResource ? "1" : "0";
        DebugMessage messageObject = new DebugMessage();
        messageObject.eventName = "local_resource";
        JSONObject messageData = new JSONObject();
        JSONObject payload = new JSONObject();
        payload.put("url", url);
        payload.put("hit", hit);
        messageData.put("type", "network_intercept");
        messageData.put("payload", payload);
        messageObject.data = messageData;
        H5OfflineUtils.logAppLink("H5OfflineInterceptor", " reportNetworkIntercept: messageObject ", messageObject.toString());
        reportDebugMessage(messageObject);
    }

    private static String ensureTrailingSlash(String url) {
        // Null and empty values come back unchanged, and only one slash is added. For example,
        // "a/b" becomes "a/b/" and "a/b/" stays as it is.
        if (!TextUtils.isEmpty(url) && url.length() > 0 && '/' != url.charAt(url.length() - 1)) {
            return DDStringBuilderProxy.getDDStringBuilder().append(url).append("/").toString();
        }
        return url;
    }


    /**
     * Caps how many script and style resources are precached per package; open can override it
     * from config.
     */
    private static final int DEFAULT_UC_CACHE_SIZE = 20;

    private int ucCacheSize = DEFAULT_UC_CACHE_SIZE;

    private void loadUCMemoryCache(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        // This is the remaining lifetime in whole seconds: with expiry 5,600,000 ms and server
        // time 5,000,000 ms it gives 600. An expired package precaches nothing.
        long ucCacheMaxAge = (expireTimestamp - LWP.currentServerTime()) / 1000L;
        if (ucCacheMaxAge <= 0L) {
            return;
        }

        Map<String, Resource> resourcesMap = loadResourceMap(appId);
        int num = ucCacheSize;
        if (resourcesMap == null || resourcesMap.isEmpty()) {
            return;
        }

        try {
            List<Resource> needCacheResourcesLst = null;
            // 如果资源包中已经包含MMC的文件清单
            AppModel appModel = TheOneAppUtils.getAllAppModel(appId);
            if (appModel != null && appModel.getAppInfoModel() != null) {
                // A manifest named ext.json under web_assets/static.webpkg.example/ can list the
                // files to precache under its android_mmc key.
                String mmcfilePath = Uri.parse(appModel.getAppInfoModel().getVhost())
                        .buildUpon()
                        .appendEncodedPath("web_assets")
                        .appendEncodedPath("static.webpkg.example/")
                        .appendEncodedPath("ext.json")
                        .toString();

                Resource mmcfileResource = resourcesMap.get(mmcfilePath);
                JSONArray libJS = null;
                if (mmcfileResource != null) {
                    // Only a JSON array under android_mmc is used; a manifest without it falls
                    // back to the sorted full package.
                    libJS = JsonUtils.parseObject(new String(mmcfileResource.getBytes())).getJSONArray("android_mmc");
                }

                if (libJS != null && !libJS.isEmpty()) {
                    // 优先使用 android_mmc 指定的文件列表来填充 MMC
                    needCacheResourcesLst = new ArrayList<>();

                    int nCnt = 0;
                    // The loop stops after num entries that exist in the package. Non-string
                    // entries and URLs absent from the package do not count toward the limit.
                    for (int index = 0; index < libJS.size() && nCnt < num; index++) {
                        Object obj = libJS.get(index);
                        if (obj instanceof String) {
                            String needCacheURI = rewriteToVhost((String)obj, appId);
                            Resource needCacheRes = resourcesMap.get(needCacheURI);
                            if (needCacheRes != null) {
                                needCacheResourcesLst.add(needCacheRes);
                                nCnt++; // 只有加入成功才增加计量
                            }
                        }
                    }
                }
            }

            // When the manifest yields nothing, every package resource is used, ordered by
            // ResourceComparator.
            if (needCacheResourcesLst == null || needCacheResourcesLst.isEmpty()) {
                // 优先使用 android_mmc 没有配置，才去根据包文件的排序填充 MMC
                needCacheResourcesLst = resourcesMap != null ? new ArrayList<Resource>(resourcesMap.values()) : null;
                if (needCacheResourcesLst != null) {
                    Collections.sort(needCacheResourcesLst, new ResourceComparator(this));
                }
            }

            if (needCacheResourcesLst == null) {
                return;
            }

            // Keys are the resource URLs with the appId package prefix removed. The maxAge and
            // ignoreQuery values go along to UCCore with every entry.
            Map<String, WebResourceResponse> precacheMap = new HashMap<String, WebResourceResponse>();
            Map<String, String> extraHeaders = new HashMap<String, String>();
            //记录下maxAge
            extraHeaders.put("maxAge", String.valueOf(ucCacheMaxAge));
            extraHeaders.put("ignoreQuery", "1");
            int nCnt = 0;
            for (Resource resource : needCacheResourcesLst) {
                if (resource == null) {
                    continue;
                }
                String resUrl = resource.getUrl();
                // 如果不是脚本或者样式，忽略
                if (TextUtils.isEmpty(resUrl) || (!resUrl.endsWith(".js") && !resUrl.endsWith(".css"))) {
                    continue;
                }

                String cutdown = stripEcoPrefix(resUrl, appId);
                if (TextUtils.isEmpty(cutdown)) {
                    continue;
                }

                WebResourceResponse precacheResponse = new WebResourceResponse(resource.getMimeType(), resource.getEncoding(), resource.getStream());
                precacheMap.put(cutdown, precacheResponse);

                nCnt++; // 只有加入成功才增加计量
                // 只预缓存前N个资源
                if (nCnt == num) {
                    break;
                }
            }

            // 预缓存资源，设置过期时间和参数
            UCCore.precacheResources(precacheMap, extraHeaders);

        } catch (Exception e) {
            H5OfflineUtils.buildHomeUrl("H5OfflineInterceptor loadUCMemoryCache error=", e.getMessage());
        }
    }

    public static void clearUCMemoryCache() {
        UCCore.clearPrecacheResources(null);
    }

    /**
     * 从uc url 中解析出在离线包中的url：去掉 appId 域名及 web_assets 前缀。
     *
     * @param u
     * @param appId
     * @return
     */
    private static String stripEcoPrefix(String u, String appId) {
        if (TextUtils.isEmpty(u) || TextUtils.isEmpty(appId)) {
            return null;
        }
        try {
            return u.replace(DDStringBuilderProxy.getDDStringBuilder()
                    .append(appId).append(".static.webpkg.example/web_assets/").toString(), "");
        } catch (Exception e) {
            H5OfflineUtils.buildHomeUrl("H5OfflineInterceptor replaceHttpUrl error=", e.getMessage());
        }
        return null;
    }

    /**
     * 域名替换：将资源URL映射到离线包 vhost 的 web_assets 路径下
     * 用于处理mmc路径规则
     *
     * @param u
     * @param appId
     * @return
     */
    private static String rewriteToVhost(String u, String appId) {
        if (TextUtils.isEmpty(u) || TextUtils.isEmpty(appId)) {
            return u;
        }
        try {
            Uri uri = Uri.parse(u);
            String host = uri.getHost();
            // 已是离线包域名的key 是特定用法直接返回
            if (!TextUtils.isEmpty(host) && host.endsWith("static.webpkg.example")) {
                return u;
            }
            AppInfoModel model = TheOneAppUtils.getAppInfoModel(appId);
            if (model == null || model.getVhost() == null) {
                return u;
            }
            String vhost = Uri.parse(model.getVhost())
                    .buildUpon()
                    .appendEncodedPath("web_assets")
                    .appendEncodedPath(host)
                    .toString();
            return vhost + uri.getPath();
        } catch (Exception e) {
            H5OfflineUtils.buildHomeUrl("H5OfflineInterceptor replaceHttpUrl error=", e.getMessage());
        }
        return u;
    }

    /*
     * 将 [通配符URL, 替换URL] 形式的规则数组放入 globMappingRules
     */
    private void putGlobRules(JSONArray replaceRulesArray) {
        // Each rule must be a JSON array whose first two strings are the glob and its replacement.
        // Other elements and rules with a null part are skipped.
        if (replaceRulesArray == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        try {
            for (Object keyVaules : replaceRulesArray){
                if (keyVaules instanceof JSONArray) {
                    List<String> keyvalue = H5Utils.toStringArray((JSONArray)keyVaules);
                    if (keyvalue != null && keyvalue.get(0) != null && keyvalue.get(1) != null) {
                        // A repeated glob keeps its first position in the map but takes the later
                        // replacement.
                        params.put(keyvalue.get(0), keyvalue.get(1));
                    }
                }
            }
        } catch (Throwable e) {
            // A rule with fewer than two items throws here and ends the loop; rules read before it
            // are still added below.
            H5OfflineUtils.buildHomeUrl("putGlobRulesArray2Map error ", e.getMessage());
        }
        globMappingRules.putAll(params);
    }

    private static boolean isRollbackVersion(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            // An installed version that is missing or not a number parses as 0, which never counts
            // as a rollback.
            long version = NumberUtils.parseLong(RVProxy.get(RVResourceManager.class).getInstalledAppVersion(appId), 0L);
            if (version > 0L) {
                String key = DDStringBuilderProxy.getDDStringBuilder().append("h5_").append(appId).toString();
                String config = GaeaConfigInterface.getConfig(GaeaConfigInterface.getInstance(), "lippi-node-web", key, "");
                JSONObject localResourceConfig = JsonUtils.parseObject(config);
                if (localResourceConfig != null) {
                    long lightAppRollBackVersion = NumberUtils.parseLong(localResourceConfig.getString("le"), 0L);
                    // A rollback is any configured le value at or above the installed version.
                    // Installed 5 with le 7 or 5 returns true; with le 4 it returns false.
                    if (lightAppRollBackVersion - version >= 0L) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Each config is a JSON object mapping glob patterns to app ids, matched against the URL
     * without query and fragment. The first matching key in iteration order wins.
     */
    private static String getAppIdFromConfig(Uri uri) {
        if (uri == null) {
            H5OfflineUtils.logAppLink("getAppIdFromConfig : uri is null");
            return "";
        }

        try {
            String configStr = ConfigCenter.getString("6510x_h5_offline_appid_glob_config", "");
            H5OfflineUtils.logAppLink("getAppIdFromConfig : configStr: ", configStr, " uri:", uri.toString());

            JSONObject config = JsonUtils.parseObject(configStr);
            String sUri = uri.buildUpon().clearQuery().fragment("").build().toString();
            if (config != null) {
                Set<String> keys = config.keySet();
                for (String globKey : keys) {
                    if (GlobMatcher.matches(sUri, globKey)) {
                        H5OfflineUtils.logAppLink("getAppIdFromConfig : configStr glob match: sUri ", sUri, " globKey: ", globKey);
                        return config.getString(globKey);
                    }
                }
            }
            // The v2 and then v3 configs are consulted only behind this switch, and only after the
            // first config found no match.
            if (ConfigCenter.isEnabled("ra_6515x_glob_url_v23_android")) {
                String configStrV2 = ConfigCenter.getString("6510x_h5_offline_appid_glob_config_v2", "");
                H5OfflineUtils.logAppLink("getAppIdFromConfig : configStrV2: ", configStrV2, " uri:", uri.toString());
                JSONObject configV2 = JsonUtils.parseObject(configStrV2);
                if (configV2 != null) {
                    Set<String> keysV2 = configV2.keySet();
                    for (String globKeyV2 : keysV2) {
                        if (GlobMatcher.matches(sUri, globKeyV2)) {
                            H5OfflineUtils.logAppLink("getAppIdFromConfig : configStrV2 glob match: sUri ", sUri, " globKey: ", globKeyV2);
                            return configV2.getString(globKeyV2);
                        }
                    }
                }

                String configStrV3 = ConfigCenter.getString("6510x_h5_offline_appid_glob_config_v3", "");
                H5OfflineUtils.logAppLink("getAppIdFromConfig : configStrV3: ", configStrV3, " uri:", uri.toString());
                JSONObject configV3 = JsonUtils.parseObject(configStrV3);
                if (configV3 != null) {
                    Set<String> keysV3 = configV3.keySet();
                    for (String globKeyV3 : keysV3) {
                        if (GlobMatcher.matches(sUri, globKeyV3)) {
                            H5OfflineUtils.logAppLink("getAppIdFromConfig : configStrV3 glob match: sUri ", sUri, " globKey: ", globKeyV3);
                            return configV3.getString(globKeyV3);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            H5OfflineUtils.buildHomeUrl("getAppIdFromConfig error ", e.getMessage());
        }

        // An empty string means no id; open treats it the same as a missing parameter.
        return "";
    }

    private static void deleteOfflinePackage(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        AppModel appModel = TheOneAppUtils.getAllAppModel(appId);
        if (appModel == null) {
            return;
        }

        // 删除下载的离线包
        RVProxy.get(RVResourceManager.class).deleteDownloadPackage(appModel);
        // 删除离线包安装状态
        RVProxy.get(RVResourceManager.class).deleteInstallStatus(appId);
    }
}

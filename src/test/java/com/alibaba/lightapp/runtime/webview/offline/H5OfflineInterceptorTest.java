/*
 * Installs an offline web package for an app id, loads its page in a NuvaWebView, and calls the
 * WebViewClient's shouldInterceptRequest directly with hand-built requests. A main-frame request
 * for the page named in mainFrameList is answered from the package with an X-LocalRes header of 1.
 * URLs outside the intercept prefix, or inside it with no file on disk, return null and are left
 * to the network. A script request that carries the page as Referer is served from the package
 * once a config switch is on and the page itself has been intercepted. A package whose params
 * carry expireTimestamp 1000 is not used.
 */
package com.alibaba.lightapp.runtime.webview.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.resource.api.models.AppInfoModel;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.models.ContainerModel;
import com.alibaba.ariver.resource.api.proxy.RVResourceManager;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.fastjson.JSON;
import com.alibaba.lightapp.runtime.NuvaWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class H5OfflineInterceptorTest {

    @Test
    public void installedPackageServesThePageAndOtherRequestsGoToTheNetwork() throws Exception {
        // Empty extra params leave only the main-frame and intercept lists in the launch params.
        NuvaWebView webView = openInstalledPage("5000001", "");
        WebViewClient client = shadowOf(webView).getWebViewClient();

        WebResourceResponse response = client.shouldInterceptRequest(webView,
                request("https://page.example.com/app/index.html?dd_mini_app_id=5000001", true));
        assertEquals("1", response.getResponseHeaders().get("X-LocalRes"));
        assertEquals("<html>offline</html>", read(response.getData()));

        // Outside the intercept prefix, so not served from the package.
        assertNull(client.shouldInterceptRequest(webView, request("https://page.example.com/other/main.js", false)));
        // Inside the prefix, but no such file was written, so null leaves it to the network.
        assertNull(client.shouldInterceptRequest(webView, request("https://page.example.com/app/missing.js", false)));
    }

    @Test
    public void aScriptThatThePageRequestsIsServedFromThePackage() throws Exception {
        NuvaWebView webView = openInstalledPage("5000003", "");
        // Set after the page is loaded but before any request is intercepted.
        GaeaConfigInterface.getInstance().putConfig("lightapp", "ga_655x_h5_offline_third_part_android", "true");
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Intercepts the main page first; its response is not checked, only the script request
        // below is.
        client.shouldInterceptRequest(webView, request("https://page.example.com/app/index.html?dd_mini_app_id=5000003", true));

        // The Referer header ties this script request to the page intercepted just before.
        WebResourceResponse response = client.shouldInterceptRequest(webView, request("https://page.example.com/app/main.js",
                false, "https://page.example.com/app/index.html"));
        assertEquals("main();", read(response.getData()));
    }

    @Test
    public void expiredPackageLeavesThePageToTheNetwork() throws Exception {
        // Spliced into the launch params after the intercept list; the leading comma keeps the
        // JSON valid.
        NuvaWebView webView = openInstalledPage("5000002", ",\"expireTimestamp\":1000");
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertNull(client.shouldInterceptRequest(webView,
                request("https://page.example.com/app/index.html?dd_mini_app_id=5000002", true)));
    }

    /** Installs a package holding app/index.html and loads that page in a new WebView. */
    private static NuvaWebView openInstalledPage(String appId, String extraParams) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Called by every test, since each builds its own package and page.
        Doraemon.init(app);
        RVResourceManager manager = RVProxy.get(RVResourceManager.class);
        // The app id appears in the package host, in the model and in the page's dd_mini_app_id
        // query, so each test's id keeps its package apart.
        AppModel appModel = new AppModel(appId, "3", new AppInfoModel("https://" + appId + ".static.webpkg.example", "1.0.3"),
                new ContainerModel(JSON.parseObject("{\"ddH5LaunchParams\":{\"mainFrameList\":[\"https://page.example.com/app/index.html\"],"
                        + "\"interceptUrlList\":[\"https://page.example.com/app\"]" + extraParams + "}}")));
        manager.saveAppModel(appModel);
        // Files sit under web_assets/<host>/<path> in the install path, matching the host and path
        // of the URLs the tests request.
        File page = new File(manager.getInstallPath(appModel), "web_assets/page.example.com/app/index.html");
        // Creates the app folder so both writes below succeed.
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), "<html>offline</html>".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(page.getParentFile(), "main.js").toPath(), "main();".getBytes(StandardCharsets.UTF_8));

        NuvaWebView webView = new NuvaWebView(app);
        // The query carries the app id that links the page to the saved package.
        webView.loadUrl("https://page.example.com/app/index.html?dd_mini_app_id=" + appId);
        return webView;
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        // Copies 256-byte chunks in order until read returns 0 or -1.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        // Decoded as UTF-8 to match how the files were written.
        return out.toString("UTF-8");
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return request(url, mainFrame, null);
    }

    /**
     * Only the URL, the main-frame flag and the Referer vary; redirect and gesture are always
     * false and the method is GET. The header map is new for each call and holds Referer only when
     * one is given.
     */
    private static WebResourceRequest request(final String url, final boolean mainFrame, final String referer) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                Map<String, String> headers = new HashMap<>();
                if (referer != null) {
                    headers.put("Referer", referer);
                }
                return headers;
            }
        };
    }
}

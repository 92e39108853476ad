/*
 * Tests the image loader obtained from Doraemon.getArtifact and the monitors that app code feeds.
 * This covers a post page loading its photo from a media host, listener and size-strategy
 * behaviour with a fail image, RT tracking, bitmap-monitor logging of oversize decodes, and
 * long-link and HTTP counts in the power monitor. serve starts a local HttpServer that answers
 * every path with a PNG, and stopServer shuts it down and clears the media.host property after
 * each test. Results that arrive asynchronously are awaited with waitFor, and the shared
 * AppMonitor records are read from a size taken before acting.
 */
package com.alibaba.doraemon.impl.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.idl.model.ListCommentReqModel;
import com.alibaba.android.dingtalkbase.hotpatch.InstantRunManagerTest;
import com.alibaba.android.dingtalk.circle.profession.recommend.VideoRecommendActivity;
import com.alibaba.dingtalk.magicmedia.image.request.RequestEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.DDImageMagician;
import com.alibaba.doraemon.impl.health.Statistics.feature.LwpConnectionMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;
import com.alibaba.doraemon.request.Request;
import com.alibaba.doraemon.request.Response;
import com.alibaba.doraemon.request.ResponseReceiver;
import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.sync.SyncService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.CommentApi;
import unnamed.DisplayOptions;
import unnamed.R;
import unnamed.SizeStrategy;

/** The image loader's contract, its tracking and pool, and the monitors that the app's own calls feed. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by serve, and left null in tests that start no server, which stopServer checks for.
     */
    private HttpServer server;

    /**
     * Up to 250 polls 20 ms apart, about 5 seconds, draining the main looper each time; a last
     * check fails the test on timeout.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /**
     * Encodes a size x size ARGB_8888 bitmap as PNG; PNG is lossless, so the quality of 100 is
     * ignored.
     */
    private static byte[] png(int size) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A server on this machine that answers every path with the image. */
    private String serve(final byte[] image) throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the returned URL; a
        // backlog of 0 means the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // Sending the length up front gives a fixed-length body instead of a chunked one.
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private File file(String name, byte[] data) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        // The property is cleared even when no server ran, so a media host never carries into the
        // next test.
        System.clearProperty("media.host");
    }

    /**
     * Records each callback as text, with the decoded width on success, so that a whole sequence
     * can be compared in one assert.
     */
    private static final class Told implements RequestEventListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onSuccess(String url, Bitmap bitmap) {
            events.add("ok " + bitmap.getWidth() + " " + url);
        }

        @Override
        public void onError(String url, String errorMsg) {
            events.add("error " + url);
        }
    }

    @Test
    public void photoAdShowsItsMediaIdImageFromTheMediaHost() throws Exception {
        // The media host is this test's server plus media/, and the 8 px PNG is what the photo
        // should decode to.
        System.setProperty("media.host", serve(png(8)) + "media/");
        // The deep link carries two post ids as URL-encoded JSON.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qr.workapp.example/page/circle_video_recommend?posts="
                + Uri.encode("[{\"postId\":7001},{\"postId\":7002}]"))).addCategory(Intent.CATEGORY_DEFAULT);
        VideoRecommendActivity activity = Robolectric.buildActivity(VideoRecommendActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pager = activity.findViewById(R.id.video_post_list_rv);
        // Scrolling to position 2 binds the item after the two posts, whose photo view is then
        // checked.
        pager.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        final ImageView photo = pager.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.piv_photo);
        waitFor(() -> photo.getDrawable() != null);
        // An intrinsic width of 8 shows the image came from the served 8 px PNG.
        assertEquals(8, photo.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void loaderTellsItsListenersSizesTheImageShowsTheFailImageAndTracksEachLoad() throws Exception {
        DDImageMagician loader = (DDImageMagician) Doraemon.getArtifact("MAGIC_IMAGE");
        Told registered = new Told();
        Told own = new Told();
        loader.registerEventListener(registered);
        SizeStrategy strategy = new SizeStrategy();
        // A max width of 4 makes the 16 px image decode at width 4, as the "ok 4" event shows.
        strategy.maxWidth = 4;
        loader.setImageSizeStrategy(strategy);
        String path = file("big.png", png(16)).getPath();
        // The per-call listener receives this download, and the registered listener receives it
        // too, as its first event.
        loader.downloadImage(path, own);
        waitFor(() -> !own.events.isEmpty());
        assertEquals(List.of("ok 4 " + path), own.events);

        final ImageView view = new ImageView(app);
        DisplayOptions options = new DisplayOptions();
        // With a fail image set, a missing file still leaves a drawable in the view.
        options.failImageId = R.drawable.avsdk_video_btn_pause;
        String missing = new File(app.getCacheDir(), "missing.png").getPath();
        loader.setImageDrawable(view, missing, options);
        waitFor(() -> registered.events.size() == 2);
        assertEquals(List.of("ok 4 " + path, "error " + missing), registered.events);
        assertNotNull(view.getDrawable());
        // Resetting the strategy keeps the 4 px limit out of later loads and tests.
        loader.setImageSizeStrategy(null);

        // memory hits are tracked too; the RT point samples 5 in 100 loads
        int before = AppMonitor.records().size();
        // The same cached path is loaded 200 times, so these loads are memory hits; at 5 in 100,
        // about 10 RT records are expected on average.
        for (int i = 0; i < 200; i++) {
            loader.setImageDrawable(view, path);
        }
        boolean tracked = false;
        for (Map<String, Object> record : AppMonitor.records().subList(before, AppMonitor.records().size())) {
            tracked |= "Doraemon/RT".equals(record.get("point")) && "1".equals(record.get("hit"));
        }
        assertTrue(tracked);
        loader.unregisterEventListener(registered);
    }

    @Test
    public void theAppsDecodesAndDrawableSetsReachTheBitmapMonitor() throws Exception {
        // A 200 px image set into a 10 x 10 view is far larger than the view, so the monitor
        // should log an over-bitmap line with (200x200).
        String path = file("huge.png", png(200)).getPath();
        final ImageView view = new ImageView(app);
        view.layout(0, 0, 10, 10);
        // The log is cleared so that only this load's BitmapMonitor lines are scanned.
        ShadowLog.clear();
        ((DDImageMagician) Doraemon.getArtifact("MAGIC_IMAGE")).setImageDrawable(view, path);
        waitFor(() -> view.getDrawable() != null);
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BitmapMonitor")) {
            reported |= item.msg.startsWith("over bitmap") && item.msg.contains("(200x200)");
        }
        assertTrue(reported);
    }

    @Test
    public void longLinkCallsPushesAndTheAppsHttpRequestsReachThePowerMonitors() throws Exception {
        // The hot patch's download at start is an HTTP request too: it is over before counting.
        InstantRunManagerTest.awaitStartPatchDownload();
        String url = serve(png(2));
        LwpConnectionMonitorFeature lwp = PowerStatistics.start(app).getMonitorFeature(LwpConnectionMonitorFeature.class);
        // Snapshots are compared as differences, since earlier activity has already been counted
        // in the shared monitor.
        LwpConnectionMonitorFeature.LwpConnectionSnapshot before = lwp.currentLwpTrafficSnapshot();
        int records = AppMonitor.records().size();

        // One comment-list call over the long link, expected to add one RPC.
        CommentApi.listComments(new ListCommentReqModel(), new Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        // One push through the sync service, expected to add one push.
        SyncService.getInstance().push("device.status", 84000, Collections.singletonList("{}"));
        final List<Integer> answers = new ArrayList<>();
        // The three requests go one at a time, each awaited before the next, so every finish is
        // counted before the second snapshot.
        for (int i = 1; i <= 3; i++) {
            Request request = (Request) Doraemon.getArtifact("REQUEST");
            request.setRequestUrl(url + "req" + i).setResponseReceiver(new ResponseReceiver() {
                @Override
                public void onRequestStarted(Request request) {
                }

                @Override
                public void onProgressChange(Request request, long current, long total) {
                }

                @Override
                public void onRequestFinsh(Request request, Response response) {
                    // The list is guarded because the receiver may run on a thread other than the
                    // one reading it.
                    synchronized (answers) {
                        answers.add(response.getStatusCode());
                    }
                }
            }).start();
            // A final copy of i for the lambda to capture.
            final int sent = i;
            waitFor(() -> answers.size() == sent);
        }

        LwpConnectionMonitorFeature.LwpConnectionSnapshot after = lwp.currentLwpTrafficSnapshot();
        assertEquals(1L, after.rpcCounts.get() - before.rpcCounts.get());
        assertEquals(1L, after.pushCounts.get() - before.pushCounts.get());
        // Three HTTP counts, one for each Request sent.
        assertEquals(3L, after.totalHttpCounts.get() - before.totalHttpCounts.get());
        boolean committed = false;
        for (Map<String, Object> record : AppMonitor.records().subList(records, AppMonitor.records().size())) {
            // At least one NET/NetHttp record with code 200 must have been committed since the
            // start of this test.
            committed |= "NET/NetHttp".equals(record.get("point")) && "200".equals(record.get("code"));
        }
        assertTrue(committed);
        assertEquals(List.of(200, 200, 200), answers);
    }
}

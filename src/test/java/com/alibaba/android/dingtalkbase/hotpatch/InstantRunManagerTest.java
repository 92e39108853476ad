/*
 * Robolectric tests for `InstantRunManager`'s patch handling, observed through the records that
 * `AppMonitor` keeps. At start the manager is offered patch version 1, and
 * `awaitStartPatchDownload` waits until each such offer has a matching download record. The second
 * test serves a zip from a local `HttpServer` and feeds patch infos through `fetch`. It then polls
 * the records for a refusal of version 7 and the processor's `handledPatches` for the version 8
 * download that is applied.
 */
package com.alibaba.android.dingtalkbase.hotpatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.instant.processor.InstantRunProcessor;
import com.alibaba.mtl.appmonitor.AppMonitor;
import com.android.alibaba.ip.utils.FileUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class InstantRunManagerTest {

    @Test
    public void theServerOffersThePatchOfThisVersionAtStart() throws Exception {
        awaitStartPatchDownload();
        // At least one "revupdate" record for version 1 must exist once the start download has
        // settled.
        assertTrue(count("revupdate") > 0);
    }

    @Test
    public void aDownloadWhoseMd5DiffersIsRefusedAndAMatchingOneIsApplied() throws Exception {
        // The seeded patch offered at start (its URL serves nothing) is over before these start.
        awaitStartPatchDownload();
        // The zip is built in memory with one entry. The same bytes are served and written to a
        // local file, so the local file's MD5 equals that of the download.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("APK_VALID.txt"));
            out.write("valid-1".getBytes());
        }
        byte[] patch = zip.toByteArray();
        // Binding to port 0 picks a free loopback port. A backlog of 0 leaves the queue length to
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/patch.zip", exchange -> {
            // The declared length equals the body, so the client reads exactly the zip's bytes.
            exchange.sendResponseHeaders(200, patch.length);
            exchange.getResponseBody().write(patch);
            exchange.close();
        });
        server.start();
        try {
            File local = File.createTempFile("patch", ".zip");
            Files.write(local.toPath(), patch);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/patch.zip";
            // `commit()` writes synchronously, so the flag is stored before the fetches below.
            RuntimeEnvironment.getApplication().getSharedPreferences("gaea_config", 0).edit()
                    .putString("general.key_hotpatch_repeat_fetch_android", "true").commit();
            InstantRunProcessor runtime = (InstantRunProcessor) InstantRunManager.getInstance().processor;

            // A patch info without a URL downloads nothing and leaves the next download free.
            fetch(6, "0123456789abcdef0123456789abcdef", "");
            // This MD5 is not the served zip's, so version 7's download must be refused.
            fetch(7, "0123456789abcdef0123456789abcdef", url);
            // One 10 s deadline covers both waits, so the wait for version 8 gets only the time
            // left over.
            long deadline = System.currentTimeMillis() + 10000;
            while (!refused(7) && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            assertTrue(refused(7));
            assertEquals(0, runtime.handledPatches.size());

            // The MD5 computed from the local copy matches the served bytes, so version 8 is
            // applied and its path recorded.
            fetch(8, FileUtils.getMD5(local), url);
            while (runtime.handledPatches.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            assertEquals(1, runtime.handledPatches.size());
            assertTrue(runtime.handledPatches.get(0).endsWith("/instant-patch/patch.zip"));
        } finally {
            server.stop(0);
        }
    }

    private static void fetch(int version, String md5, String url) {
        // Builds the patch info JSON without escaping. For example, fetch(7, m, u) gives
        // {"patchVersion":7,"md5":"m","patchUrl":"u"}.
        String info = "{\"patchVersion\":" + version + ",\"md5\":\"" + md5 + "\",\"patchUrl\":\"" + url + "\"}";
        // The source lambda answers at once with FROM_SERVER, so the info reaches the manager
        // during this call.
        InstantRunManager.getInstance().fetchPatchInfo(callback -> callback.onSuccess(HotPatchSource.FROM_SERVER, info));
    }

    /** Waits until each download of the seeded patch version 1 that began has reported its end. */
    public static void awaitStartPatchDownload() throws InterruptedException {
        // Idling first lets any start work posted to the main looper run, so the downloads it
        // begins are counted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The loop polls at most 500 times at 20 ms, about 10 s. It returns silently on timeout,
        // leaving the assertions to fail.
        for (int i = 0; i < 500 && count("download") < count("revupdate"); i++) {
            Thread.sleep(20);
        }
    }

    private static int count(String stage) {
        int count = 0;
        for (Map<String, Object> record : AppMonitor.records()) {
            // Only records whose toVersion is the string "1" are counted, so records for other
            // versions never affect the wait.
            if (stage.equals(record.get("stage")) && "1".equals(record.get("toVersion"))) {
                count++;
            }
        }
        return count;
    }

    private static boolean refused(int version) {
        List<Map<String, Object>> records = AppMonitor.records();
        for (Map<String, Object> record : records) {
            // A record with error_code "2006" and this version's toVersion marks the refusal. Both
            // values are compared as strings.
            if ("2006".equals(record.get("error_code")) && String.valueOf(version).equals(record.get("toVersion"))) {
                return true;
            }
        }
        return false;
    }
}

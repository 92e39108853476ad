/*
 * Runs a local HTTP server on a free loopback port that answers /cover.png with BODY and any other
 * path with the server's default not-found reply. It drives CdnP2PDownloader against that server
 * through a future that the listener completes. The server is built with each test instance and
 * stopped after each test. Downloads within a test run one after another, each blocking until
 * success or error, and they all share one target file.
 */
package com.alibaba.doraemon.impl.p2p;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The CDN download: the file arrives, and a wrong md5 or a missing file ends in an error. */
@RunWith(RobolectricTestRunner.class)
public class CdnP2PDownloaderTest {

    private static final byte[] BODY = "cover image bytes".getBytes(StandardCharsets.UTF_8);
    /**
     * JUnit builds a fresh instance for each test method, so each test gets its own server and
     * port, and stop() closes it.
     */
    private final HttpServer server = start();

    private static HttpServer start() {
        try {
            // Port 0 lets the system pick any free port, and download() reads the real port back
            // through getAddress(); a backlog of 0 takes the system default.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/cover.png", exchange -> {
                // Giving the exact length sends a fixed Content-Length, and closing the body
                // stream below ends the exchange.
                exchange.sendResponseHeaders(200, BODY.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(BODY);
                }
            });
            server.start();
            return server;
        } catch (Exception e) {
            // Wrapped because the checked exception from create() cannot escape a field
            // initializer.
            throw new RuntimeException(e);
        }
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Downloads the path and gives 0 on success, else the error code. */
    private int download(String path, String md5, File target) throws Exception {
        // Bridges the listener to this thread: whichever of success or error fires first sets the
        // result.
        final CompletableFuture<Integer> end = new CompletableFuture<>();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        new CdnP2PDownloader(RuntimeEnvironment.getApplication()).download(url, target.getPath(),
                new CdnP2PDownloadParam(7).fileMd5(md5), new CdnP2PListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onDownloadSuccess() {
                        end.complete(0);
                    }

                    @Override
                    public void onDownloadError(int errorCode) {
                        end.complete(errorCode);
                    }
                });
        // Waits at most ten seconds, so a listener that never fires ends in a TimeoutException
        // rather than a hung test.
        return end.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void downloadsTheFileAndChecksItsMd5() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // The same target file serves three downloads in turn: this md5, a missing path, then a
        // matching md5, so the final read checks what the last download wrote.
        assertEquals(35, download("/cover.png", "00000000000000000000000000000000", target));
        // With no md5 given, a path the server has no context for ends in error 2404.
        assertEquals(2404, download("/missing.png", null, target));
        assertEquals(0, download("/cover.png", "f120197dd6d2fc189c474c9e0ffa7ab2", target));
        assertEquals(new String(BODY, StandardCharsets.UTF_8), new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }
}

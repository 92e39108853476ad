/*
 * Stand-in for the XCDN CDN/P2P download engine (outside code, not served): downloads the URL over
 * plain HTTP into the target file on its own thread, with no P2P. Events: 7 start, 9 progress
 * (percent), 8 end with 32 on success, else 1003 (connect), 2000 + HTTP status, 1007 (read),
 * 35 (md5 "md5" differs), 36 (rename) or 37 (open). "retry_count" retries a failed attempt.
 */
package com.youku.phone.xcdnengine;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class XcdnEngine {

    public interface Callback {
        void onEvent(long handleId, int ret, int param1, String param2);
    }

    private static final AtomicLong sNextId = new AtomicLong(1);
    private final Map<Long, Thread> mTasks = new ConcurrentHashMap<>();

    public XcdnEngine(Context context) {
    }

    public long xcdnDownload(final String url, final String targetFile, HashMap<String, String> params, final Callback callback) {
        final long id = sNextId.getAndIncrement();
        final String md5 = params == null ? null : params.get("md5");
        final int retries = params == null || params.get("retry_count") == null ? 0 : Integer.parseInt(params.get("retry_count"));
        Thread task = new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onEvent(id, 7, 0, null);
                int code = 0;
                for (int attempt = 0; attempt <= retries && !Thread.currentThread().isInterrupted(); attempt++) {
                    code = fetch(id, url, new File(targetFile), md5, callback);
                    if (code == 32) {
                        break;
                    }
                }
                mTasks.remove(id);
                if (!Thread.currentThread().isInterrupted()) {
                    callback.onEvent(id, 8, code, null);
                }
            }
        }, "xcdn-" + id);
        mTasks.put(id, task);
        task.start();
        return id;
    }

    public void cancelDownload(long handleId) {
        Thread task = mTasks.remove(handleId);
        if (task != null) {
            task.interrupt();
        }
    }

    private static int fetch(long id, String url, File target, String md5, Callback callback) {
        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.connect();
        } catch (IOException e) {
            return 1003;
        }
        File tmp = new File(target.getPath() + ".tmp");
        try {
            int status = conn.getResponseCode();
            if (status / 100 != 2) {
                return 2000 + status;
            }
            long length = conn.getContentLengthLong();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            OutputStream out;
            try {
                out = new FileOutputStream(tmp);
            } catch (IOException e) {
                return 37;
            }
            try (InputStream in = conn.getInputStream(); OutputStream o = out) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (Thread.currentThread().isInterrupted()) {
                        return 1007;
                    }
                    o.write(buf, 0, n);
                    digest.update(buf, 0, n);
                    done += n;
                    if (length > 0) {
                        callback.onEvent(id, 9, (int) (done * 100 / length), null);
                    }
                }
            } catch (IOException e) {
                return 1007;
            }
            if (md5 != null && !md5.equalsIgnoreCase(String.format("%032x", new BigInteger(1, digest.digest())))) {
                return 35;
            }
            return tmp.renameTo(target) ? 32 : 36;
        } catch (Exception e) {
            return 1006;
        } finally {
            tmp.delete();
            conn.disconnect();
        }
    }
}

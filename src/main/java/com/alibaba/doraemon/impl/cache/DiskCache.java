/*
 * Each key maps to one file in the doraemon_cache folder under the cache directory, named by the
 * URL-encoded key so that slashes and other characters stay inside one file name.
 */
package com.alibaba.doraemon.impl.cache;

import android.content.Context;
import android.util.Log;

import com.alibaba.doraemon.cache.Cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;

/**
 * The CACHE artifact: each key is one file in the app's cache folder, named by the key.
 */
public class DiskCache implements Cache {

    private static final String TAG = "DiskCache";

    private final File dir;

    public DiskCache(Context context) {
        dir = new File(context.getCacheDir(), "doraemon_cache");
    }

    @Override
    public void wirteHuge(String key, InputStream in, Object extra) {
        // The folder is made on each write so that a removed folder is created again; mkdirs is
        // harmless when it already exists.
        dir.mkdirs();
        byte[] buffer = new byte[8192];
        File file = null;
        // Example: key "a/b c" becomes the file "a%2Fb+c". The stream is read to its end but is
        // not closed here.
        try (OutputStream out = new FileOutputStream(file = new File(dir, URLEncoder.encode(key, "UTF-8")))) {
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e(TAG, "write " + key, e);
            // file is still null if the encoding failed, so there is nothing to delete; otherwise
            // the partial file is removed so that no cut-short entry remains.
            if (file != null) {
                file.delete();
            }
        }
    }
}

package com.alibaba.doraemon.impl.request;

import android.content.ContentResolver;
import android.net.Uri;

import com.alibaba.doraemon.Doraemon;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Opens a local URI: a file path or file:// URI from the disk, any other through the content resolver. */
public class UriInputStreamAdapter {

    private final Uri mUri;

    public UriInputStreamAdapter(Uri uri) {
        mUri = uri;
    }

    public InputStream open() throws IOException {
        String scheme = mUri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new FileInputStream(mUri.getPath());
        }
        InputStream in = Doraemon.getContext().getContentResolver().openInputStream(mUri);
        if (in == null) {
            throw new IOException("no stream for " + mUri);
        }
        return in;
    }
}

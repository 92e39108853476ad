/*
 * Records or removes the referer value stored for a page URL, keyed by the URL without query and
 * fragment, judging by the interceptor's match flags.
 */
package com.alibaba.lightapp.runtime.webview.offline;

import android.text.TextUtils;

import com.selrovel.protocol.android.LWP;

import unnamed.H5OfflineUtils;
import unnamed.ReferRecord;

/**
 * Updates the stored referer record of a URL. It does nothing when open assigned no
 * interceptor.referDataSource (referer switch off).
 */
public final class ReferUpdateRunnable implements Runnable {
    final String url;
    final String referValue;
    final H5OfflineInterceptor interceptor;

    public ReferUpdateRunnable(H5OfflineInterceptor interceptor, String u, String r) {
        this.interceptor = interceptor;
        this.url = u;
        this.referValue = r;
    }

    public void run() {
        if (interceptor.referDataSource == null) {
            return;
        }
        String clearUrl = H5OfflineUtils.stripQueryAndFragment(url);
        // A missing referer value or the value "0" removes any stored record for this URL.
        if (TextUtils.isEmpty(referValue) || TextUtils.equals("0", referValue)) {
            interceptor.referDataSource.deleteByUrl(clearUrl);
            return;
        }

        // With package metadata present, the record is merged only if the main frame matched;
        // otherwise any stored record for the URL is deleted. Without metadata, it is merged with
        // the current server time.
        if (interceptor.metadataFound) {
            if (interceptor.urlMatched) {
                ReferRecord fitter = new ReferRecord(clearUrl, referValue, LWP.currentServerTime());
                interceptor.referDataSource.merge(fitter);
            } else {
                interceptor.referDataSource.deleteByUrl(clearUrl);
            }
        } else  {
            ReferRecord fitter = new ReferRecord(clearUrl, referValue, LWP.currentServerTime());
            interceptor.referDataSource.merge(fitter);
        }
    }
}

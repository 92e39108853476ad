/*
 * Sorts resources into two bands: those whose URL contains one of the interceptor's intercept URLs
 * come first, then the rest. Each band is ordered by URL text, and the interceptor's list is read
 * on every comparison, so it must stay fixed during a sort.
 */
package com.alibaba.lightapp.runtime.webview.offline;

import com.alibaba.ariver.engine.api.resources.Resource;

import java.util.Comparator;

/**
 * Orders package resources for precaching: those under one of the interceptor's intercept URLs
 * first, then by URL.
 */
final class ResourceComparator implements Comparator<Resource> {
    private final H5OfflineInterceptor interceptor;

    ResourceComparator(H5OfflineInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public int compare(Resource a, Resource b) {
        boolean aListed = isListed(a);
        if (aListed != isListed(b)) {
            return aListed ? -1 : 1;
        }
        // String.valueOf makes a null URL compare as the text "null".
        return String.valueOf(a.getUrl()).compareTo(String.valueOf(b.getUrl()));
    }

    private boolean isListed(Resource resource) {
        String url = resource.getUrl();
        if (url == null) {
            return false;
        }
        for (String interceptUrl : interceptor.interceptUrls) {
            if (url.contains(interceptUrl.replaceFirst("^https?://", ""))) {
                return true;
            }
        }
        return false;
    }
}

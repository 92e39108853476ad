package com.alibaba.lightapp.runtime.webview.offline.database;

import unnamed.ReferRecord;

/**
 * The stored package id of each page URL, as its referer set it.
 */
public interface IReferDataSource {

    ReferRecord query(String url);

    void merge(ReferRecord record);

    void deleteByUrl(String url);
}

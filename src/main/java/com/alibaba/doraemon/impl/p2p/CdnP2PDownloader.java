/*
 * Wraps a native download engine: download turns the options into a map, starts the transfer and
 * returns the engine's handle, which cancel later takes. The engine reports through one callback
 * whose event code is translated into calls on the listener, and the listener may be null.
 */
package com.alibaba.doraemon.impl.p2p;

import android.content.Context;

import com.youku.phone.xcdnengine.XcdnEngine;

/**
 * 优酷CDN下载
 */
public class CdnP2PDownloader {
    private XcdnEngine mDownloader;


    public CdnP2PDownloader(Context context) {
        mDownloader = new XcdnEngine(context);
    }

    /**
     * 文件下载
     */
    public long download(String url, String targetFile, CdnP2PDownloadParam param, final CdnP2PListener listener) {

        // The returned long is the handle the engine assigns; keep it to pass to cancel.
        return mDownloader.xcdnDownload(url, targetFile, CdnP2PDownloadParam.toMap(param), new XcdnEngine.Callback() {
            @Override
            public void onEvent(long handleId, int ret, int param1, String param2) {
                if (ret == 9) { //进度
                    if (listener != null) {
                        listener.onProgress(param1);
                    }
                } else if (ret == 7) { //开始
                    if (listener != null) {
                        listener.onStart();
                    }
                } else if (ret == 8) { //结束
                    // On the end event param1 carries the result code; anything other than the
                    // success code, such as the socket connect failure 1003, is handed to
                    // onDownloadError unchanged.
                    if (param1 == MsgCode.XCDN_DOWNLOAD_SUCCESS) { //下载完成
                        if (listener != null) {
                            listener.onDownloadSuccess();
                        }
                    } else { //失败
                        if (listener != null) {
                            listener.onDownloadError(param1);
                        }
                    }
                }
            }
        });
    }

    /**
     * 取消下载
     */
    public void cancel(long handleId) {
        mDownloader.cancelDownload(handleId);
    }

    /**
     * Error codes are grouped by thousands: socket from 1000, HTTP from 2000, edge from 3000 and
     * peer from 4000, so XCDN_SOCKET_READ_CONTENT_FAILED is 1007.
     */
    interface MsgCode {
        int XCDN_EDGE_ERR_START = 3000;
        int XCDN_SOCKET_ERR_START = 1000;
        int XCDN_PEER_ERR_START = 4000;
        int XCDN_HTTP_ERR_START = 2000;

        int XCDN_DOWNLOAD_SUCCESS = 32;
        int XCDN_SOCKET_CREATE_FAILED = XCDN_SOCKET_ERR_START + 2;
        int XCDN_SOCKET_CONNECT_FAILED = XCDN_SOCKET_ERR_START + 3;
        int XCDN_SOCKET_READ_HEADER_FAILED = XCDN_SOCKET_ERR_START + 6;
        int XCDN_SOCKET_READ_CONTENT_FAILED = XCDN_SOCKET_ERR_START + 7;
        int XCDN_CHECKSUM_FAILED = 35;
        int XCDN_RENAME_FAILED = 36;
        int XCDN_OPEN_FAILED = 37;
    }

}

/*
 * Mutable data holder for one monitored request. It carries a type code, request and response
 * beans, header and body byte counts, start and end times, a connectivity flag and an id. Its
 * fields are public and filled by other code. The class itself adds only method predicates, a URL
 * filter delegated to Request, and a toString that computes cost against
 * SystemClock.elapsedRealtime.
 */
package com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.Serializable;

public class NetworkRecord implements Serializable {
    // 实际类型
    public static final int TYPE_HTTP = 100;
    /**
     * Codes 100 to 103 are translated by NetworkStatistics.getType into its own type values.
     */
    public static final int TYPE_HTTPS = 101;

    public static final int TYPE_OKHTTP = 102;

    public static final int TYPE_OTHER = 103;

    /**
     * The type is fixed at construction; there is no setter.
     */
    public NetworkRecord(int recordType) {
        mRecordType = recordType;
    }

    private int mRecordType;

    public Request mRequest;
    // 请求header length
    public long reqHeaderLength;
    // 请求body length
    public long reqBodyLength;


    public Response mResponse;
    // 响应header length
    public long resHeaderLength;
    // 响应body length
    public long resBodyLength;

    public long startTime;
    public long endTime; // 有可能不准确

    public boolean isNetConnected;

    public int mRequestId;

    /**
     * False when there is no request; otherwise the request's substring test decides.
     */
    public boolean filter(final String baseUrl) {
        return (mRequest != null && mRequest.filter(baseUrl));
    }

    public int getRecordType() {
        return mRecordType;
    }
    /**
     * The comparison is case-insensitive through toLowerCase, so "GET" matches. A null method
     * gives false.
     */
    public boolean isGetRecord() {
        return mRequest != null
                && mRequest.method != null
                && TextUtils.equals("get", mRequest.method.toLowerCase());
    }

    public boolean isPostRecord() {
        return mRequest != null
                && mRequest.method != null
                && TextUtils.equals("post", mRequest.method.toLowerCase());
    }

    public boolean isHeadRecord() {
        return mRequest != null
                && mRequest.method != null
                && TextUtils.equals("head", mRequest.method.toLowerCase());
    }

    @Override
    public String toString() {
        // With no response, the cost shown runs up to now, so an in-flight record shows its
        // elapsed time. Otherwise, endTime is used as stored, without the clamp NetworkStatistics
        // applies.
        long end = endTime;
        if (mResponse == null) {
            end = SystemClock.elapsedRealtime();
        }
        return "Record{" +
                "mRecordType=" + mRecordType +
                ", mRequest=" + mRequest +
                ", reqHeaderLength=" + reqHeaderLength +
                ", reqBodyLength=" + reqBodyLength +
                ", mResponse=" + mResponse +
                ", resHeaderLength=" + resHeaderLength +
                ", resBodyLength=" + resBodyLength +
                ", cost=" + (end - startTime) +
                '}';
    }
    private static final String METHOD_GET = "get";
    private static final String METHOD_POST = "post";
    private static final String METHOD_HEAD = "head";
}

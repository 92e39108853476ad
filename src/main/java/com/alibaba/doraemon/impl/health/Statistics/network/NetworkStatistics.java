/*
 * Turns NetworkRecords into events of the "NET"/"NetHttp" statistic of the Doraemon STATISTICS
 * artifact. init() registers the dimension and measure names once. reportCommit() walks a batch,
 * and commit() builds, for each record, string dimensions (host, method, type code, scheme,
 * connectivity, result, MIME, status, error, cost flag) and numeric measures (request and response
 * byte counts, cost in ms). A record still lacking a response is reported only once it is at least
 * two minutes old, and then as a failure with code 408. Exceptions in init() and commit() are
 * caught and printed.
 */
package com.alibaba.doraemon.impl.health.Statistics.network;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean.NetworkRecord;
import com.alibaba.doraemon.impl.health.utils.LogHelper;
import com.alibaba.doraemon.statistics.Statistics;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class NetworkStatistics {

    private static final String DIM_DOMAIN = "domain";
    private static final String DIM_METHOD = "method";
    private static final String DIM_TYPE = "type";
    private static final String DIM_REQ_TYPE = "req_type";
    private static final String DIM_MIME = "mime";
    private static final String DIM_CODE = "code";
    private static final String DIM_RET = "ret";
    private static final String DIM_NET = "net";
    private static final String DIM_ERR = "err";
    private static final String DIM_COST_EXP = "exp";
    private static final String MES_REQ_HEADER_LEN = "req_header";
    private static final String MES_REQ_BODY_LEN = "req_content";
    private static final String MES_REQ_TOTAL = "req_total";
    private static final String MES_RES_HEADER_LEN = "res_header";
    private static final String MES_RES_BODY_LEN = "res_content";
    private static final String MES_RES_TOTAL = "res_total";
    private static final String MES_COST = "cost";

    /**
     * Values of the ret dimension: 0 when a response exists, 1 when it is missing.
     */
    private static final String RET_END = "0";
    private static final String RET_FAIL = "1";

    /**
     * Values of the type dimension, chosen by getType from the record's type code.
     */
    private static final String REQ_TYPE_HTTP = "1";
    private static final String REQ_TYPE_HTTPS = "2";
    private static final String REQ_TYPE_OKHTTP = "3";
    private static final String REQ_TYPE_OTHER = "4";

    /**
     * Set only after a successful registration, so a failed init is tried again on the next call.
     */
    private static boolean sRegister = false;

    public static void init() {
        if (sRegister) {
            return;
        }
        try {
            // A missing or wrongly typed artifact throws and is caught below, leaving sRegister
            // false.
            Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
            Set<String> dimensions = new HashSet<String>();
            dimensions.add(DIM_DOMAIN);
            dimensions.add(DIM_METHOD);
            dimensions.add(DIM_TYPE);
            dimensions.add(DIM_REQ_TYPE);
            dimensions.add(DIM_MIME);
            dimensions.add(DIM_CODE);
            dimensions.add(DIM_RET);
            dimensions.add(DIM_NET);
            dimensions.add(DIM_ERR);
            dimensions.add(DIM_COST_EXP);
            Set<String> measures = new HashSet<String>();
            measures.add(MES_REQ_HEADER_LEN);
            measures.add(MES_REQ_BODY_LEN);
            measures.add(MES_REQ_TOTAL);
            measures.add(MES_RES_HEADER_LEN);
            measures.add(MES_RES_BODY_LEN);
            measures.add(MES_RES_TOTAL);
            measures.add(MES_COST);
            // These names must match the keys that commit puts into its maps.
            statistics.registerStatEvent("NET", "NetHttp", dimensions, measures);
            sRegister = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void reportCommit(List<NetworkRecord> records) {
        // A null or empty batch logs and commits nothing.
        if (records == null || records.isEmpty()) {
            return;
        }
        for (NetworkRecord record : records) {
            // Records without a request are skipped, because commit reads mRequest.url.
            if (record != null && record.mRequest != null) {
                LogHelper.i("", record.toString());
                commit(record);
            }
        }
    }

    private static void commit(NetworkRecord record) {
        // The current time is the fallback end when a record has no usable end time.
        long end = SystemClock.elapsedRealtime();
        // Example: a record started 125000 ms ago without a response is reported as timed out,
        // while one started 60000 ms ago without a response is not committed.
        boolean longTime = end - record.startTime >= 120000L;
        if (!longTime && record.mResponse == null) {
            return;
        }
        try {
            Map<String, String> dimensions = new HashMap<String, String>();
            // A malformed URL, a null method or a URL without a scheme throws here or below, and
            // the catch skips that record.
            URI uri = new URI(record.mRequest.url);

            dimensions.put(DIM_DOMAIN, uri.getHost());
            dimensions.put(DIM_METHOD, record.mRequest.method.toLowerCase());
            dimensions.put(DIM_TYPE, getType(record.getRecordType()));
            // req_type holds the lower-cased URI scheme such as "https", while type holds the
            // numeric code from getType.
            dimensions.put(DIM_REQ_TYPE, uri.getScheme().toLowerCase());
            dimensions.put(DIM_NET, record.isNetConnected ? "1" : "0");
            if (record.mResponse != null) {
                dimensions.put(DIM_RET, RET_END);
                dimensions.put(DIM_MIME, record.mResponse.mimeType);
                dimensions.put(DIM_CODE, String.valueOf(record.mResponse.status));
                String err = record.mResponse.errMessage;
                // An empty or null error message is reported as "none".
                dimensions.put(DIM_ERR, TextUtils.isEmpty(err) ? "none" : err);
            } else {
                dimensions.put(DIM_RET, RET_FAIL);
                // Without a response, code is fixed at 408 and no mime or err entries are set.
                dimensions.put(DIM_CODE, "408");
            }
            // The exp default; it becomes "1" below only when a response exists but no end time
            // was recorded.
            dimensions.put(DIM_COST_EXP, "0");

            Map<String, Double> measures = new HashMap<String, Double>();
            measures.put(MES_REQ_HEADER_LEN, (double)record.reqHeaderLength);
            measures.put(MES_REQ_BODY_LEN, (double)record.reqBodyLength);
            measures.put(MES_REQ_TOTAL, (double)(record.reqBodyLength + record.reqHeaderLength));
            measures.put(MES_RES_HEADER_LEN, (double)record.resHeaderLength);
            measures.put(MES_RES_BODY_LEN, (double)record.resBodyLength);
            measures.put(MES_RES_TOTAL, (double)(record.resBodyLength + record.resHeaderLength));
            if (record.mResponse != null) {
                // 响应可用为主， 结束时间为辅
                if (record.endTime <= 0) {
                    // end stays at the current time here, so the cost runs up to the report rather
                    // than to completion.
                    dimensions.put(DIM_COST_EXP, "1");
                } else {
                    end = record.endTime;
                }
                // Example: startTime 1000 and endTime 1350 give a cost of 350; an endTime before
                // startTime gives a negative cost that is clamped to 0.
                long cost = end - record.startTime;
                if (cost < 0) {
                    cost = 0;
                }
                measures.put(MES_COST, (double)cost);
            } else {
                // With no response, the cost is the record's age at report time, which the check
                // above makes at least 120000 ms.
                measures.put(MES_COST, (double)(end - record.startTime));
            }
            ((Statistics) Doraemon.getArtifact("STATISTICS")).commitStatEvent("NET", "NetHttp", dimensions, measures);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any code other than the three known ones, including TYPE_OTHER, maps to "4".
     */
    private static String getType(int recordType) {
        switch (recordType) {
            case NetworkRecord.TYPE_HTTP:
                return REQ_TYPE_HTTP;
            case NetworkRecord.TYPE_HTTPS:
                return REQ_TYPE_HTTPS;
            case NetworkRecord.TYPE_OKHTTP:
                return REQ_TYPE_OKHTTP;
            case NetworkRecord.TYPE_OTHER:
            default:
                return REQ_TYPE_OTHER;
        }
    }
}

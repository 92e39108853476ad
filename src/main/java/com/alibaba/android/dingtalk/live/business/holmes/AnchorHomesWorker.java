/*
 * Collects anchor-side live metrics on top of HolmesWorkerBase. Construction subscribes a monitor
 * point and begins three traced flows (main, live and engine) that share device, org and role
 * parameters and differ only in their module tag. Static helpers later merge extra key/values into
 * each flow's begin parameters, which they fetch through getTraceBeginExtraParams. onEvent adds
 * CPU usage to live-flow events before handing them to the base class.
 */
package com.alibaba.android.dingtalk.live.business.holmes;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.business.Ipv6NetworkHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.CpuUtils;
import unnamed.HolmesWorkerBase;
import unnamed.OrgUtils;
import unnamed.ShareHelper;

/**
 * 主播端直播核心指标
 */
public final class AnchorHomesWorker extends HolmesWorkerBase {

    /**
     * These names are passed both to traceBegin and to getTraceBeginExtraParams, so a flow is
     * reachable by the helpers only under the exact same string.
     */
    public interface Flow {
        // main flow
        String MAIN_FLOW_NAME = "main_flow";
        // 直播相关
        String LIVE_FLOW_NAME = "live_flow";
        // engine相关
        String ENGINE_FLOW_NAME = "engine_flow";
    }

    public interface Params {

    }

    public interface Event {
    }

    public AnchorHomesWorker() {
        super();
        // monitor pointId
        subscribe(new IHolmesWorker.MonitorPoint("ding_live", "category_live", "live"));
        // Shared by all three flows; role is fixed to anchor on this side.
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("module", "dingtalk_app");
        commonParams.put("org_id", String.valueOf(OrgUtils.getOrgId()));
        commonParams.put("system_version", String.valueOf(Build.VERSION.SDK_INT));
        commonParams.put("cpu", CpuUtils.getCpu());
        commonParams.put("device_model", Build.MODEL);
        commonParams.put("role", "anchor");
        traceBegin(Flow.MAIN_FLOW_NAME, commonParams);

        // Each flow gets its own copy of the common map, so overwriting module here, or later
        // merges into one flow, do not touch the others.
        Map<String, String> liveParams = new HashMap<>(commonParams);
        liveParams.put("module", "live_app");
        traceBegin(Flow.LIVE_FLOW_NAME, liveParams);

        Map<String, String> engineParams = new HashMap<>(commonParams);
        engineParams.put("module", "engine");
        traceBegin(Flow.ENGINE_FLOW_NAME, engineParams);
    }

    @Override
    public final String getConfigKey() {
        return "report_biztype_live_android";
    }

    @Override
    public final void onEvent(String flow, String eventName, Map<String, String> params) {
        // A null params map is replaced by a fresh one so the cpu_usage put works; a caller's map
        // is changed in place.
        if (params == null) {
            params = new HashMap<>();
        }

        if (TextUtils.equals(flow, Flow.LIVE_FLOW_NAME)) {
            // 上报cpu使用率
            params.put("cpu_usage", String.valueOf(ShareHelper.getCpuUsage()));
        }

        super.onEvent(flow, eventName, params);
    }

    /***
     * 连麦耗时计算，没有连麦开始时间时返回空串
     */
    public static String getLinkMicCostTime(IHolmesWorker worker) {
        // The start time is read from the live flow's begin parameters and removed, so a second
        // call returns an empty string until a new start is stored; a start of 1000 with a current
        // time of 4500 gives "3500".
        if (worker == null) {
            return "";
        }

        long start = 0;
        Map<String, String> flow = worker.getTraceBeginExtraParams(Flow.LIVE_FLOW_NAME);
        if (flow != null && flow.containsKey("link_mic_start_time")) {
            try {
                start = Long.parseLong(flow.get("link_mic_start_time"));
            } catch (NumberFormatException e) {
                // ignore
            }
            flow.remove("link_mic_start_time");
            return String.valueOf(ActivityChecker.getCurrentTime() - start);
        }
        return "";
    }

    /**
     * Writes feed_id, url and cid into all three flows' begin parameters, overwriting earlier
     * values under those keys; a flow whose map is null is skipped.
     */
    public static void addFeedParams(IHolmesWorker worker, String feedId, String feedUrl, String cid) {
        Map<String, String> rtcParams = new HashMap<>();
        rtcParams.put("feed_id", feedId);
        rtcParams.put("url", feedUrl);
        rtcParams.put("cid", cid);

        Map<String, String> mainFlow = worker.getTraceBeginExtraParams(Flow.MAIN_FLOW_NAME);
        if (mainFlow != null) {
            mainFlow.putAll(rtcParams);
        }

        Map<String, String> liveFlow = worker.getTraceBeginExtraParams(Flow.LIVE_FLOW_NAME);
        if (liveFlow != null) {
            liveFlow.putAll(rtcParams);
        }

        Map<String, String> engineFlow = worker.getTraceBeginExtraParams(Flow.ENGINE_FLOW_NAME);
        if (engineFlow != null) {
            engineFlow.putAll(rtcParams);
        }
    }

    /**
     * Flags are written as "1" or "0" strings into every flow that has begin parameters.
     */
    public static void addIpv6Params(IHolmesWorker worker, boolean ipv6IP) {
        if (worker == null) {
            return;
        }
        Map<String, String> rtcParams = new HashMap<>();
        rtcParams.put("use_ipv6", String.valueOf(ipv6IP ? 1 : 0));
        rtcParams.put("ip_type", Ipv6NetworkHelper.getIpType());
        rtcParams.put("ipv6_switch", String.valueOf(Ipv6NetworkHelper.isIpv6Enabled() ? 1 : 0));

        Map<String, String> mainFlow = worker.getTraceBeginExtraParams(Flow.MAIN_FLOW_NAME);
        if (mainFlow != null) {
            mainFlow.putAll(rtcParams);
        }

        Map<String, String> liveFlow = worker.getTraceBeginExtraParams(Flow.LIVE_FLOW_NAME);
        if (liveFlow != null) {
            liveFlow.putAll(rtcParams);
        }

        Map<String, String> engineFlow = worker.getTraceBeginExtraParams(Flow.ENGINE_FLOW_NAME);
        if (engineFlow != null) {
            engineFlow.putAll(rtcParams);
        }
    }
}

/*
 * Collects viewer-side playback metrics. create begins a play flow and an engine flow on a
 * HolmesWorkerBase, may start a heartbeat on the play flow, and tags both flows with the watcher
 * role. As the player's status listener it turns start, pause, completion, seek and info callbacks
 * into engine-flow events stamped with the feed id from LiveUuidCallback. A "prepared" info event
 * records the server IP into both flows, and some info events can be enriched with a ping to that
 * IP on a background thread before they are reported. stop ends both flows, stops the heartbeat
 * and finishes the worker.
 */
package com.alibaba.android.dingtalk.live.business.holmes;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.util.HandlerUtils;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.videokit.base.listener.IVideoStatusListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.ConfigManager2;
import unnamed.HeartBeatHelper;
import unnamed.HeartBeatHelperStopTask;
import unnamed.HolmesWorkerBase;
import unnamed.LiveLogger;
import unnamed.PingUtils;
import unnamed.ShareHelper;

/**
 * 观众端直播核心指标
 */
public final class PlayHolmesWorker extends HolmesWorkerBase implements IVideoStatusListener {
    /**
     * Created lazily by startHeartBeat; its started flag keeps a second start from posting the
     * task again.
     */
    private HeartBeatHelper heartBeatHelper;
    private LiveUuidCallback uuidCallback;
    /**
     * Overwritten on each "prepared" info event, even with an empty value, and used as the ping
     * target for later info events.
     */
    String serverIp;

    private interface Flow {
        // main flow
        String PLAY_FLOW_NAME = "play_flow";
        // engine相关
        String ENGINE_FLOW_NAME = "engine_flow";
    }

    private interface Event {
        String EVENT_START = "play";
        String EVENT_PAUSE = "pause";
        String EVENT_COMPLETED = "completed";
        String EVENT_SEEK = "seek";
    }

    /**
     * The heartbeat switch is read once here and again in stop, so a config change between the two
     * can leave a started heartbeat unstopped by stop.
     */
    public static PlayHolmesWorker create(String playScene, LiveUuidCallback uuidCallback) {
        PlayHolmesWorker worker = new PlayHolmesWorker();
        worker.uuidCallback = uuidCallback;
        // monitor pointId
        worker.subscribe(new IHolmesWorker.MonitorPoint("ding_play", "category_play", "play"));

        // play
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("module", "play_app");
        commonParams.put("player_name", "tbplayer");
        commonParams.put("biz", "dingtalk_lv");
        commonParams.put("play_scene", playScene);
        // 添加心跳
        if (ConfigManager2.isHeartBeatEnabled()) {
            worker.startHeartBeat();
        }
        worker.traceBegin(Flow.PLAY_FLOW_NAME, commonParams);

        // engine相关
        Map<String, String> engineParams = new HashMap<>();
        engineParams.put("module", "engine_app");
        engineParams.put("play_scene", playScene);
        worker.traceBegin(Flow.ENGINE_FLOW_NAME, engineParams);

        // Defaults both flows to the watcher role; calling addRoleParams later with true
        // overwrites it with fans.
        addRoleParams(worker, false);
        return worker;
    }

    @Override
    public final void onStart(final IMediaPlayer iMediaPlayer) {
        Map<String, String> params = new HashMap<>();
        params.put("event", Event.EVENT_START);
        // feed_id is empty without a callback, and cur_position is "-1" when no player is given.
        params.put("feed_id", uuidCallback != null ? uuidCallback.getUuid() : "");
        params.put("cur_position",
                iMediaPlayer != null
                        ? String.valueOf(iMediaPlayer.getCurrentPosition())
                        : "-1");
        onEvent(Flow.ENGINE_FLOW_NAME, Event.EVENT_START, params);
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onPause(final IMediaPlayer iMediaPlayer) {
        Map<String, String> params = new HashMap<>();
        params.put("event", Event.EVENT_PAUSE);
        params.put("feed_id", uuidCallback != null ? uuidCallback.getUuid() : "");
        params.put("cur_position",
                iMediaPlayer != null
                        ? String.valueOf(iMediaPlayer.getCurrentPosition())
                        : "-1");
        onEvent(Flow.ENGINE_FLOW_NAME, Event.EVENT_PAUSE, params);
    }

    @Override
    public final void onEnd() {

    }

    @Override
    public final void onCompletion(final IMediaPlayer iMediaPlayer) {
        Map<String, String> params = new HashMap<>();
        params.put("event", Event.EVENT_COMPLETED);
        params.put("feed_id", uuidCallback != null ? uuidCallback.getUuid() : "");
        onEvent(Flow.ENGINE_FLOW_NAME, Event.EVENT_COMPLETED, params);
    }

    @Override
    public final boolean onError(final IMediaPlayer iMediaPlayer, final int what, final int extra) {
        return false;
    }

    public final void onSeek(long curPostion, long seekPosition) {
        Map<String, String> params = new HashMap<>();
        params.put("event", Event.EVENT_SEEK);
        params.put("feed_id", uuidCallback != null ? uuidCallback.getUuid() : "");
        params.put("cur_position", String.valueOf(curPostion));
        params.put("seeked_position", String.valueOf(seekPosition));
        onEvent(Flow.ENGINE_FLOW_NAME, Event.EVENT_SEEK, params);
        LiveLogger.log("PlayHolmesWorker-onSeekEvent: cur=", curPostion, "; seekTo=", seekPosition);
    }

    @Override
    public final boolean onInfo(final IMediaPlayer iMediaPlayer, final int what, final int extra, final long ext,
                          final Object info) {
        // The info map is used with an unchecked cast and changed in place: feed_id, access_type
        // and cur_position ("0" without a player, unlike "-1" in the other callbacks) are written
        // into it.
        if ((info instanceof Map)) {
            final Map<String, String> map = (Map<String, String>) info;
            if (map != null && map.containsKey("event")) {
                map.put("feed_id", uuidCallback != null ? uuidCallback.getUuid() : "");
                map.put("access_type", ActivityChecker.getNetworkType(null));
                map.put("cur_position",
                        iMediaPlayer != null
                                ? String.valueOf(iMediaPlayer.getCurrentPosition())
                                : "0");
                final String event = map.get("event");
                // Only "prepared", "error", "first_frame_v" and "congested" reach the ping branch
                // below; any other event is reported at once on the engine flow and the method
                // returns.
                switch (event) {
                    case "prepared":
                        serverIp = map.get("server_ip");
                        // An empty IP is not written into the flows, although the serverIp field
                        // above has already been overwritten.
                        if (!TextUtils.isEmpty(serverIp)) {
                            putExtraParams(Flow.ENGINE_FLOW_NAME, "server_ip", serverIp);
                            putExtraParams(Flow.PLAY_FLOW_NAME, "server_ip", serverIp);
                        }
                        break;
                    case "error":
                    case "first_frame_v":
                    case "congested":
                        break;
                    default:
                        onEvent(Flow.ENGINE_FLOW_NAME, event, map);
                        return false;
                }

                // With the feature on, reporting moves to a named background thread; pingIp
                // captures serverIp now, so later "prepared" events cannot change the target of
                // this ping.
                if (ConfigManager2.isFeatureOn("enable_holmes_ping_android")) {
                    final String pingIp = serverIp;
                    ActivityChecker.getThread("live_holmes_report").start(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(pingIp)) {
                                // Sends two probes with a half-second deadline; the result's ping
                                // and rtt values are added to the event as ping and server_rtt.
                                final String shortPing = "ping -c 2 -w 0.5 " + pingIp;
                                PingUtils.PingResult result = PingUtils.ping(shortPing);
                                map.put("ping", result.ping);
                                map.put("server_rtt", result.rtt);
                                LiveLogger.log("PlayHolmesWorker-ping: ", result);
                            }
                            onEvent(Flow.ENGINE_FLOW_NAME, event, map);
                        }
                    });
                } else {
                    onEvent(Flow.ENGINE_FLOW_NAME, event, map);
                }
            }
        }

        // Always reports the info as not handled, whatever the event.
        return false;
    }

    @Override
    public final String getConfigKey() {
        return "report_biztype_play_android";
    }

    /**
     * Marks the helper started before posting its task, so a repeated call logs and returns
     * instead of posting twice.
     */
    private void startHeartBeat() {
        LiveLogger.log("PlayHolmesWorker-startHeartBeat");
        if (heartBeatHelper == null) {
            heartBeatHelper = new HeartBeatHelper(this, Flow.PLAY_FLOW_NAME);
        }
        if (heartBeatHelper.started) {
            LiveLogger.log("LiveHeartBeatHelper-startHeartBeat heart beat already started");
            return;
        }
        heartBeatHelper.started = true;
        HandlerUtils.post(heartBeatHelper.heartBeatTask);
    }

    /**
     * Ends both flows before stopping the heartbeat; started is cleared at once and the stop task
     * is posted, then finish runs last.
     */
    public static void stop(PlayHolmesWorker worker) {
        if (worker == null) {
            return;
        }
        worker.traceEnd(Flow.PLAY_FLOW_NAME, null);
        worker.traceEnd(Flow.ENGINE_FLOW_NAME, null);
        // 停止心跳
        if (ConfigManager2.isHeartBeatEnabled()) {
            LiveLogger.log("PlayHolmesWorker-stopHeartBeat");
            if (worker.heartBeatHelper != null) {
                worker.heartBeatHelper.started = false;
                HandlerUtils.post(new HeartBeatHelperStopTask(worker.heartBeatHelper));
            }
        }
        worker.finish();
    }

    /***
     * 连麦耗时计算，没有连麦开始时间时返回空串
     */
    public static String getLinkMicCostTime(IHolmesWorker worker) {
        // Same as the anchor variant but reads and removes the start time from the play flow, so a
        // start of 2000 with a current time of 2600 gives "600".
        if (worker == null) {
            return "";
        }

        long start = 0;
        Map<String, String> flow = worker.getTraceBeginExtraParams(Flow.PLAY_FLOW_NAME);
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
     * livePlayObject must be non-null; with link mic off the engine is "rtmp", otherwise "mcs" or
     * "artc" as chosen by ShareHelper.isMcsEngine, written into both flows.
     */
    public static void addEngineParams(IHolmesWorker worker, LivePlayObject livePlayObject) {
        if (worker == null) {
            return;
        }
        Map<String, String> rtcParams = new HashMap<>();
        rtcParams.put("engine", livePlayObject.isEnabledLinkMic() ?
                ShareHelper.isMcsEngine(livePlayObject) ? "mcs" : "artc" :
                "rtmp");

        Map<String, String> playFlow = worker.getTraceBeginExtraParams(Flow.PLAY_FLOW_NAME);
        if (playFlow != null) {
            playFlow.putAll(rtcParams);
        }

        Map<String, String> engineFlow = worker.getTraceBeginExtraParams(Flow.ENGINE_FLOW_NAME);
        if (engineFlow != null) {
            engineFlow.putAll(rtcParams);
        }
    }

    /**
     * Overwrites role in both flows: "fans" when isFans is true, otherwise "watcher".
     */
    public static void addRoleParams(IHolmesWorker worker, boolean isFans) {
        if (worker == null) {
            return;
        }
        Map<String, String> rtcParams = new HashMap<>();
        rtcParams.put("role", isFans ? "fans" : "watcher");

        Map<String, String> playFlow = worker.getTraceBeginExtraParams(Flow.PLAY_FLOW_NAME);
        if (playFlow != null) {
            playFlow.putAll(rtcParams);
        }

        Map<String, String> engineFlow = worker.getTraceBeginExtraParams(Flow.ENGINE_FLOW_NAME);
        if (engineFlow != null) {
            engineFlow.putAll(rtcParams);
        }
    }

    /**
     * Queried at each event, so reports carry the uuid current at the time of the event.
     */
    public interface LiveUuidCallback {
        String getUuid();
    }
}

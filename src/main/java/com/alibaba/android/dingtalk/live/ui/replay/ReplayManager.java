package com.alibaba.android.dingtalk.live.ui.replay;

import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.dingtalk.live.business.holmes.PlayHolmesWorker;
import com.alibaba.android.dingtalk.live.httpdns.HttpDnsParse;
import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;

import java.util.EnumMap;
import java.util.Map;

import unnamed.LiveDetailResult;
import unnamed.PlaybackMonitor;

/**
 * The session of the replay being watched: its loaded detail and stream. One session per process,
 * reached as {@code Instance.getSession()} or {@code instance.get()}.
 */
public final class ReplayManager {
    public static final Holder Instance = new Holder();
    public static final Holder instance = Instance;

    public LiveDetailResult replayData;
    public String liveUrl;
    public PlayHolmesWorker holmesWorker;
    /** The rate the replay plays at when not sped up by a long press. */
    public RecordRateFrame.Rate defaultRate = RecordRateFrame.Rate.rate_1_0;
    public final PlaybackMonitor playbackMonitor = new PlaybackMonitor();
    public final HttpDnsParse httpDnsParser = new HttpDnsParse();
    /** Casting of the replay to a device, once the user has asked for it. */
    public ProjectionViewController projection;
    /** The last value posted for each event. */
    public final Map<Event, Object> events = new EnumMap<>(Event.class);

    /** Forgets the replay once its screen closes or a live starts. */
    public void clear() {
        replayData = null;
        liveUrl = null;
        holmesWorker = null;
        projection = null;
        events.clear();
    }

    public void postEvent(Event event, Object value) {
        events.put(event, value);
    }

    public static final class Holder {
        private final ReplayManager session = new ReplayManager();

        public ReplayManager getSession() {
            return session;
        }

        public ReplayManager get() {
            return session;
        }
    }
}

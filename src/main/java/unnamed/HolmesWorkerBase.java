package unnamed;

import com.alibaba.android.dingtalk.live.business.holmes.IHolmesWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The metrics a live worker traces: each flow keeps the parameters it began with, and an event is
 * reported with them, to every monitor point the worker subscribed, under its business type.
 */
public abstract class HolmesWorkerBase implements IHolmesWorker {
    private final List<MonitorPoint> points = new ArrayList<>();
    private final Map<String, Map<String, String>> flows = new HashMap<>();

    public abstract String getConfigKey();

    public final void subscribe(MonitorPoint point) {
        points.add(point);
    }

    public final void traceBegin(String flow, Map<String, String> params) {
        flows.put(flow, params != null ? params : new HashMap<>());
        onEvent(flow, "begin", null);
    }

    public final void traceEnd(String flow, Map<String, String> params) {
        onEvent(flow, "end", params);
        flows.remove(flow);
    }

    public final void finish() {
        flows.clear();
    }

    /** Adds a parameter to a running flow, reported with its later events. */
    public final void putExtraParams(String flow, String key, String value) {
        if (flows.containsKey(flow)) {
            flows.get(flow).put(key, value);
        }
    }

    @Override
    public Map<String, String> getTraceBeginExtraParams(String flow) {
        return flows.get(flow);
    }

    @Override
    public void onEvent(String flow, String eventName, Map<String, String> params) {
        Map<String, String> event = new HashMap<>();
        if (flows.containsKey(flow)) {
            event.putAll(flows.get(flow));
        }
        if (params != null) {
            event.putAll(params);
        }
        for (MonitorPoint point : points) {
            LiveLogger.info("Holmes", getConfigKey(), " ", point.pointId, "/", flow, "/", eventName, " ", event);
        }
    }
}

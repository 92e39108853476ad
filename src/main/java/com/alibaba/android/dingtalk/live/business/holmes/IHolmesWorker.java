package com.alibaba.android.dingtalk.live.business.holmes;

import java.util.Map;

/**
 * A live metrics worker: traced flows, each with the parameters given at its start, and the
 * events reported in them. {@code instance.get()} is the anchor side's worker.
 */
public interface IHolmesWorker {
    Holder instance = new Holder();

    void onEvent(String flow, String eventName, Map<String, String> params);

    Map<String, String> getTraceBeginExtraParams(String flow);

    /** Where a worker's events are filed: point id, category and business. */
    final class MonitorPoint {
        public final String pointId;
        public final String category;
        public final String biz;

        public MonitorPoint(String pointId, String category, String biz) {
            this.pointId = pointId;
            this.category = category;
            this.biz = biz;
        }
    }

    final class Holder {
        private IHolmesWorker worker;

        public synchronized IHolmesWorker get() {
            if (worker == null) {
                worker = new AnchorHomesWorker();
            }
            return worker;
        }
    }
}

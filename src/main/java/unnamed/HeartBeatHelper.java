/*
 * Reports heart_beat events for one flow of the worker. The task runs on the main handler and
 * posts itself again 30 seconds later each time it runs while started is true, so the reports
 * repeat until started is cleared or the queued task is removed.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.business.holmes.IHolmesWorker;

/**
 * Reports a heart beat in a worker's flow every 30 seconds while started.
 */
public class HeartBeatHelper {
    static final long INTERVAL_MILLIS = 30_000L;

    public boolean started;
    public final Runnable heartBeatTask;

    public HeartBeatHelper(final IHolmesWorker worker, final String flow) {
        heartBeatTask = new Runnable() {
            @Override
            public void run() {
                if (started) {
                    worker.onEvent(flow, "heart_beat", null);
                    MainHandler.get().postDelayed(this, INTERVAL_MILLIS);
                }
            }
        };
    }
}

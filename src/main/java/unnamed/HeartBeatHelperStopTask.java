package unnamed;

/**
 * Drops the heart beat that a stopped helper still has queued.
 */
public class HeartBeatHelperStopTask implements Runnable {
    private final HeartBeatHelper helper;

    public HeartBeatHelperStopTask(HeartBeatHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        MainHandler.get().removeCallbacks(helper.heartBeatTask);
    }
}

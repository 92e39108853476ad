/*
 * Counts buffering stalls, times the latest one, and logs play start, each stall's length and
 * errors through LiveLogger.
 */
package unnamed;

/**
 * Watches a replay's playback: when it starts, its buffering stalls and errors, and logs them.
 */
public class PlaybackMonitor {
    private byte state;
    private int stalls;
    private long bufferingSince;

    public void recordState(byte state) {
        this.state = state;
    }

    public void onPlayStart() {
        LiveLogger.info("PlaybackMonitor", "play start, state=", state);
    }

    public void onBufferingStart() {
        stalls++;
        bufferingSince = System.currentTimeMillis();
    }

    public void onBufferingEnd() {
        // Uses the start time from the last onBufferingStart; if there was none, bufferingSince is
        // 0 and the logged length is the current epoch time.
        LiveLogger.info("PlaybackMonitor", "stall ", stalls, " took ", System.currentTimeMillis() - bufferingSince, " ms");
    }

    public void onPlayError(String code) {
        LiveLogger.info("PlaybackMonitor", "play error ", code, " after ", stalls, " stalls");
    }
}

/*
 * Stand-in for the DLNA casting device (outside code; no device can be had): one renderer that
 * takes the play request, holds it while it plays and forgets it when stopped.
 */
package com.alibaba.android.dingtalk.dlna;

public final class ProjectionManager {
    private static final ProjectionManager INSTANCE = new ProjectionManager();

    private PlayRequest playing;

    public static ProjectionManager getInstance() {
        return INSTANCE;
    }

    public void play(PlayRequest request) {
        playing = request;
    }

    /** The renderer plays on what it holds; it has no pause of its own. */
    public void resume() {
    }

    public void stop() {
        playing = null;
    }

    /** What the renderer plays now; null when nothing. */
    public PlayRequest getPlaying() {
        return playing;
    }

    public interface Callback<T> {
        void callback(T result);
    }

    public static final class PlayRequest {
        public String coverUrl;
        public String title;
        public String url;
        public int mediaType;
    }
}

package org.webrtc.mozi.voiceengine;

import java.nio.ByteBuffer;

/**
 * Stand-in for the RTC engine's microphone recorder (outside code, native). The device itself is
 * not held here: the recorder runs through the record delegate that the app sets, if any.
 */
public class WebRtcAudioRecord {
    static final int SAMPLE_RATE = 48000;
    static final int CHANNELS = 1;

    private static volatile IAudioRecordDelegate delegate;

    public static void setAudioRecordDelegate(IAudioRecordDelegate recordDelegate) {
        delegate = recordDelegate;
    }

    /** Starts recording through the delegate; false without one or when it refuses. */
    public boolean start() {
        IAudioRecordDelegate current = delegate;
        return current != null && current.initRecording(SAMPLE_RATE, CHANNELS, SAMPLE_RATE / 100 * 2 * CHANNELS) >= 0
                && current.startRecording();
    }

    public boolean stop() {
        IAudioRecordDelegate current = delegate;
        if (current == null) {
            return false;
        }
        boolean stopped = current.stopRecording();
        current.release();
        return stopped;
    }

    /** The app's own capture, which the engine reads instead of the microphone. */
    public interface IAudioRecordDelegate {
        int initRecording(int sampleRate, int channels, int bytesPerFrame);

        boolean startRecording();

        int read(ByteBuffer data, int sizeInBytes);

        boolean stopRecording();

        void release();
    }
}

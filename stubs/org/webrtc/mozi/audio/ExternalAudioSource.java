package org.webrtc.mozi.audio;

/**
 * Stand-in for the RTC engine's external audio source (outside code, native): audio that the app
 * pushes in, with its sample rate and channel count.
 */
public class ExternalAudioSource {
    private final int sampleRate;
    private final int channels;

    public ExternalAudioSource(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    @Override
    public String toString() {
        return "ExternalAudioSource(" + sampleRate + " Hz, " + channels + " ch)";
    }
}

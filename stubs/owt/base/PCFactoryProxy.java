package owt.base;

import org.webrtc.mozi.audio.ExternalAudioSource;
import org.webrtc.mozi.voiceengine.WebRtcAudioRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the front of the RTC engine (its native peer-connection factory, which
 * cannot be had). It keeps the audio device state that the app sets: recording runs through
 * {@link WebRtcAudioRecord}, playback, mute, the device option (speaker or earpiece), gains and
 * external sources are kept as state; no sound is played.
 */
public final class PCFactoryProxy {
    private static final PCFactoryProxy INSTANCE = new PCFactoryProxy();
    private static final int DEVICE_OPTIONS = 2;

    private final WebRtcAudioRecord record = new WebRtcAudioRecord();
    private final List<ExternalAudioSource> externalSources = new ArrayList<>();
    private boolean recording;
    private boolean playing;
    private boolean muted;
    private int deviceOption;

    public static PCFactoryProxy instance() {
        return INSTANCE;
    }

    public synchronized int switchAudioDeviceOption(int index) {
        if (index < 0 || index >= DEVICE_OPTIONS) {
            return -1;
        }
        deviceOption = index;
        return 0;
    }

    public synchronized int getAudioDeviceOptionIndex() {
        return deviceOption;
    }

    public int getAudioDeviceOptionSize() {
        return DEVICE_OPTIONS;
    }

    public synchronized void startRecording() {
        if (!recording) {
            recording = record.start();
        }
    }

    public synchronized void stopRecording() {
        if (recording) {
            record.stop();
            recording = false;
        }
    }

    public synchronized void startPlaying() {
        playing = true;
    }

    public synchronized void stopPlaying() {
        playing = false;
    }

    public synchronized void muteRecordedData(boolean mute) {
        muted = mute;
    }

    public int setStreamVolumeGain(int stream, float gain) {
        return gain < 0 ? -1 : 0;
    }

    public int playTone(int streamType) {
        return playing ? 0 : -1;
    }

    public synchronized ExternalAudioSource createExternalAudioSource(int type, int sampleRate, int channels) {
        ExternalAudioSource source = new ExternalAudioSource(sampleRate, channels);
        externalSources.add(source);
        return source;
    }

    public synchronized void releaseExternalAudioSource(ExternalAudioSource source) {
        externalSources.remove(source);
    }

    public void initAudioOptions(boolean recording, boolean olAudioRecordEnabled, boolean olAudioPlayEnabled, String procRenderRef) {
    }

    public void resetAudioRecordingOrPlaying(boolean disableRecording, boolean disablePlaying) {
        if (disableRecording) {
            stopRecording();
        }
        if (disablePlaying) {
            stopPlaying();
        }
    }

    public void enableSfuAudioMixer(boolean enable) {
    }
}

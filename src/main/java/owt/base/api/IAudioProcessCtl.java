/*
 * Declares the audio-processing switches that an implementation must provide;
 * IAudioProcessAndDeviceCtlWrap combines it with device control.
 */
package owt.base.api;

/**
 * 音频处理控制接口: each switch takes whether to enable it and whether to apply it at once.
 */
public interface IAudioProcessCtl {
    /**
     * Unlike the other switches, lighting takes a uri and an update flag in place of enableNow.
     */
    void enableLighting(boolean enableLighting, String uri, boolean update);

    void enableNoiseSuppression(boolean enable, boolean enableNow);

    void enableAutoGainControl(boolean enable, boolean enableNow);

    void enableEchoCancellation(boolean enable, boolean enableNow);

    void enableHowlingDetection(boolean enable, boolean enableNow);

    void enableEhanceNoiseSuppression(boolean enable, boolean enableNow);

    void enableMusicMode(boolean enable, boolean enableNow);

    void enableVadReport(boolean enable, boolean enableNow);

    void enableRenderIntelligibility(boolean enable, boolean enableNow);

    /**
     * Takes the whole client audio config as a string rather than one on/off switch.
     */
    void updateClientAudioConfig(String config, boolean enableNow);
}

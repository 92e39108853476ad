/*
 * Combines a device controller and a processing controller behind one interface, forwarding each
 * call with its arguments unchanged. Recording, playback, muting, volume, tones, external sources
 * and device options go to the device controller. Noise suppression, gain control, echo
 * cancellation and the other processing switches go to the processing controller. Besides the two
 * references it keeps no state, so any counting, queuing or flag checks happen in the delegates.
 */
package owt.base;

import org.webrtc.mozi.audio.ExternalAudioSource;

import owt.base.api.IAudioDeviceCtl;
import owt.base.api.IAudioProcessAndDeviceCtlWrap;
import owt.base.api.IAudioProcessCtl;

public class AudioProcessAndDeviceCtlWrapImpl implements IAudioProcessAndDeviceCtlWrap {

    private IAudioDeviceCtl mAudioDeviceCtl;
    private IAudioProcessCtl mAudioProcessCtl;
    /**
     * Neither reference is checked here, so a null controller surfaces as a NullPointerException
     * on the first call routed to it.
     */
    public AudioProcessAndDeviceCtlWrapImpl(IAudioDeviceCtl audioDeviceCtl,IAudioProcessCtl audioProcessCtl){
     mAudioDeviceCtl = audioDeviceCtl;
     mAudioProcessCtl = audioProcessCtl;
    }

    @Override
    public void startRecording() {
        mAudioDeviceCtl.startRecording();
    }

    @Override
    public void stopRecording() {
        mAudioDeviceCtl.stopRecording();
    }

    @Override
    public void startPlaying() {
        mAudioDeviceCtl.startPlaying();
    }

    @Override
    public void stopPlaying() {
        mAudioDeviceCtl.stopPlaying();
    }

    /**
     * Only the device controller is released; the processing controller receives no call here.
     */
    @Override
    public void release() {
        mAudioDeviceCtl.release();
    }

    @Override
    public void muteRecordedData(boolean mute) {
        mAudioDeviceCtl.muteRecordedData(mute);
    }

    /**
     * The sync flag is forwarded as is; with AudioDeviceCtl it decides how the mute task is run by
     * that controller's executor.
     */
    @Override
    public void muteRecordedData(boolean mute, boolean sync) {
        mAudioDeviceCtl.muteRecordedData(mute,sync);
    }

    @Override
    public int playTone(int streamType) {
        return mAudioDeviceCtl.playTone(streamType);
    }

    @Override
    public int setStreamVolumeGain(int stream, float volume) {
        return mAudioDeviceCtl.setStreamVolumeGain(stream,volume);
    }

    /**
     * With AudioDeviceCtl, listeners registered through addExternalAudioSourceListener are told of
     * sources created here when its session flag is on.
     */
    @Override
    public ExternalAudioSource createExternalAudioSource(int sampleRate, int channels) {
        return mAudioDeviceCtl.createExternalAudioSource(sampleRate,channels);
    }

    @Override
    public void releaseExternalAudioSource(ExternalAudioSource externalAudioSource) {
        mAudioDeviceCtl.releaseExternalAudioSource(externalAudioSource);
    }

    @Override
    public void addExternalAudioSourceListener(IAudioDeviceCtl.IExternalAudioSourceListener listener) {
        mAudioDeviceCtl.addExternalAudioSourceListener(listener);
    }

    @Override
    public void removeExternalAudioSourceListener(IAudioDeviceCtl.IExternalAudioSourceListener listener) {
        mAudioDeviceCtl.removeExternalAudioSourceListener(listener);
    }

    @Override
    public void initAudioOptions(boolean recording, boolean olAudioRecordEnabled, boolean olAudioPlayEnabled, String procRenderRef) {
        mAudioDeviceCtl.initAudioOptions(recording,olAudioRecordEnabled,olAudioPlayEnabled,procRenderRef);
    }

    @Override
    public int switchAudioDeviceOption(int mask) {
        return mAudioDeviceCtl.switchAudioDeviceOption(mask);
    }

    @Override
    public int getAudioDeviceOptionIndex() {
        return mAudioDeviceCtl.getAudioDeviceOptionIndex();
    }

    @Override
    public int getAudioDeviceOptionSize() {
        return mAudioDeviceCtl.getAudioDeviceOptionSize();
    }

    @Override
    public void logAudioState(String tag) {
        mAudioDeviceCtl.logAudioState(tag);
    }

    @Override
    public void resetAudioRecordingOrPlaying(boolean disableRecording, boolean disablePlaying) {
        mAudioDeviceCtl.resetAudioRecordingOrPlaying(disableRecording,disablePlaying);
    }

    @Override
    public void enableSfuAudioMixer(boolean enableSfuAudioMixer) {
        mAudioDeviceCtl.enableSfuAudioMixer(enableSfuAudioMixer);
    }

    /**
     * Lighting settings and all processing switches below are passed to the processing controller
     * without validation.
     */
    @Override
    public void enableLighting(boolean enableLighting, String uri, boolean update) {
        mAudioProcessCtl.enableLighting(enableLighting,uri,update);
    }

    /**
     * For each processing switch, enableNow is forwarded untouched; this class applies or defers
     * nothing itself.
     */
    @Override
    public void enableNoiseSuppression(boolean enable, boolean enableNow) {
        mAudioProcessCtl.enableNoiseSuppression(enable,enableNow);
    }

    @Override
    public void enableAutoGainControl(boolean enable, boolean enableNow) {
        mAudioProcessCtl.enableAutoGainControl(enable,enableNow);
    }

    @Override
    public void enableEchoCancellation(boolean enable, boolean enableNow) {
        mAudioProcessCtl.enableEchoCancellation(enable,enableNow);
    }

    @Override
    public void enableHowlingDetection(boolean enable, boolean enableNow) {
        mAudioProcessCtl.enableHowlingDetection(enable,enableNow);
    }

    @Override
    public void enableEhanceNoiseSuppression(boolean enable, boolean enableNow) {
        mAudioProcessCtl.enableEhanceNoiseSuppression(enable,enableNow);
    }

    @Override
    public void enableMusicMode(boolean enable, boolean enableNow) {
        mAudioProcessCtl.enableMusicMode(enable,enableNow);
    }

    @Override
    public void enableVadReport(boolean enable, boolean enableNow) {
        mAudioProcessCtl.enableVadReport(enable,enableNow);
    }

    @Override
    public void enableRenderIntelligibility(boolean enable, boolean enableNow) {
        mAudioProcessCtl.enableRenderIntelligibility(enable,enableNow);
    }

    /**
     * The config string is forwarded unparsed; interpreting it is left to the processing
     * controller.
     */
    @Override
    public void updateClientAudioConfig(String config, boolean enableNow) {
        mAudioProcessCtl.updateClientAudioConfig(config,enableNow);
    }
}

/*
 * Tracks, across every controller instance, which controllers want recording, playback and
 * recorded-data muting, and sends the matching native calls through PCFactoryProxy. Each action
 * keeps a static list of the controllers currently asking for it. A controller joining a list
 * triggers the native start or mute, and the native stop or unmute is issued only when the list
 * becomes empty. Instance methods forward to synchronized static helpers that own those lists, and
 * muting is queued on a per-instance task executor. External audio sources are created and
 * released through the factory and, when a session flag is set, reported to registered listeners.
 */
package owt.base;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.mozi.audio.ExternalAudioSource;
import org.webrtc.mozi.voiceengine.WebRtcAudioRecord;
import org.webrtc.mozi.voiceengine.WebRtcAudioUtils;

import owt.base.api.IAudioDeviceCtl;
import owt.base.utils.CollectionUtils;

public class AudioDeviceCtl implements IAudioDeviceCtl{

    /**
     * Key under which every mute and unmute request from this instance is submitted to the task
     * executor.
     */
    private final static String TASK_MUTE_RECORDED_DATA = "muteRecordedData";
    private final OwtTaskExecutor taskExecutor = new OwtTaskExecutor();
    /**
     * These static lists, shared by all instances, hold the controllers currently requesting
     * recording, playback or mute. Copy-on-write lets the unsynchronized isAudio*Enabled readers
     * see a consistent snapshot.
     */
    private static List<AudioDeviceCtl> sRecordingCtrls = new CopyOnWriteArrayList<>();
    private static List<AudioDeviceCtl> sPlayingCtrls = new CopyOnWriteArrayList<>();
    private static List<AudioDeviceCtl> sMutingCtrls = new CopyOnWriteArrayList<>();
    /**
     * Listeners here hear of created or released external sources only while the
     * OPT_MIC_STATE_1103 session property is set.
     */
    private final List<IExternalAudioSourceListener> externalAudioSourceListeners = new CopyOnWriteArrayList<>();
    private final OwtSessionConfig sessionConfig;

    private AudioDeviceCtl(OwtSessionConfig sessionConfig){
        this.sessionConfig = sessionConfig;
    }

    public static AudioDeviceCtl create(OwtSessionConfig sessionConfig){
        return new AudioDeviceCtl(sessionConfig);
    }

    public void startRecording(){
        startRecording(this);
    }
    public void stopRecording(){
        stopRecording(this);
    }
    public void startPlaying(){
        startPlaying(this);
    }
    public void stopPlaying(){
        stopPlaying(this);
    }
    public int switchAudioDeviceOption(int mask){
        return PCFactoryProxy.instance().switchAudioDeviceOption(mask);
    }
    public int getAudioDeviceOptionIndex(){
        return PCFactoryProxy.instance().getAudioDeviceOptionIndex();
    }
    public int getAudioDeviceOptionSize(){
        return PCFactoryProxy.instance().getAudioDeviceOptionSize();
    }
    public void logAudioState(String tag){
        WebRtcAudioUtils.logAudioState(tag);
    }
    /**
     * Stop and unmute go through the counting helpers, so the device stops only if no other
     * controller still holds it. The unmute is queued asynchronously and may run after this
     * returns.
     */
    public void release(){
        stopRecording();
        stopPlaying();
        muteRecordedData(false);
    }
    public int setStreamVolumeGain(int stream, float volume){
       return PCFactoryProxy.instance().setStreamVolumeGain(stream, volume);
    }
    public ExternalAudioSource createExternalAudioSource(int sampleRate, int channels) {
        // Both branches create the source with the same arguments; the flag only decides whether
        // listeners are notified of it.
        if (!sessionConfig.getProperty(OwtSessionConfig.GrayKey.OPT_MIC_STATE_1103)) {
            return PCFactoryProxy.instance().createExternalAudioSource(2, sampleRate, channels);
        }
        ExternalAudioSource externalAudioSource = PCFactoryProxy.instance().createExternalAudioSource(2, sampleRate, channels);
        for (IExternalAudioSourceListener listener: externalAudioSourceListeners) {
            listener.onExternalAudioSourceAdd(externalAudioSource);
        }
        return externalAudioSource;
    }

    public static ExternalAudioSource createExternalAudioSourceOld(int sampleRate, int channels) {
        return PCFactoryProxy.instance().createExternalAudioSource(2, sampleRate, channels);
    }

    public void releaseExternalAudioSource(ExternalAudioSource externalAudioSource) {
        // With the flag off, even a null source is handed to the factory; with it on, null returns
        // early so listeners never receive null.
        if (!sessionConfig.getProperty(OwtSessionConfig.GrayKey.OPT_MIC_STATE_1103)) {
            PCFactoryProxy.instance().releaseExternalAudioSource(externalAudioSource);
            return;
        }
        if (externalAudioSource == null) {
            return;
        }
        PCFactoryProxy.instance().releaseExternalAudioSource(externalAudioSource);
        for (IExternalAudioSourceListener listener: externalAudioSourceListeners) {
            listener.onExternalAudioSourceRemove(externalAudioSource);
        }
    }

    public static void releaseExternalAudioSourceOld(ExternalAudioSource externalAudioSource){
        PCFactoryProxy.instance().releaseExternalAudioSource(externalAudioSource);
    }

    /**
     * The contains check means registering the same listener twice still notifies it once per
     * event.
     */
    public void addExternalAudioSourceListener(IExternalAudioSourceListener listener) {
        if (listener != null) {
            if (!externalAudioSourceListeners.contains(listener)) {
                externalAudioSourceListeners.add(listener);
            }
        }
    }

    public void removeExternalAudioSourceListener(IExternalAudioSourceListener listener) {
        if (listener != null) {
            externalAudioSourceListeners.remove(listener);
        }
    }

    public void muteRecordedData(final boolean mute){
        muteRecordedData(mute, false);
    }

    /**
     * The sync flag is passed to the executor; the task then adds this controller to, or removes
     * it from, the shared mute list.
     */
    public void muteRecordedData(final boolean mute, boolean sync){
        taskExecutor.execute(TASK_MUTE_RECORDED_DATA, new Runnable() {
            @Override
            public void run() {
                if(mute){
                    muteRecording(AudioDeviceCtl.this);
                }else {
                    unMuteRecording(AudioDeviceCtl.this);
                }
            }
        },sync);
    }

    public int playTone(int streamType) {
        return PCFactoryProxy.instance().playTone(streamType);
    }

    /**
     * Each controller not yet in the list triggers a native start, and repeat calls by the same
     * controller are ignored. Example: A and B start, giving two native starts; A stops, B
     * remains, so no native stop; B stops, the list is empty and the device stops.
     */
    static synchronized void startRecording(AudioDeviceCtl ctl){
        if(ctl != null && !sRecordingCtrls.contains(ctl)){
            sRecordingCtrls.add(ctl);
            PCFactoryProxy.instance().startRecording();
        }
    }

    /**
     * A controller that never started, or null, leaves the list and device untouched.
     */
    static synchronized void stopRecording(AudioDeviceCtl ctl){
        if(ctl != null && sRecordingCtrls.contains(ctl)){
            sRecordingCtrls.remove(ctl);
            if(CollectionUtils.isEmpty(sRecordingCtrls)){
                PCFactoryProxy.instance().stopRecording();
            }
        }
    }


    static synchronized void startPlaying(AudioDeviceCtl ctl){
        if(ctl != null && !sPlayingCtrls.contains(ctl)){
            sPlayingCtrls.add(ctl);
            PCFactoryProxy.instance().startPlaying();
        }
    }

    static synchronized void stopPlaying(AudioDeviceCtl ctl){
        if(ctl != null && sPlayingCtrls.contains(ctl)){
            sPlayingCtrls.remove(ctl);
            if(CollectionUtils.isEmpty(sPlayingCtrls)){
                PCFactoryProxy.instance().stopPlaying();
            }
        }
    }

    /**
     * Muting counts the same way: every new controller re-sends mute, while unmute reaches the
     * native layer only when no controller still requests mute.
     */
    static synchronized void muteRecording(AudioDeviceCtl ctl){
        if(ctl != null && !sMutingCtrls.contains(ctl)){
            sMutingCtrls.add(ctl);
            PCFactoryProxy.instance().muteRecordedData(true);
        }
    }
    static synchronized void unMuteRecording(AudioDeviceCtl ctl){
        if(ctl != null && sMutingCtrls.contains(ctl)){
            sMutingCtrls.remove(ctl);
            if(CollectionUtils.isEmpty(sMutingCtrls)){
                PCFactoryProxy.instance().muteRecordedData(false);
            }
        }
    }


    @Override
    public void initAudioOptions(final boolean recording,final boolean olAudioRecordEnabled,
                                 final boolean olAudioPlayEnabled,final String procRenderRef) {
        PCFactoryProxy.instance().initAudioOptions(recording,olAudioRecordEnabled,olAudioPlayEnabled,procRenderRef);
    }

    @Override
    public void resetAudioRecordingOrPlaying(boolean disableRecording, boolean disablePlaying) {
        PCFactoryProxy.instance().resetAudioRecordingOrPlaying(disableRecording,disablePlaying);
    }

    @Override
    public void enableSfuAudioMixer(boolean enableSfuAudioMixer) {
        PCFactoryProxy.instance().enableSfuAudioMixer(enableSfuAudioMixer);
    }

    /**
     * True while at least one controller has started recording and not yet stopped it.
     */
    public static boolean isAudioRecordEnabled() {
        return !sRecordingCtrls.isEmpty();
    }

    public static boolean isAudioPlayEnabled() {
        return !sPlayingCtrls.isEmpty();
    }

    /**
     * Null clears the native delegate. Otherwise an adapter is installed that forwards each
     * WebRtcAudioRecord callback unchanged to the given delegate.
     */
    public static void setAudioRecordDelegate(IAudioRecordDelegate iAudioRecordDelegate) {
        if (iAudioRecordDelegate == null) {
            WebRtcAudioRecord.setAudioRecordDelegate(null);
            return;
        }
        WebRtcAudioRecord.setAudioRecordDelegate(
                new WebRtcAudioRecord.IAudioRecordDelegate() {
                    @Override
                    public final int initRecording(int sampleRate, int channels, int bytesPerFrame) {
                        return iAudioRecordDelegate.initRecording(sampleRate, channels, bytesPerFrame);
                    }
                    @Override
                    public final boolean startRecording() {
                        return iAudioRecordDelegate.startRecording();
                    }
                    @Override
                    public final int read(ByteBuffer data, int sizeInBytes) {
                        return iAudioRecordDelegate.read(data, sizeInBytes);
                    }
                    @Override
                    public final boolean stopRecording() {
                        return iAudioRecordDelegate.stopRecording();
                    }
                    @Override
                    public final void release() {
                        iAudioRecordDelegate.release();
                    }
                }
        );
    }

    /**
     * Callback set mirrored one-to-one onto WebRtcAudioRecord's delegate; return values pass
     * straight back to the native recorder.
     */
    public interface IAudioRecordDelegate {
        int initRecording(final int sampleRate, final int channels, final int bytesPerFrame);
        boolean startRecording();
        int read(ByteBuffer byteBuffer, int bytesPerFrame);
        boolean stopRecording();
        void release();
    }
}

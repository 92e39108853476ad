package owt.base.api;

import org.webrtc.mozi.audio.ExternalAudioSource;

/**
 * 音频设备控制接口
 */
public interface IAudioDeviceCtl {

    // 外部音频源监听器
    interface IExternalAudioSourceListener {
        // 外部音频源添加
        void onExternalAudioSourceAdd(ExternalAudioSource externalAudioSource);

        // 外部音频源移除
        void onExternalAudioSourceRemove(ExternalAudioSource externalAudioSource);
    }

    // 初始化音频选项
    void initAudioOptions(boolean recording, boolean olAudioRecordEnabled, boolean olAudioPlayEnabled, String procRenderRef);

    // 切换音频设备
    int switchAudioDeviceOption(int index);

    // 获取音频设备项的总数
    int getAudioDeviceOptionSize();

    // 获得当前的音频设备项
    int getAudioDeviceOptionIndex();

    // 停止播放
    void stopPlaying();

    // 开始播放
    void startPlaying();

    // 停止录音
    void stopRecording();

    // 开始录音
    void startRecording();

    // 释放
    void release();

    /**
     * 重置音频录制或播放状态
     *
     * @param disableRecording 是否停用录制
     * @param disablePlaying   是否停用播放
     */
    void resetAudioRecordingOrPlaying(boolean disableRecording, boolean disablePlaying);

    /**
     * 禁用录制的数据
     *
     * @param disableRecordData 是否禁用录制的数据
     */
    void muteRecordedData(boolean disableRecordData);

    /**
     * 禁用录制的数据
     *
     * @param disableRecordData 是否禁用录制的数据
     * @param sync              是否在调用线程上同步执行
     */
    void muteRecordedData(boolean disableRecordData, boolean sync);

    /**
     * 设置流的音量增益
     *
     * @param streamID 流 ID
     * @param gain     增益值
     */
    int setStreamVolumeGain(int streamID, float gain);

    /**
     * 播放提示音
     *
     * @param index 当前提示音索引
     */
    int playTone(int index);

    /**
     * 创建外部音频源
     *
     * @param sampleRate   采样率
     * @param channelCount 声道数
     * @return 创建的外部音频源实例
     */
    ExternalAudioSource createExternalAudioSource(int sampleRate, int channelCount);

    /**
     * 释放外部音频源
     *
     * @param externalAudioSource 外部音频源实例
     */
    void releaseExternalAudioSource(ExternalAudioSource externalAudioSource);

    /**
     * 添加外部音频源监听器
     *
     * @param listener 音频源监听器实例
     */
    void addExternalAudioSourceListener(IExternalAudioSourceListener listener);

    /**
     * 移除外部音频源监听器
     *
     * @param listener 音频源监听器实例
     */
    void removeExternalAudioSourceListener(IExternalAudioSourceListener listener);

    /**
     * 打印当前音频状态
     *
     * @param log 打印字符串前附带的log
     */
    void logAudioState(String log);

    /**
     * 启用 SFU 音频混合器
     *
     * @param enabled 启用或禁用
     */
    void enableSfuAudioMixer(boolean enabled);
}

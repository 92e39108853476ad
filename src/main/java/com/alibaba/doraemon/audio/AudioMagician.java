package com.alibaba.doraemon.audio;

import java.util.Map;

/**
 * playUrl throughout may be a media id or a link, per the method docs. seekTo times are in
 * milliseconds.
 */
public interface AudioMagician {

    String EXT_KEY_MODULE = "module";
    String EXT_KEY_BIZ_TYPE = "bizType";
    @Deprecated
    String EXT_KEY_TRACK_BIZ_TYPE = "type_audio_biz";
    String AUDIO_ARTIFACT = "AUDIO";

    /**
     * 更新为远程地址
     *
     * @param fileId 媒体id
     */
    void update2RemoteUrl(String fileId, String remoteUrl);

    /**
     * This overload takes the key as raw bytes instead of a file id string.
     */
    void update2RemoteUrl(byte[] urlBytes, String remoteUrl);

    void update2RemoteUrlWithNoDel(String fileId, String remoteUrl);

    void preDownloadAudio(String playUrl);

    /**
     * 下载语音文件到缓存中
     *
     * @param playUrl 音频id或链接
     */
    void preDownloadAudio(String playUrl, Map extraParams, Map extraInfo);

    /**
     * 播放消息
     *
     * @param playUrl 音频id或链接
     */
    void play(String playUrl, OnPlayListener playListener);

    /**
     * 播放消息
     *
     * @param playUrl 音频id或链接
     * @hide 可以通过playListener传入监听器，用于接收播放结果
     */
    void play(String playUrl, OnPlayListener playListener, Map extraParams, Map extraInfo);

    /**
     * 播放消息
     *
     * @param playUrl 音频id或链接
     */
    void play(String playUrl, OnPlayListener playListener, Map extraParams, Map extraInfo, Map<String, String> trackParams);

    /**
     * 是否在播放音频
     */
    boolean isPlaying();

    /**
     * 停止播放音频
     *
     * @param playUrl 音频id或链接
     */
    void stop(String playUrl);

    /**
     * 暂停音频播放
     */
    void pause(String playUrl);

    /**
     * 恢复音频播放
     */
    void resume(String playUrl);

    /**
     * 恢复音频播放，并挑转制playtime位置，单位ms
     */
    void seekTo(String playUrl, int playTime, OnPlayListener playListener);

    /**
     * 恢复音频播放，并挑转制playtime位置，单位ms
     *
     * @param playUrl 音频id或链接
     * @hide 可以通过playListener传入监听器，用于接收播放结果
     */
    void seekTo(String playUrl, int playTime, OnPlayListener playListener, Map extraParams, Map extraInfo);

    /**
     * 恢复音频播放，并挑转制playtime位置，单位ms
     *
     * @param playUrl 音频id或链接
     */
    void seekTo(String playUrl, int playTime, OnPlayListener playListener, Map extraParams, Map extraInfo, Map<String, String> trackParams);

    /**
     * 录音，返回本地音频地址
     *
     * @param recodListener : recording listener
     * @return path of audio file
     */
    String record(OnRecordListener recodListener);

    /**
     * @param recodListener : recording listener
     * @param params 录音参数
     * @return path of audio file
     */
    String record(OnRecordListener recodListener, Map<String, String> params);

    /**
     * 录音，返回本地音频地址
     *
     * @param recodListener : recording listener
     * @return path of audio file
     */
    String recordCommon(OnRecordListener recodListener);

    /**
     * @param recodListener : recording listener
     * @param params 录音参数
     * @return path of audio file
     */
    String recordCommon(OnRecordListener recodListener, Map<String, String> params);

    /**
     * 设置录音buffer监听
     *
     * @param listener
     */
    void setOnRecordBufferListener(OnOpusBufferListener listener);

    /**
     * The boolean reports the outcome of the clear.
     */
    boolean clearDiskCache();

    /**
     * 停止录音
     */
    void stopRecord();

    /**
     * 暂停录音
     */
    void pauseRecord();

    /**
     * This is the asynchronous counterpart of removeAudioCache and takes the same playUrl.
     */
    void removeAudioCacheAsync(String playUrl);

    /**
     * 删除文件
     */
    void removeAudioCache(String playUrl);


    /**
     * 恢复录音
     */
    void resumeRecord();

    long getCurrentPosition();

    long getCurrentDuration();

    /**
     * The setters return AudioMagician, so source, converter, params and sample counts can be
     * chained before a record call.
     */
    AudioMagician setAudioSource(int audioSource);

    AudioMagician setSampleConverter(SampleConverter converter);

    /**
     * The sample rate and the channel count are set together in one call.
     */
    AudioMagician setRecordParams(int sampleRate, int channelCount);

    AudioMagician setRecordSampleCounts(int sampleCounts);

    void setForceFlush(boolean forceFlush);

    /**
     * 是否录音中
     */
    boolean isRecording();

    /**
     * 判断本地文件是否存在（不考虑缓存有效性）
     *
     * @param audioKey
     */
    boolean hasAudioCache(String audioKey);

    /**
     * 获取音频缓存文件大小
     */
    long getDiskCacheSize();

    int getAudioSessionId();

    long getDuration();

    long getPlayDuration(String url);

    int getPlayStreamType();

    /**
     * This is the setter paired with getPlayStreamType.
     */
    void setPlayStreamType(int streamType);
}

package owt.base.api;

/**
 * 音频设备与音频处理的合并控制接口
 */
public interface IAudioProcessAndDeviceCtlWrap extends IAudioDeviceCtl, IAudioProcessCtl {
}

package com.dingtalk.deviceStatus.models;

/**
 * One device whose status the device-status sync topic reports.
 */
public class ObservableDevice {
}

/*
 * Pairs a backup delay with a ConfigBackupChannel for UDP and keeps both in public fields that the
 * getters read. The no-argument constructor leaves the delay at zero and the channel null.
 */
package com.dingtalk.gaea.jni;

public final class ConfigBackupSetting {
    public ConfigBackupSetting() {
    }

    public ConfigBackupSetting(int backupDelay,
            ConfigBackupChannel udpChannel) {
        this.backupDelay = backupDelay;
        this.udpChannel = udpChannel;
    }

    public final int getBackupDelay() {
        return backupDelay;
    }

    public final ConfigBackupChannel getUdpChannel() {
        return udpChannel;
    }

    @Override
    public final String toString() {
        // The channel prints through its own toString, or as "null" when unset, for example
        // "ConfigBackupSetting{backupDelay=0,udpChannel=null}".
        return "ConfigBackupSetting{"
                + "backupDelay=" + backupDelay
                + ",udpChannel=" + udpChannel
                + "}";
    }

    public int backupDelay = 0;
    public ConfigBackupChannel udpChannel;
}

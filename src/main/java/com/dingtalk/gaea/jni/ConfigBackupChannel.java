/*
 * Holds three integer settings for a backup channel: a timeout, a retry count and a retry
 * interval. They sit in public mutable fields, with matching getters and a toString for logging.
 * The no-argument constructor leaves all three at zero. The three-argument constructor copies its
 * values as given, with no range check.
 */
package com.dingtalk.gaea.jni;

public final class ConfigBackupChannel {
    public ConfigBackupChannel() {
    }

    public ConfigBackupChannel(int timeout,
            int retryTimes,
            int retryInterval) {
        this.timeout = timeout;
        this.retryTimes = retryTimes;
        this.retryInterval = retryInterval;
    }

    public final int getTimeout() {
        return timeout;
    }

    public final int getRetryTimes() {
        return retryTimes;
    }

    public final int getRetryInterval() {
        return retryInterval;
    }

    @Override
    public final String toString() {
        return "ConfigBackupChannel{"
                + "timeout=" + timeout
                + ",retryTimes=" + retryTimes
                + ",retryInterval=" + retryInterval
                + "}";
    }

    public int timeout = 0;
    public int retryTimes = 0;
    public int retryInterval = 0;
}

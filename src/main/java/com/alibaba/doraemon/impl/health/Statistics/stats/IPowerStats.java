package com.alibaba.doraemon.impl.health.Statistics.stats;

/** Uploads the power statistics of an over-heat. */
public interface IPowerStats {

    void reportErrPowerStats(boolean isError, String type, String rule, PowerStatsModel model);

    void reportErrPowerStats(boolean isError, String type, PowerStatsModel model);
}

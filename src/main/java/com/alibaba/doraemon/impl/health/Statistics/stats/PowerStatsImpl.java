/*
 * Sends each report to HealthPowerStats. When isError is true, the model goes as error stats
 * tagged with the type, and also with the rule in the four-argument form. When it is false, the
 * model goes as normal stats and the type and rule are dropped.
 */
package com.alibaba.doraemon.impl.health.Statistics.stats;

/** Uploads through HealthPowerStats: an error with its type and rule, else as normal stats. */
public class PowerStatsImpl implements IPowerStats {

    @Override
    public void reportErrPowerStats(boolean isError, String type, String rule, PowerStatsModel model) {
        if (isError) {
            HealthPowerStats.commitErrorStats(model, type, rule);
        } else {
            HealthPowerStats.commitNormaStats(model);
        }
    }

    @Override
    public void reportErrPowerStats(boolean isError, String type, PowerStatsModel model) {
        if (isError) {
            HealthPowerStats.commitErrorStats(model, type);
        } else {
            HealthPowerStats.commitNormaStats(model);
        }
    }
}

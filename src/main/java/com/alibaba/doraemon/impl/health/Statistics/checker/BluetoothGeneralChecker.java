/*
 * Checks a Bluetooth scan count through the base handle flow, against the PowerMonitorConfig
 * overheat threshold and the PowerRobotConfig warn and error thresholds. Its snapshot comes from
 * the BlueToothMonitorFeature sections. The stack is the last Bluetooth stack recorded in the
 * snapshot, and dumpBluetoothData supplies the info. No whitelist is defined, so thresholds never
 * change with the stack, and a blacklist hit only adds the black tag.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.feature.BlueToothMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerReporter;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerRobotConfig;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;

import java.util.HashSet;

// 蓝牙监控
class BluetoothGeneralChecker extends AbstractFeatureChecker<Integer> {
    private static HashSet<String> sBlackList = new HashSet<String>();

    static {
        sBlackList.add("org.altbeacon.beacon.service.scanner.CycledLeScannerForLollipop");
    }

    @Override
    protected boolean isOverHeat(CheckData<Integer> checkData) {
        // The Integer value is unboxed here, so a null value throws NullPointerException, since
        // the base handle checks only checkData and the reporter.
        return checkData.value >= PowerMonitorConfig.mBlueToothScanMaxCount;
    }

    @Override
    protected boolean isWarn(CheckData<Integer> checkData) {
        return checkData.value >= PowerRobotConfig.getInstance().getWarnThreshold().mBlueToothScanMaxCount;
    }

    @Override
    protected boolean isError(CheckData<Integer> checkData) {
        return checkData.value >= PowerRobotConfig.getInstance().getErrorThreshold().mBlueToothScanMaxCount;
    }

    @Override
    protected PowerStatsModel getStatsModel(CheckData<Integer> checkData, PowerReporter powerReporter) {
        if (powerReporter != null) {
            return powerReporter.dumpSections(BlueToothMonitorFeature.class);
        }
        return null;
    }

    @Override
    protected String getAlarmInfo(PowerStatsModel stat) {
        if (stat != null) {
            return stat.dumpBluetoothData();
        }
        return "";
    }

    @Override
    protected HashSet<String> getBlackList() {
        return sBlackList;
    }

    @Override
    protected String getStack(PowerStatsModel stat) {
        if (stat != null) {
            return stat.bluetoothLastStack;
        }
        return "";
    }

    @Override
    protected String getType() {
        return WARN_TYPE_BLUETOOTH;
    }

    @Override
    protected String getTypeAndRule() {
        return TYPE_RULE_BLUETOOTH_GENERAL;
    }
}

package com.alibaba.lightapp.runtime.view.scan;

/**
 * The kinds of scan the page offers, by the engine type name the scan service knows them by.
 */
public enum ScanType {
    SCAN_MA("MA");

    private final String bqcScanType;

    ScanType(String bqcScanType) {
        this.bqcScanType = bqcScanType;
    }

    public String toBqcScanType() {
        return bqcScanType;
    }
}

/*
 * Stand-in for HMS ScanKit's HmsScan, which is not served by any registry here (and the camera
 * scanner is a device): one scan result as the stand-in RemoteView delivers it.
 */
package com.huawei.hms.ml.scan;

/**
 * One decoded code.
 */
public class HmsScan {

    /** Accept codes of every format. */
    public static final int ALL_SCAN_TYPE = 0;

    /** The text the code holds. */
    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}

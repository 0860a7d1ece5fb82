/*
 * Stand-in for HMS ScanKit's OnResultCallback, which is not served by any registry here (and the
 * camera scanner is a device): how the stand-in RemoteView hands a scan to the screen.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Receives the codes found by a RemoteView.
 */
public interface OnResultCallback {

    void onResult(HmsScan[] result);
}

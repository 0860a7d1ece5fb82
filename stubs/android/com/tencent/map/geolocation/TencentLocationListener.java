/*
 * Stand-in for the Tencent location SDK's TencentLocationListener (com.tencent.map.geolocation):
 * the served SDK lacks setUserAgreePrivacy and ships no native library for these machines, so
 * the stand-in TencentLocationManager reports through this listener instead.
 */
package com.tencent.map.geolocation;

/**
 * Receives location results and status changes.
 */
public interface TencentLocationListener {

    /**
     * @param location the fix when error is TencentLocation.ERROR_OK, otherwise null
     * @param error    TencentLocation.ERROR_OK or a non-zero error code
     * @param reason   a short description of the result
     */
    void onLocationChanged(TencentLocation location, int error, String reason);

    /**
     * @param name   what the status is about
     * @param status the status code (2: location permission denied)
     * @param desc   a short description
     */
    void onStatusUpdate(String name, int status, String desc);
}

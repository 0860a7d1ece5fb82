/*
 * Stand-in for the Tencent location SDK's TencentLocationRequest (com.tencent.map.geolocation):
 * the served SDK lacks setUserAgreePrivacy and ships no native library for these machines, so
 * this is the request the stand-in TencentLocationManager reads.
 */
package com.tencent.map.geolocation;

/**
 * Settings of a location request.
 */
public class TencentLocationRequest {

    /** Detail level with the administrative area; the stand-in reports no address at any level. */
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private long interval = 10000;
    private boolean allowGPS = true;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Time between updates in milliseconds. */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** Whether the GPS provider is used. */
    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    /** Detail level of the result (address parts); the stand-in has no addresses. */
    public TencentLocationRequest setRequestLevel(int requestLevel) {
        return this;
    }

    long getInterval() {
        return interval;
    }

    boolean isAllowGPS() {
        return allowGPS;
    }
}

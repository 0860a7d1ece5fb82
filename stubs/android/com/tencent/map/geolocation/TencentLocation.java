/*
 * Stand-in for the Tencent location SDK's TencentLocation (com.tencent.map.geolocation): the
 * served SDK lacks setUserAgreePrivacy and ships no native library for these machines, so this
 * is a plain view of an android.location.Location from the device's LocationManager.
 */
package com.tencent.map.geolocation;

import android.location.Location;

/**
 * One location fix.
 */
public class TencentLocation {

    /** Error code of a successful fix. */
    public static final int ERROR_OK = 0;

    private final Location location;

    public TencentLocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    /** Accuracy radius in metres. */
    public float getAccuracy() {
        return location.getAccuracy();
    }

    /** The Android provider that made the fix (gps, network, ...). */
    public String getProvider() {
        return location.getProvider();
    }

    /** Street address; none here, as no geocoding service is reached. */
    public String getAddress() {
        return "";
    }
}

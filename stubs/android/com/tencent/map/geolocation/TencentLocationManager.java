/*
 * Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation):
 * the served SDK lacks setUserAgreePrivacy and ships no native library for these machines, and
 * location is a device. This one hands on to Android's LocationManager: the first report is the
 * newest last known location of any provider (or a non-zero error when there is none), and later
 * fixes come from the enabled providers. Coordinates are the device's own; no datum shift is
 * applied for the coordinate type.
 */
package com.tencent.map.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Location service; one instance per application.
 */
public class TencentLocationManager {

    /** GCJ-02 coordinates. */
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    /** Error: privacy consent not given or no location permission. */
    private static final int ERROR_DENIED = 1;
    /** Error: no provider has a location. */
    private static final int ERROR_NO_LOCATION = 2;
    /** Status: location permission denied. */
    private static final int STATUS_DENIED = 2;

    private static boolean userAgreePrivacy;
    private static TencentLocationManager instance;

    private final Context context;
    private final Map<TencentLocationListener, List<LocationListener>> registrations = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    /** Must be called with true, after the user agreed to the privacy policy, before requests. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    /** The coordinate system wanted; the device's coordinates are reported as they are. */
    public void setCoordinateType(int coordinateType) {
    }

    /**
     * Starts reporting to the listener on the looper (the main looper if null), replacing an
     * earlier request of the same listener.
     */
    public void requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!userAgreePrivacy || manager == null) {
            post(handler, listener, null, ERROR_DENIED, "location not allowed");
            return;
        }
        if (!hasPermission()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStatusUpdate("location", STATUS_DENIED, "location permission denied");
                }
            });
            post(handler, listener, null, ERROR_DENIED, "location permission denied");
            return;
        }

        final List<LocationListener> registered = new ArrayList<>();
        registrations.put(listener, registered);
        Location last = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // A provider that cannot be read is skipped.
            }
        }
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.GPS_PROVIDER.equals(provider) && !request.isAllowGPS()) {
                continue;
            }
            LocationListener update = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(new TencentLocation(location), TencentLocation.ERROR_OK, "OK");
                }
            };
            try {
                manager.requestLocationUpdates(provider, request.getInterval(), 0, update, handler.getLooper());
                registered.add(update);
            } catch (SecurityException | IllegalArgumentException e) {
                // A provider that cannot be used is skipped.
            }
        }
        if (last != null) {
            post(handler, listener, registered, TencentLocation.ERROR_OK, "OK", last);
        } else {
            post(handler, listener, registered, ERROR_NO_LOCATION, "no location available");
        }
    }

    /** Stops the updates of the listener. */
    public void removeUpdates(TencentLocationListener listener) {
        List<LocationListener> registered = registrations.remove(listener);
        if (registered == null) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (LocationListener update : registered) {
            manager.removeUpdates(update);
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void post(Handler handler, TencentLocationListener listener, List<LocationListener> registered, int error, String reason) {
        post(handler, listener, registered, error, reason, null);
    }

    /**
     * Reports on the handler; a report of a request (registered not null) is dropped if the
     * request was removed or replaced meanwhile.
     */
    private void post(Handler handler, final TencentLocationListener listener, final List<LocationListener> registered,
                      final int error, final String reason, final Location location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (registered != null && registrations.get(listener) != registered) {
                    return;
                }
                listener.onLocationChanged(location == null ? null : new TencentLocation(location), error, reason);
            }
        });
    }
}

/*
 * Gets one position fix asynchronously. getLocation stores the callback, registers a listener on
 * each enabled provider (GPS, network) on the main looper, and posts the getLastLocation fallback
 * after the timeout. Whichever path comes first, a provider update or the timeout, goes through
 * deliver, which cancels the other path, unregisters both listeners and hands the location to the
 * stored callback. gpsEnabled and networkEnabled are recorded at request time and reused by the
 * fallback to choose which last known positions to read. release cancels everything and drops the
 * callback, so a late update reaches nobody.
 */
package com.bradenex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * One fix of the device's position: the first update from GPS or network; when none comes within
 * 20 s, the newer of the last known positions (null when there is none).
 */
public class MyLocation {

    private static final long TIMEOUT_MS = 20000;

    public LocationManager lm;
    /**
     * Bound to the main looper, the same thread the provider listeners are registered on, so the
     * timeout and an update never run deliver at the same time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationResult locationResult;
    private boolean gpsEnabled;
    private boolean networkEnabled;

    public abstract static class LocationResult {
        public abstract void gotLocation(Location location);
    }

    public MyLocation(Context context) {
        lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean availableGPS(Context context) {
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** false when no provider is on (the result is then not called). */
    public boolean getLocation(LocationResult result) {
        return getLocation(result, TIMEOUT_MS);
    }

    /** As getLocation(result), falling back to the last known positions after timeoutMs. */
    @SuppressLint("MissingPermission")
    public boolean getLocation(LocationResult result, long timeoutMs) {
        // Stored before any check, so an earlier callback is replaced even when false is returned.
        locationResult = result;
        if (lm == null) return false;
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!gpsEnabled && !networkEnabled) return false;
            // minTime 0 and minDistance 0 ask for the very first update of any kind; deliver
            // unregisters right after it.
            if (gpsEnabled) lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGps, Looper.getMainLooper());
            if (networkEnabled) lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork, Looper.getMainLooper());
        } catch (SecurityException e) {
            return false;
        }
        // Reached only when at least one provider was registered without a SecurityException.
        handler.postDelayed(getLastLocation, timeoutMs);
        return true;
    }

    /** Stops waiting for a fix: nothing is delivered after this. */
    public void release() {
        handler.removeCallbacks(getLastLocation);
        locationResult = null;
        if (lm == null) return;
        lm.removeUpdates(locationListenerGps);
        lm.removeUpdates(locationListenerNetwork);
    }

    private void deliver(Location location) {
        // Both paths end here, so whichever comes first cancels the fallback and removes both
        // listeners before the callback runs.
        handler.removeCallbacks(getLastLocation);
        lm.removeUpdates(locationListenerGps);
        lm.removeUpdates(locationListenerNetwork);
        if (locationResult != null) locationResult.gotLocation(location);
    }

    /**
     * Two instances of the same listener class; every update from either one goes to deliver.
     */
    private final LocationListener locationListenerGps = new SimpleListener();
    private final LocationListener locationListenerNetwork = new SimpleListener();

    private class SimpleListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    @SuppressLint("MissingPermission")
    private final Runnable getLastLocation = () -> {
        Location gpsLocation = null;
        Location netLocation = null;
        try {
            if (gpsEnabled) gpsLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (networkEnabled) netLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException ignored) {
        }
        // Both present: the one with the larger getTime wins, e.g. GPS at 1000 and network at 5000
        // delivers network; equal times give network.
        if (gpsLocation != null && netLocation != null) {
            deliver(gpsLocation.getTime() > netLocation.getTime() ? gpsLocation : netLocation);
        } else {
            // One or none: the non-null one, or null when neither provider has a last position or
            // reading them threw SecurityException; deliver then passes null on.
            deliver(gpsLocation != null ? gpsLocation : netLocation);
        }
    };
}

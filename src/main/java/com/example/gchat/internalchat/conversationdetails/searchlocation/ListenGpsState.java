/*
 * Handles every broadcast it receives without inspecting the intent. It asks the system
 * LocationManager whether the GPS provider is enabled, logs the answer and reports it to the one
 * optional listener through isOn or isOff. Registering the listener via setGpsStateCallback is
 * needed for anything beyond the log line.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import timber.log.Timber;

public class ListenGpsState extends BroadcastReceiver {

    private IFGpsOnDeviceListener mListener;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Timber.e("Gps on device is on");
            // The null check lets the receiver run before, or without, a callback. In that case
            // the state is only logged.
            if (mListener != null) {
                mListener.isOn();
            }
        } else {
            Timber.e("Gps on device is off");
            if (mListener != null) {
                mListener.isOff();
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is held. Passing null stops the callbacks.
     */
    public void setGpsStateCallback(IFGpsOnDeviceListener listener) {
        this.mListener = listener;
    }

    public interface IFGpsOnDeviceListener {
        void isOn();

        void isOff();
    }

}

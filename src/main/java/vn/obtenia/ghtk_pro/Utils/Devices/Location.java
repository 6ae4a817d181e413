/*
 * Obtains the device's latitude and longitude for an Activity through a Google Play services
 * location listener. The listener built by locationListener reports each fix to an
 * IFLocationCallBack, saves it as a Device through DeviceModel, and then disconnects the
 * GoogleApiClient. The instance fields carry shared state: mylocation keeps the latest fix, and
 * googleApiClient must be non-null for any fix to be reported or saved.
 */
package vn.obtenia.ghtk_pro.Utils.Devices;

import android.app.Activity;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

import vn.obtenia.ghtk_pro.Interfaces.IFLocationCallBack;
import vn.obtenia.ghtk_pro.Models.DeviceModel;
import vn.obtenia.ghtk_pro.Objects.Device;

public class Location {

    /**
     * The two request codes differ (1 and 2), so each request can be identified by its own code.
     */
    private static final int REQUEST_CHECK_SETTINGS_GPS = 0x1;
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 0x2;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * 1000 * 60 * 1 = 60000 ms, which is one minute.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;

    private android.location.Location mylocation;
    private GoogleApiClient googleApiClient;
    private boolean isGPSEnabled = false;

    // flag for network status
    private boolean isNetworkEnable = false;

    private LocationManager locationManager;

    private Activity activity;

    public Location(Activity mActivity) {
        activity = mActivity;
    }

    /**
     * Returns a new Location on each call, so callers never share an instance.
     */
    public static Location instance(Activity mActivity){
        return new Location(mActivity);
    }

    /**
     * Each listener keeps the callBack it was built with; a null callBack skips the report, but
     * the fix is still saved.
     */
    private LocationListener locationListener(final IFLocationCallBack callBack) {
        return  new LocationListener() {
            @Override
            public void onLocationChanged(android.location.Location location) {
                // mylocation is overwritten before the null check, so a null update clears the
                // stored fix, and nothing is reported or saved for it.
                mylocation = location;
                if (mylocation != null) {
                    final double latitude = mylocation.getLatitude();
                    final double longitude = mylocation.getLongitude();
                    // A fix is only reported and saved while googleApiClient is non-null.
                    if (googleApiClient != null) {
                        if (callBack != null) {
                            callBack.onSuccess(latitude, longitude);
                        }
                        DeviceModel model = new DeviceModel(activity);
                        Device device = new Device();
                        device.longitude = longitude;
                        device.latitude = latitude;
                        // hasLocation marks the Device as carrying a real fix before DeviceModel
                        // stores it.
                        device.hasLocation = true;
                        model.setDevice(device);

                        stopLocationUpdates();
                        // Calls disconnect only when the client is currently connected.
                        if (googleApiClient.isConnected()) {
                            googleApiClient.disconnect();
                        }

                    }
                }
            }
        };
    }

    private void stopLocationUpdates() {
    }
}

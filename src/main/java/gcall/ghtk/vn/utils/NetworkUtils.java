/*
 * Wraps the shared online check and maps its result onto two integer status constants.
 */
package gcall.ghtk.vn.utils;

import android.content.Context;

/**
 * The connection checks of the calls: 0 means not connected, 1 connected.
 */
public class NetworkUtils {
    public static final int NETWORK_STATUS_NOT_CONNECTED = 0;
    public static final int NETWORK_STATUS_CONNECTED = 1;

    public static boolean isInternetConnection(Context context) {
        return com.bradenex.utils.NetworkUtils.isOnline(context);
    }

    /**
     * Returns an int rather than text: 1 when the device is online, 0 otherwise.
     */
    public static int getConnectivityStatusString(Context context) {
        return isInternetConnection(context) ? NETWORK_STATUS_CONNECTED : NETWORK_STATUS_NOT_CONNECTED;
    }
}

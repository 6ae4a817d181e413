/*
 * Re-sends every received broadcast as an in-app local broadcast that carries the current
 * connectivity status. The status is an int from NetworkUtils, stored under IS_NETWORK_AVAILABLE,
 * so listeners must read it with getIntExtra, not as a boolean.
 */
package gcall.ghtk.vn.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import gcall.ghtk.vn.utils.NetworkUtils;
import gcall.ghtk.vn.webrtc.AVEngineKit;

public class NetworkStateChangeReceiver extends BroadcastReceiver {
    private AVEngineKit mAVEngineKit;
    private CountDownTimer mCountDownTimer;

    public static final String NETWORK_AVAILABLE_ACTION = "gcall.ghtk.vn.receiver.NetworkAvailable";
    public static final String IS_NETWORK_AVAILABLE = "isNetworkAvailable";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Status is read from the device each time instead of from the incoming intent, so any
        // broadcast that reaches this receiver triggers a fresh check.
        int connectionStatus = NetworkUtils.getConnectivityStatusString(context);
        Intent intentAction = new Intent(NETWORK_AVAILABLE_ACTION);
        intentAction.putExtra(IS_NETWORK_AVAILABLE, connectionStatus);
        // LocalBroadcastManager delivers only to receivers registered with it inside this app's
        // process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intentAction);
    }
}

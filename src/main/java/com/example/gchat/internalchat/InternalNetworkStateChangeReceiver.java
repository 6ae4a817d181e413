package com.example.gchat.internalchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import gcall.ghtk.vn.utils.NetworkUtils;

public class InternalNetworkStateChangeReceiver extends BroadcastReceiver {

    public static final String NETWORK_AVAILABLE_ACTION = "gcall.ghtk.vn.receiver.NetworkAvailable";
    public static final String IS_NETWORK_AVAILABLE = "isNetworkAvailable";

    private CountDownTimer mCountDownTimer;

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = NetworkUtils.getConnectivityStatusString(context);

        Log.e("@@@@@", "Network status: " + (status == 0 ? "not connected" : "connected"));

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            Intent networkAvailableIntent = new Intent(NETWORK_AVAILABLE_ACTION);
            networkAvailableIntent.putExtra(IS_NETWORK_AVAILABLE, status);
            LocalBroadcastManager.getInstance(context).sendBroadcast(networkAvailableIntent);
        }
    }
}

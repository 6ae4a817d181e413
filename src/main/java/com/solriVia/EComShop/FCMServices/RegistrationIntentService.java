/*
 * Runs on the IntentService worker thread for each start intent. It fetches the current Firebase
 * token, subscribes to a common topic and to the topic of every account with notifications
 * enabled, and stores success or failure in a default-preferences flag. It then broadcasts
 * REGISTRATION_COMPLETE whether or not that work succeeded.
 */
package com.solriVia.EComShop.FCMServices;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.List;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "GCM";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i(TAG, "onHandleIntent");

        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);

        try {
            String token = FirebaseInstanceId.getInstance().getToken();
            Log.i(TAG, "GCM Registration Token: " + token);
            sendRegistrationToServer(token);

            // Subscribe to topic channels
            subscribeTopics(token);

            // Remember that the token has been handled.
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, true).apply();
        } catch (Exception e) {
            // Any exception from getting the token or subscribing sets the flag to false, and the
            // completion broadcast still follows.
            Log.i(TAG, "Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false).apply();
        }
        // Notify UI that registration has completed.
        Intent registrationComplete = new Intent(QuickstartPreferences.REGISTRATION_COMPLETE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Persist registration to third-party servers. Currently does nothing.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }

    /**
     * Subscribes to the common topic and to the topic of every account with notifications enabled.
     *
     * @param token GCM token
     */
    private void subscribeTopics(String token) throws IOException {
        Log.i(TAG, "subscribeTopics");
        List<Account> accounts = SharedPref.getAllAccounts();
        // The common topic is subscribed before the accounts, so it is subscribed even when no
        // accounts are saved.
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/GHTK");

        for (Account account : accounts) {
            // Accounts with notifications off are skipped, but they are not unsubscribed here.
            if (!account.isEnableNotify()) {
                continue;
            }
            String subcribeTopic = account.getSubcribeTopic();
            Log.i(TAG, "subscribeTopics:" + subcribeTopic);
            FirebaseMessaging.getInstance().subscribeToTopic(subcribeTopic);
        }
    }
}

/*
 * Subscribes the device to the active account's FCM topic on the IntentService worker thread. It
 * then records under SENT_TOKEN_TO_SERVER, in the default shared preferences, whether that attempt
 * threw, and always broadcasts REGISTRATION_COMPLETE locally so waiting UI can continue.
 */
package vn.obtenia.ghtk_pro.FCMService;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.io.IOException;

import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "FCM";

    public RegistrationIntentService() {
        // The name given to IntentService is used for its worker thread.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i(TAG, "onHandleIntent");

        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        try {
            subscribeTopics(SharedPrefGChat.getDeviceTokenFCM());
            // True only means subscribeTopics returned without throwing: subscribeToTopic runs
            // asynchronously and its result is not awaited, and with no active account nothing is
            // subscribed, yet the flag is still set to true.
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, true).apply();
        } catch (Exception e) {
            Log.i(TAG, "Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false).apply();
        }

        // Notify UI that registration has completed.
        Intent registrationComplete = new Intent(QuickstartPreferences.REGISTRATION_COMPLETE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(String token) {
    }

    /**
     * Subscribes to the FCM topic of the active account.
     */
    private void subscribeTopics(String token) throws IOException {
        Log.i(TAG, "subscribeTopics");
        // Only the active account's topic is subscribed; other stored accounts are not touched
        // here.
        Account accountActive = SharedPref.getAccountActive();
        if (accountActive == null) {
            Log.e(TAG, "No Account Register Topic");
            return;
        }
        String topic = accountActive.getSubcribeTopic();
        Log.i(TAG, "subscribeTopics:" + topic);
        FirebaseMessaging.getInstance()
                .subscribeToTopic(topic);
    }

}

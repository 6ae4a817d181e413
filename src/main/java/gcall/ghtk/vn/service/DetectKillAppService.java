/*
 * Service that runs when the user removes the app's task. It unregisters
 * NetworkStateChangeReceiver through Utils, clears the notifications this app has posted, and then
 * stops itself. onBind returns null, so the service can only be started, not bound.
 */
package gcall.ghtk.vn.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import gcall.ghtk.vn.receiver.NetworkStateChangeReceiver;
import gcall.ghtk.vn.utils.Utils;

public class DetectKillAppService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Utils.unregisterReceiverFromManifest(NetworkStateChangeReceiver.class, this);
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // stopSelf is posted to the current thread's looper, so it runs after onTaskRemoved
        // returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                stopSelf();
            }
        });
    }

}

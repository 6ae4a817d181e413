/*
 * Reacts to broadcasts only while an app screen reports being visible. Online, it opens
 * MainActivity for a logged-in user and EcomActivity otherwise. Offline, it opens DialogActivity.
 */
package vn.obtenia.ghtk_pro.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import vn.obtenia.ghtk_pro.Utils.Authenticator;
import vn.obtenia.ghtk_pro.activities.BaseActivity;
import vn.obtenia.ghtk_pro.activities.DialogActivity;
import vn.obtenia.ghtk_pro.activities.EcomActivity;
import vn.obtenia.ghtk_pro.activities.MainActivity;

public class InternetConnectionReceiver  extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent arg1) {
        // If neither BaseActivity nor DialogActivity reports being visible, the broadcast is
        // ignored.
        if (BaseActivity.isActivityVisible() || DialogActivity.isActivityVisible()) {
            if (isOnline(context)) {
                Intent intent ;
                if (Authenticator.instance(context).isLogin()){
                    intent = new Intent(context, MainActivity.class);

                }else{
                    intent =new Intent(context, EcomActivity.class);
                }
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                // receiver's Context rather than from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, DialogActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * No active network gives a null NetworkInfo, which counts as offline, as does a network that
     * exists but is not connected.
     */
    public boolean isOnline(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

}

/*
 * Static helpers for the call screens: two action strings derived from the app's package name,
 * package checks that backToAppCOD combines to reopen another app, notification clearing with
 * activity finish, a Wi-Fi/mobile connectivity test, a view snapshot and a word-capitalising
 * formatter. The action strings are computed when the class first loads, so ApplicationContext
 * must already be initialised by then.
 */
package gcall.ghtk.vn.voip;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import gcall.ghtk.vn.ApplicationContext;

public class Utils {
    /**
     * For package name p these read p + ".gcall.Receiver" and p + ".voip.Receiver"; GCallReceiver
     * matches incoming broadcasts against the first.
     */
    public static String ACTION_GCALL_RECEIVER = ApplicationContext.getInstance()
            .getApplicationContext().getPackageName() + ".gcall.Receiver";
    public static String ACTION_VOIP_RECEIVER = ApplicationContext.getInstance()
            .getApplicationContext().getPackageName() + ".voip.Receiver";

    public static boolean isAppInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only whether the lookup throws NameNotFoundException matters; the returned info and
            // the activity list it requests are discarded.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public static boolean isAppEnabled(Context context, String packageName) {
        boolean appStatus;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo
                    (packageName, 0);
            // An installed but disabled package returns false here, which lets backToAppCOD tell
            // disabled apart from missing.
            appStatus = (ai != null) && ai.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            appStatus = false;
            e.printStackTrace();
        }
        return appStatus;
    }

    public static void finishCurrentActivity(Context context) {
        NotificationManager notiManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notiManager != null) {
            // cancelAll removes every notification this app has posted before the screen closes.
            notiManager.cancelAll();
        }
        // A non-Activity context only has its notifications cleared.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static boolean has3gWifiEnable(Context context) {
        ConnectivityManager connManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connManager) {
            return false;
        }
        //check wifi and mobile data
        boolean isWifiConn = false;
        boolean isMobileConn = false;
        // Each transport is checked separately; a missing NetworkInfo counts as not connected, and
        // either one being CONNECTED is enough.
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null) {
            isWifiConn = networkInfo.getState() == NetworkInfo.State.CONNECTED;
        }

        NetworkInfo networkInfo2 = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo2 != null) {
            isMobileConn = networkInfo2.getState() == NetworkInfo.State.CONNECTED;
        }


        return isWifiConn || isMobileConn;
    }

    public static Bitmap getBitmapFromView(View v) {
        // The bitmap takes the view's current size, so the view must already be laid out with
        // non-zero width and height, since createBitmap rejects zero dimensions.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Re-applying the current bounds before draw renders the view at its existing size onto
        // the canvas.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);

        return b;
    }

    public static String getCapsSentences(String tagName) {
        // The input is lowercased in the default locale and split on single spaces, so repeated
        // spaces yield empty tokens.
        String[] splits = tagName.toLowerCase().split(" ");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < splits.length; i++) {
            String eachWord = splits[i];
            // Empty tokens add no separator, so a run of spaces collapses to one: "a  b" gives "A
            // b".
            if (i > 0 && eachWord.length() > 0) {
                sb.append(" ");
            }
            String cap;
            // Every word except the last is capitalised: "HELLO big WORLD" becomes "Hello Big
            // world".
            if(i != splits.length - 1 && eachWord.length() > 0){
                cap = eachWord.substring(0, 1).toUpperCase()
                        + eachWord.substring(1);
            }else{
                cap = eachWord;
            }

            sb.append(cap);
        }
        return sb.toString();
    }

    public static void backToAppCOD(Activity context){
        String CARRIER_PACKAGE_NAME = "vn.bradenex.carrier";
        if (isAppInstalled(context, CARRIER_PACKAGE_NAME)) {
            if(isAppEnabled(context, CARRIER_PACKAGE_NAME)){
                // getLaunchIntentForPackage can return null for a package without a launcher
                // activity, and then nothing happens and no toast is shown.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(CARRIER_PACKAGE_NAME);
                if(intent != null){
                    context.startActivity(intent);
                }
            } else {
                Toast.makeText(context, "GHTK COD app is not enable.", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, "GHTK COD app is not installed.", Toast.LENGTH_LONG).show();
        }
    }
}

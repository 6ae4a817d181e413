/*
 * Fills an ActionLogModel with the app's label, version name, Android release and current time,
 * plus the given action and name, then writes it to the local database through
 * LocalDatabaseCommon.
 */
package vn.bradenex.repository.local.auth.remote;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bradenex.model.remote.local.ActionLogModel;

import java.util.Calendar;

import vn.bradenex.repository.local.auth.LocalDatabaseCommon;

public class ActionLogFactory {

    /**
     * Action strings that callers can pass as the action argument of addActionLog.
     */
    public static String ACTION_CLICK = "click";
    public static String ACTION_LOG_FUNCTION = "log";

    public static void addActionLog(String action, String functionName, Context context, ActionLogModel model) {
        // A null model is skipped entirely, so nothing is looked up or stored.
        if (model == null) return;
        PackageManager manager = context.getApplicationContext().getPackageManager();
        PackageInfo info;
        // If a lookup throws, the setters after it are skipped, but the model is still stored
        // below with whatever fields were already set.
        try {
            info = manager.getPackageInfo(
                    context.getApplicationContext().getPackageName(), 0);
            ApplicationInfo appInfo = manager.getApplicationInfo(context.getApplicationContext().getPackageName(), 0);
            model.setAppName(manager.getApplicationLabel(appInfo).toString());
            model.setAction(action);
            model.setAppVersion(info.versionName);
            model.setButtonName(functionName);
            model.setDeviceOs("Android" + " " + Build.VERSION.RELEASE);
            // The timestamp is stored as epoch milliseconds written as a decimal string.
            model.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocalDatabaseCommon.getInstance().getActionLogModelImp().insertOrUpdateRx(model, null);
    }
}

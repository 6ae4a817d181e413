package vn.bradenex.repository.local.auth.callbacks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.bradenex.model.remote.local.ActionLogModel;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.ExtraInfo;

import java.util.Calendar;

import vn.bradenex.repository.local.auth.LocalDatabaseCommon;

/**
 * Stores user actions in the local action log, from which LocalActionLogImp pushes them to the
 * tracing server. Nothing is stored before LocalDatabaseCommon is set up.
 */
public class LogUserUtils {

    /**
     * Logs a click on view: app and device, the tap position, and the view's text as button name.
     */
    public static void setLog(ActionLogModel actionLogModel, View view) {
        if (actionLogModel == null || view == null) {
            return;
        }
        if (view instanceof TextView) {
            actionLogModel.setButtonName(((TextView) view).getText().toString());
        }
        actionLogModel.setCoordinateX((long) view.getX());
        actionLogModel.setCoordinateY((long) view.getY());
        save(actionLogModel, view.getContext(), null, "click");
    }

    /**
     * Logs a step of a flow. The model already names the step, so the view only gives the
     * context.
     */
    public static void setLogV2(ActionLogModel actionLogModel, View view) {
        if (actionLogModel == null || view == null) {
            return;
        }
        save(actionLogModel, view.getContext(), null, "click");
    }

    public static void setLogTracing(String screenId, String buttonId, String screenName, ExtraInfo extraInfo, View view) {
        if (view == null) {
            return;
        }
        setLogTracingContextAppshop(screenId, buttonId, screenName, extraInfo, view.getContext());
    }

    public static void setLogTracingContextAppshop(String screenId, String buttonId, String screenName, ExtraInfo extraInfo, Context context) {
        setLogTracingContext(screenId, buttonId, screenName, extraInfo, context, null);
    }

    /**
     * Logs a tracing point; extraInfo goes along as JSON. appName replaces the app's own label
     * when given.
     */
    public static void setLogTracingContext(String screenId, String buttonId, String screenName, ExtraInfo extraInfo,
                                            Context context, String appName) {
        if (context == null) {
            return;
        }
        ActionLogModel actionLogModel = new ActionLogModel(screenId, buttonId, screenName);
        if (extraInfo != null) {
            actionLogModel.setExtraInfo(new Gson().toJson(extraInfo));
        }
        save(actionLogModel, context, appName, "tracing");
    }

    private static void save(ActionLogModel actionLogModel, Context context, String appName, String action) {
        LocalDatabaseCommon database = LocalDatabaseCommon.getInstance();
        if (database == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        PackageManager packageManager = appContext.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            actionLogModel.setAppVersion(packageInfo.versionName);
            if (appName == null) {
                appName = packageManager.getApplicationLabel(appContext.getApplicationInfo()).toString() + "Android";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        actionLogModel.setAppName(appName);
        actionLogModel.setAction(action);
        actionLogModel.setDeviceOs("Android " + Build.VERSION.RELEASE);
        actionLogModel.setDeviceModel(Build.MANUFACTURER + " / " + Build.MODEL);
        actionLogModel.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        database.getActionLogModelImp().insertOrUpdateRx(actionLogModel, null);
    }
}

/*
 * Debounces clicks and stores user actions as ActionLogModel records in the local database. Every
 * entry point, meaning the final onClick and each static logger, first passes through
 * isEnableClick. That method keeps one static timestamp for the whole process, so any accepted
 * event blocks all others for 600 ms. A logger fills the model with the app name, app version,
 * device details and a wall-clock timestamp, then passes it to the local action-log store with no
 * callback. The group and channel ids are static state set through the setters and read only by
 * the four-argument addActionLog.
 */
package vn.bradenex.repository.local.auth.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.bradenex.model.remote.local.ActionLogModel;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.Calendar;

import vn.bradenex.repository.local.auth.LocalDatabaseCommon;

public abstract class OnSingleClickListener implements View.OnClickListener {
    public static final int LIST_CHANNEL = 1;
    public static final int CHAT_DETAILS = 2;
    public static final int CHANNEL_DETAILS = 3;
    public static final int ACTION_CHAT = 4;
    public static final int CALL = 5;
    public static final int SYSTEM_CALL = 6;
    /**
     * Uptime in milliseconds of the last accepted event, shared by every listener instance and
     * static logger; starting at 0, the first event is accepted once device uptime exceeds 600 ms.
     */
    private static long mLastClickTime = 0;
    /**
     * The two fields below are context for addActionLog(View, int, String, String): the group id
     * is always written as the menu id, the channel id only for CHAT_DETAILS; both keep their
     * values until the setters change them.
     */
    private static int sCurrentGroupId;
    private static String sCurrentChannelId = "";
    /**
     * Filled and inserted on each accepted click; the same instance is overwritten and stored
     * again every time, and when it is null (no-arg constructor) clicks are only debounced.
     */
    private ActionLogModel actionLogModel;

    public static void setCurrentGroupId(int currentGroupId) {
        sCurrentGroupId = currentGroupId;
    }

    public static void setCurrentChannelId(String currentChannelId) {
        sCurrentChannelId = currentChannelId;
    }

    /**
     * Compares the stored login type case-insensitively against each account type in turn and
     * returns that type's fixed label; a type matching none gives the plain "GChat". The
     * preference is read again for every comparison.
     */
    private static String getAppName() {
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())) {
            return "GChat_C2C";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())) {
            return "GChat_B2C";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            return "GChat_Moshop";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.XTEAM.toString())) {
            return "GChat_Drivers";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.IGHTK.toString())) {
            return "GChat_iGHTK";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.ECOM.toString())) {
            return "GChat_Internal";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.PL.toString())) {
            return "GChat_LogiNext";
        } else return "GChat";
    }

    /**
     * Callback will be triggered only if the current time is at least 600 ms after
     * the last triggered event.
     *
     * @param actionLogModel object chứa những thông tin cực kì đơn giản về lịch sử hành dong của user
     */
    public OnSingleClickListener(ActionLogModel actionLogModel) {
        this.actionLogModel = actionLogModel;
    }

    /**
     * Without a model, onClick only debounces and never writes a log.
     */
    public OnSingleClickListener() {
    }

    @Override
    public final void onClick(View v) {
        // Check if enough time has passed since last click.
        if (!isEnableClick()) {
            return;
        }
        // If a package lookup below throws, the exception is only printed and the model is still
        // inserted, carrying whatever fields were set before the throw.
        if (actionLogModel != null) {
            final PackageManager packageManager = v.getContext().getApplicationContext().getPackageManager();
            try {
                final PackageInfo packageInfo = packageManager.getPackageInfo(v.getContext().getApplicationContext().getPackageName(), 0);
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(v.getContext().getApplicationContext().getPackageName(), 0);
                // The app label plus "Android" names the app here, unlike the login-type label
                // from getAppName used by the index-based loggers.
                final String name = packageManager.getApplicationLabel(applicationInfo).toString();
                actionLogModel.setAppName(name + "Android");
                actionLogModel.setAction("click");
                actionLogModel.setAppVersion(packageInfo.versionName);
                if (v instanceof TextView) {
                    actionLogModel.setButtonName(((TextView) v).getText().toString());
                }
                // Position of the view within its parent, truncated toward zero: 12.7 px is stored
                // as 12.
                actionLogModel.setCoordinateX((long) v.getX());
                actionLogModel.setCoordinateY((long) v.getY());
                actionLogModel.setDeviceOs("Android " + Build.VERSION.RELEASE);
                actionLogModel.setDeviceModel(Build.MANUFACTURER + " / " + Build.MODEL);
                // Wall-clock milliseconds, a different clock from the elapsedRealtime used for
                // debouncing.
                actionLogModel.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            LocalDatabaseCommon.getInstance().getActionLogModelImp().insertOrUpdateRx(actionLogModel, null);
        }
        // The shared timestamp is moved back while this runs, so a logging method called from here
        // is accepted; afterwards the later of the two timestamps is kept.
        final long acceptedTime = mLastClickTime;
        // Example: accepted at 10000 ms, the stamp becomes 9400; a logger called at 10005 sees 605
        // ms and is accepted, stamping 10005; a second logger at 10010 sees 5 ms and is dropped.
        // The finally block then keeps max(10005, 10000) = 10005, or 10000 if no logger ran.
        mLastClickTime = acceptedTime - 600;
        try {
            // The click log above has already been handed to the store before the subclass code
            // runs.
            onSingleClick(v);
        } finally {
            // Runs even if onSingleClick throws, so the lowered stamp never stays behind and
            // disables the debounce.
            mLastClickTime = Math.max(mLastClickTime, acceptedTime);
        }
    }

    /**
     * Called only for clicks that pass the debounce.
     */
    public abstract void onSingleClick(View v);

    /**
     * Checks and claims the window in one step: a true result stamps the current uptime, so
     * calling it just to test blocks the next event for 600 ms. Example: with the last stamp at
     * 5000, a call at 5599 gives 599 < 600 and returns false; a call at 5600 returns true and
     * stamps 5600.
     */
    public static boolean isEnableClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 600) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * Same log with no extra info attached.
     */
    public static void addActionLog(View v, int currentIndex, String viewName) {
        addActionLog(v, currentIndex, viewName, null);
    }

    /**
     * The same click log with extraInfo (a JSON text, e.g. the channel type) attached; a null
     * extraInfo attaches nothing.
     */
    public static void addActionLog(View v, int currentIndex, String viewName, String extraInfo) {
        // A rejected call returns before reading user data or building a model, so nothing is
        // stored.
        if (!isEnableClick()) {
            return;
        }
        // Indexes other than the four chat screens, including CALL and SYSTEM_CALL, leave both key
        // and value as empty strings.
        String key = "", value = "";
        if (currentIndex == LIST_CHANNEL) {
            key = "list_chat";
            value = "Chat nội bộ";
        } else if (currentIndex == CHAT_DETAILS) {
            key = "chat_details";
            value = "Chat details";
        } else if (currentIndex == CHANNEL_DETAILS) {
            key = "info_chat";
            value = "Thông tin chat";
        } else if (currentIndex == ACTION_CHAT) {
            key = "action_chat";
            value = "Thao tác chat";
        }
        // The current user is parsed from JSON kept in preferences; only its user id goes into the
        // log.
        GchatUserDTO currentUser = new Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO.class);
        ActionLogModel actionLogModel = new ActionLogModel(currentUser.getUserId(), key, viewName, value);
        final PackageManager packageManager = v.getContext().getApplicationContext().getPackageManager();
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(v.getContext().getApplicationContext().getPackageName(), 0);
            // Written for every screen index, unlike the channel id just below.
            actionLogModel.setMenuId(sCurrentGroupId);
            if (currentIndex == CHAT_DETAILS) {
                actionLogModel.setChannelId(sCurrentChannelId);
            }
            // The login-type label is used here, not the package label used by onClick.
            String name = getAppName();
            actionLogModel.setAppName(name);
            actionLogModel.setAction("click");
            actionLogModel.setAppVersion(packageInfo.versionName);
            if (v instanceof TextView) {
                actionLogModel.setButtonName(((TextView) v).getText().toString());
            }
            actionLogModel.setCoordinateX((long) v.getX());
            actionLogModel.setCoordinateY((long) v.getY());
            actionLogModel.setDeviceOs("Android " + Build.VERSION.RELEASE);
            actionLogModel.setDeviceModel(Build.MANUFACTURER + " / " + Build.MODEL);
            actionLogModel.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));
            if (extraInfo != null) {
                actionLogModel.setExtraInfo(extraInfo);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LocalDatabaseCommon.getInstance().getActionLogModelImp().insertOrUpdateRx(actionLogModel, null);
    }

    /**
     * Logs a call event whose action is the given key instead of "click"; with no view, no button
     * name, coordinates or device model are recorded, and no screen key or menu id is set.
     */
    public static void addEventActionCallSystem(Context context, String key, String channelId, String messageId) {
        if (!isEnableClick()) {
            return;
        }

        GchatUserDTO currentUser = new Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO.class);
        String userIdResult = currentUser.getUserId();

        ActionLogModel actionLogModel = new ActionLogModel();

        actionLogModel.setUserId(userIdResult);

        // Ids that StringUtils.isEmpty treats as empty are left unset on the model.
        if (!StringUtils.isEmpty(channelId)){
            actionLogModel.setChannelId(channelId);
        }

        if (!StringUtils.isEmpty(messageId)){
            actionLogModel.setMessageId(messageId);
        }

        final PackageManager packageManager = context.getApplicationContext().getPackageManager();
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);

            String name = getAppName();

            actionLogModel.setAppName(name);
            actionLogModel.setAction(key);
            actionLogModel.setAppVersion(packageInfo.versionName);

            actionLogModel.setDeviceOs("Android " + Build.VERSION.RELEASE);
            actionLogModel.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LocalDatabaseCommon.getInstance().getActionLogModelImp().insertOrUpdateRx(actionLogModel, null);

    }

    /**
     * Uses the same screen mapping as addActionLog plus the two call screens. It takes a Context
     * instead of a view, so coordinates, button name and device model stay unset. Channel, message
     * and status are each set only when non-empty.
     */
    public static void addActionLogCall(
            Context context,
            int currentIndex,
            String viewName,
            String channelId,
            String messageId,
            String status
    ) {
        if (!isEnableClick()) {
            return;
        }
        String key = "", value = "";
        if (currentIndex == LIST_CHANNEL) {
            key = "list_chat";
            value = "Chat nội bộ";
        } else if (currentIndex == CHAT_DETAILS) {
            key = "chat_details";
            value = "Chat details";
        } else if (currentIndex == CHANNEL_DETAILS) {
            key = "info_chat";
            value = "Thông tin chat";
        } else if (currentIndex == ACTION_CHAT) {
            key = "action_chat";
            value = "Thao tác chat";
        } else if (currentIndex == CALL) {
            key = "full_call";
            value = "full Call";
        } else if (currentIndex == SYSTEM_CALL) {
            key = "system_call";
            value = "System Call";
        }
        GchatUserDTO currentUser = new Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO.class);
        ActionLogModel actionLogModel = new ActionLogModel(currentUser.getUserId(), key, viewName, value);

        if (!StringUtils.isEmpty(channelId)){
            actionLogModel.setChannelId(channelId);
        }
        if (!StringUtils.isEmpty(messageId)){
            actionLogModel.setMessageId(messageId);
        }

        if (!StringUtils.isEmpty(status)){
            actionLogModel.setStatus(status);
        }

        final PackageManager packageManager = context.getApplicationContext().getPackageManager();
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);

            String name = getAppName();

            actionLogModel.setAppName(name);
            actionLogModel.setAction("click");
            actionLogModel.setAppVersion(packageInfo.versionName);


            actionLogModel.setDeviceOs("Android " + Build.VERSION.RELEASE);
            actionLogModel.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LocalDatabaseCommon.getInstance().getActionLogModelImp().insertOrUpdateRx(actionLogModel, null);
    }


    /**
     * Fills a caller-built model the same way onClick fills its field. The debounce is claimed
     * before the null check, so a null model stores nothing yet still blocks other events for 600
     * ms.
     */
    public static void addActionLog(View v, ActionLogModel actionLog) {
        if (!isEnableClick()) {
            return;
        }
        if (actionLog != null) {
            final PackageManager packageManager = v.getContext().getApplicationContext().getPackageManager();
            try {
                final PackageInfo packageInfo = packageManager.getPackageInfo(v.getContext().getApplicationContext().getPackageName(), 0);
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(v.getContext().getApplicationContext().getPackageName(), 0);
                final String name = packageManager.getApplicationLabel(applicationInfo).toString();
                actionLog.setAppName(name + "Android");
                actionLog.setAction("click");
                actionLog.setAppVersion(packageInfo.versionName);
                if (v instanceof TextView) {
                    actionLog.setButtonName(((TextView) v).getText().toString());
                }
                actionLog.setCoordinateX((long) v.getX());
                actionLog.setCoordinateY((long) v.getY());
                actionLog.setDeviceOs("Android " + Build.VERSION.RELEASE);
                actionLog.setDeviceModel(Build.MANUFACTURER + " / " + Build.MODEL);
                actionLog.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            LocalDatabaseCommon.getInstance().getActionLogModelImp().insertOrUpdateRx(actionLog, null);
        }
    }

    /**
     * Context-only variant: coordinates are set to 0 because there is no view, and a null context
     * returns after the window has already been claimed, storing nothing.
     */
    public static void addActionLog(Context context, ActionLogModel actionLog) {
        if (!isEnableClick()) {
            return;
        }
        if (actionLog != null) {
            if (context == null) return;
            final PackageManager packageManager = context.getApplicationContext().getPackageManager();
            try {
                final PackageInfo packageInfo = packageManager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getApplicationContext().getPackageName(), 0);
                final String name = packageManager.getApplicationLabel(applicationInfo).toString();
                actionLog.setAppName(name + "Android");
                actionLog.setAction("click");
                actionLog.setAppVersion(packageInfo.versionName);
                actionLog.setCoordinateX((long) 0);
                actionLog.setCoordinateY((long) 0);
                actionLog.setDeviceOs("Android " + Build.VERSION.RELEASE);
                actionLog.setDeviceModel(Build.MANUFACTURER + " / " + Build.MODEL);
                actionLog.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            LocalDatabaseCommon.getInstance().getActionLogModelImp().insertOrUpdateRx(actionLog, null);
        }
    }
}

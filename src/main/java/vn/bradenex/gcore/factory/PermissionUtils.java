package vn.bradenex.gcore.factory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * Runtime permission checks and requests (the work is com.bradenex.utils.PermissionUtils'), and
 * the way to the location settings.
 */
public class PermissionUtils {

    public static boolean hasPermissions(Context context, String[] permissions) {
        return com.bradenex.utils.PermissionUtils.hasPermissions(context, permissions);
    }

    /** True when all are granted; otherwise asks the activity for the missing ones. */
    public static boolean hasPermissions(Context context, String[] permissions, int requestCode) {
        return com.bradenex.utils.PermissionUtils.hasPermissions(context, permissions, requestCode);
    }

    public static boolean isPermissionsGranted(int[] grantResults) {
        return com.bradenex.utils.PermissionUtils.isPermissionsGranted(null, grantResults);
    }

    public static void needRequestPermissions(Context context, Fragment fragment, String[] permissions, int requestCode) {
        com.bradenex.utils.PermissionUtils.needRequestPermissions(
                context instanceof Activity ? (Activity) context : null, fragment, permissions, requestCode);
    }

    /** Opens the location settings, where the user can turn the GPS on. */
    public static void requestGPSOn(Activity activity) {
        if (activity == null) return;
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}

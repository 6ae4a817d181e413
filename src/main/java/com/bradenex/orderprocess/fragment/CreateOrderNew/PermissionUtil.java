/*
 * Checks and requests Android runtime permissions. The two check methods read the current grant
 * state right away. requestPermission asks the user through the RuntimePermission library and
 * reports the outcome later through the IRequestPermissionListener callbacks.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bradenex.shopbase.callback.IRequestPermissionListener;
import com.bradenex.utils.ContextUtils;
import com.github.florent37.runtimepermission.PermissionResult;
import com.github.florent37.runtimepermission.RuntimePermission;
import com.github.florent37.runtimepermission.callbacks.PermissionListener;

import java.util.List;

public class PermissionUtil {

    /**
     * Returns true only when every listed permission is granted, and stops at the first one that
     * is missing. An empty argument list returns true without touching the context.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }

        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        // An invalid context counts as not granted, so hasPermissions also returns false for it
        // whenever at least one permission is named.
        if (!ContextUtils.isValidContext(context)) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The listener is called without a null check when the result arrives, so callers must pass
     * one.
     */
    public static void requestPermission(FragmentActivity activity, String[] permission, IRequestPermissionListener listener) {
        RuntimePermission.askPermission(activity)
                .request(permission)
                .ask(new PermissionListener() {
                    @Override
                    public void onAccepted(PermissionResult permissionResult, List<String> list) {
                        listener.requestComplete();
                    }

                    @Override
                    public void onDenied(PermissionResult permissionResult,  List<String> deniedPerment, List<String> permanentDeniedPerment) {
                        // The two checks run independently. If some permissions were denied
                        // permanently and others only once, requestForeverDenied fires first and
                        // then requestDenied.
                        if (permanentDeniedPerment.size() > 0){
                            listener.requestForeverDenied();
                        }
                        if (deniedPerment.size() > 0){
                            listener.requestDenied();
                        }
                    }
                });
    }

}

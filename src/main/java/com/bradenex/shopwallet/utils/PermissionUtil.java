/*
 * Checks and requests Android runtime permissions, including a storage helper that chooses the
 * permission by SDK level: READ_EXTERNAL_STORAGE on Android 10 (Q) and above,
 * WRITE_EXTERNAL_STORAGE below it. Checks go straight to ContextCompat and return at once.
 * Requests go through the RuntimePermission library for a FragmentActivity, which reports the
 * user's answer later through a PermissionListener. That answer is forwarded to the app's own
 * listener interfaces, so callers react in callbacks rather than from a return value.
 */
package com.bradenex.shopwallet.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bradenex.shopwallet.callback.IRequestExternalStorageListener;
import com.bradenex.shopwallet.callback.IRequestPermissionListener;
import com.github.florent37.runtimepermission.PermissionResult;
import com.github.florent37.runtimepermission.callbacks.PermissionListener;

import java.util.List;

import static com.github.florent37.runtimepermission.RuntimePermission.askPermission;

public class PermissionUtil {


    /**
     * Returns false at the first permission not granted; an empty array returns true.
     */
    public static boolean hasPermissions(@NonNull Context context,
                                         @NonNull String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission))
                return false;
        }
        return true;
    }

    public static boolean hasPermission(@NonNull Context context, String permission) {
        return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Must stay in step with requestExternalStoragePermission, which asks for the same permission
     * at the same SDK levels, or a granted request would still read as missing here.
     */
    public static boolean isExternalStoragePermission(@NonNull Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }


    }

    /**
     * The listener hears only success or a permanent denial; an ordinary denial, where the dialog
     * may be shown again, calls nothing, and the listener must be non-null by the time a result
     * arrives.
     */
    public static void requestExternalStoragePermission(@NonNull FragmentActivity activity, IRequestExternalStorageListener listener) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            askPermission(activity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .ask(new PermissionListener() {
                        @Override
                        public void onAccepted(PermissionResult result, List<String> grantedPermission) {
                            listener.requestComplete();
                        }

                        @Override
                        public void onDenied(PermissionResult result, List<String> deniedPermission, List<String> permanentlyDenied) {

                            // A plain denial falls through here without notifying the listener.
                            if (permanentlyDenied.size() > 0) {
                                listener.requestForeverDenied();
                            }
                        }
                    });
        } else {
            askPermission(activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .ask(new PermissionListener() {
                @Override
                public void onAccepted(PermissionResult result, List<String> grantedPermission) {
                    listener.requestComplete();
                }

                @Override
                public void onDenied(PermissionResult result, List<String> deniedPermission, List<String> permanentlyDenied) {

                    if (permanentlyDenied.size() > 0) {
                        listener.requestForeverDenied();
                    }
                }
            });
        }
    }


    /**
     * Unlike the storage request, both denial callbacks can fire for one result, permanent first,
     * when both lists are non-empty.
     */
    public static void requestPermission(@NonNull FragmentActivity activity, String[] permissions, IRequestPermissionListener listener) {
        askPermission(activity)
                .request(permissions)
                .ask(new PermissionListener() {
                    @Override
                    public void onAccepted(PermissionResult result, List<String> grantedPermission) {
                        listener.requestComplete();
                    }

                    @Override
                    public void onDenied(PermissionResult result, List<String> deniedPermission, List<String> permanentlyDenied) {

                        if (permanentlyDenied.size() > 0) {
                            listener.requestForeverDenied();
                        }

                        if (deniedPermission.size() > 0) {
                            listener.requestDenied();
                        }

                    }
                });
    }

}

/*
 * Checks and requests Android runtime permissions for storage and Bluetooth, and holds several
 * fixed permission groups, picking the storage permissions by API level. Checks read the grant
 * state through ActivityCompat or ContextCompat. Requests go through the RuntimePermission
 * library, whose accept and deny callbacks become calls on the app's listener interfaces or on a
 * Boolean callback. The permission lists are built lazily, once, from the running SDK level and
 * storage mode, and then reused. permissionStorages feeds both the storage check and the first
 * storage request.
 */
package com.bradenex.shopbase.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bradenex.shopbase.callback.IRequestExternalStorageListener
import com.bradenex.shopbase.callback.IRequestPermissionListener
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener

object PermissionUtil {

    @JvmStatic
    fun isExternalStoragePermission(context: Context?): Boolean {
        // Returns true only if context is non-null and every entry of permissionStorages is
        // granted. A null context makes each test false, and since the list is never empty, the
        // result is then false. On API 33, for example, both the image and the video read
        // permissions must be granted.
        if (PermissionUtil.permissionStorages.all {
                context != null && ActivityCompat.checkSelfPermission(
                    context, it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            return true
        }
        return false
    }

    /**
     * Built on first access and then cached for the life of the process. API 33 (TIRAMISU) and up
     * uses the media-specific read permissions. API 29 and up with scoped storage uses
     * READ_EXTERNAL_STORAGE. Older devices, and API 29+ apps still in legacy storage mode, use
     * WRITE_EXTERNAL_STORAGE.
     */
    val permissionStorages: List<String> by lazy {
        when {
            SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            )
            // The SDK test comes first so that short-circuit evaluation keeps
            // Environment.isExternalStorageLegacy, which exists only from API 29, from being
            // called on older devices.
            SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy() -> arrayListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            else -> arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // An empty array yields true, since all() holds vacuously.
        return permissions.all { hasPermission(context, it) }
    }

    private fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun requestPermission(
        activity: FragmentActivity,
        permissions: Array<String>,
        listener: IRequestPermissionListener
    ) {
        RuntimePermission.askPermission(activity).request(*permissions)
            .ask(object : PermissionListener {
                // Called when the library reports the request as accepted.
                override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
                    listener.requestComplete()
                }

                override fun onDenied(
                    permissionResult: PermissionResult, denied: List<String>, foreverDenied: List<String>
                ) {
                    // Both branches can run. When some permissions are denied permanently and
                    // others only this time, requestForeverDenied is called before requestDenied.
                    if (foreverDenied.isNotEmpty()) {
                        listener.requestForeverDenied()
                    }
                    if (denied.isNotEmpty()) {
                        listener.requestDenied()
                    }
                }
            })
    }

    fun requestBluetoothPermission(activity: FragmentActivity, result: (Boolean) -> Unit) {
        // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S). Below that, the callback
        // gets true without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // When the permission is already granted, true is reported without making a request.
            if (hasPermissions(activity, arrayOf(Manifest.permission.BLUETOOTH_CONNECT))) {
                result.invoke(true)
            } else {
                requestPermission(
                    activity,
                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                    object : IRequestPermissionListener {
                        override fun requestComplete() {
                            result.invoke(true)
                        }

                        // A temporary denial and a permanent denial both map to false.
                        override fun requestDenied() {
                            result.invoke(false)
                        }

                        override fun requestForeverDenied() {
                            result.invoke(false)
                        }
                    })
            }
        } else {
            result.invoke(true)
        }
    }

    @JvmStatic
    fun requestExternalStoragePermission(
        activity: FragmentActivity?, listener: IRequestExternalStorageListener
    ) {
        // Uses the level-dependent permissionStorages list. Only a permanent denial is reported to
        // the listener; an ordinary denial leads to no listener call.
        RuntimePermission.askPermission(activity).request(permissionStorages)
            .ask(object : PermissionListener {
                override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
                    listener.requestComplete()
                }

                override fun onDenied(
                    permissionResult: PermissionResult, denied: List<String>, foreverDenied: List<String>
                ) {
                    if (foreverDenied.isNotEmpty()) {
                        listener.requestForeverDenied()
                    }
                }
            })
    }

    /**
     * This overload is chosen by listener type. Unlike the one above, it ignores the API 33 media
     * permissions and the legacy-storage flag. It asks for READ_EXTERNAL_STORAGE on API 29+ and
     * WRITE_EXTERNAL_STORAGE below that.
     */
    @JvmStatic
    fun requestExternalStoragePermission(
        activity: FragmentActivity?, listener: IRequestPermissionListener
    ) {
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            RuntimePermission.askPermission(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .ask(object : PermissionListener {
                    override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
                        listener.requestComplete()
                    }

                    override fun onDenied(
                        permissionResult: PermissionResult, denied: List<String>, foreverDenied: List<String>
                    ) {
                        // As in the other overload, only a permanent denial reaches the listener.
                        if (foreverDenied.isNotEmpty()) {
                            listener.requestForeverDenied()
                        }
                    }
                })
        } else {
            RuntimePermission.askPermission(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .ask(object : PermissionListener {
                    override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
                        listener.requestComplete()
                    }

                    override fun onDenied(
                        permissionResult: PermissionResult, denied: List<String>, foreverDenied: List<String>
                    ) {
                        if (foreverDenied.isNotEmpty()) {
                            listener.requestForeverDenied()
                        }
                    }
                })
        }
    }

    /**
     * Fixed permission groups, each created lazily once; none of them depends on the SDK level.
     */
    val permissionCamera: List<String> by lazy {
        arrayListOf(Manifest.permission.CAMERA)
    }

    val permissionContacts: List<String> by lazy {
        arrayListOf(Manifest.permission.READ_CONTACTS)
    }

    val permissionCalendar: List<String> by lazy {
        arrayListOf(Manifest.permission.WRITE_CALENDAR)
    }

    val permissionLocation: List<String> by lazy {
        arrayListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    /**
     * Follows the same API-level rules as permissionStorages, with CAMERA added first, so that
     * camera and storage access can be requested together.
     */
    val permissionCameraAndStorages: List<String> by lazy {
        when {
            SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy() -> arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            else -> arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }
}

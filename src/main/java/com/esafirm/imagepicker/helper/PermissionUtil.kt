/*
 * Checks and requests Android runtime permissions, mainly the storage permissions the image picker
 * needs. The storage permission list is built once, lazily, from the device's SDK level and
 * storage mode. Both the storage check and the storage request use that same list. Requests go
 * through the RuntimePermission library, and its accepted or denied result is passed on to the
 * caller's listener.
 */
package com.esafirm.imagepicker.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.esafirm.imagepicker.listeners.IRequestExternalStorageListener
import com.esafirm.imagepicker.listeners.IRequestPermissionListener
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener

object PermissionUtil {
  /**
   * Stops at the first missing permission, and an empty array yields true.
   */
  fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
    for (permission in permissions) {
      if (!hasPermission(context, permission)) {
        return false
      }
    }
    return true
  }

  fun hasPermission(context: Context?, permission: String?): Boolean {
    // A null context or permission throws a NullPointerException here because of the non-null
    // assertions.
    return ContextCompat.checkSelfPermission(context!!, permission!!) == PackageManager.PERMISSION_GRANTED
  }

  @JvmStatic
  fun isExternalStoragePermission(context: Context?): Boolean {
    // Unlike hasPermission, a null context returns false instead of throwing.
    for (permission in permissions) {
      if (context == null || ActivityCompat.checkSelfPermission(
          context,
          permission
        ) != PackageManager.PERMISSION_GRANTED
      ) {
        return false
      }
    }
    return true
  }

  @JvmStatic
  fun getStoragePermission(): List<String> {
    return permissions
  }

  /**
   * Computed on first access and reused from then on, so a device gets one fixed list. Example:
   * API 33 or higher gives READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, while API 29 with scoped
   * storage gives only READ_EXTERNAL_STORAGE.
   */
  private val permissions: List<String> by lazy {
    val permissions = ArrayList<String>()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
      permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
      permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    } else {
      permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    permissions
  }

  @JvmStatic
  fun requestExternalStoragePermission(activity: FragmentActivity?, listener: IRequestExternalStorageListener) {
    RuntimePermission.askPermission(activity)
      .request(permissions)
      .ask(object : PermissionListener {
        override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
          listener.requestComplete()
        }

        override fun onDenied(
          permissionResult: PermissionResult,
          denied: List<String>,
          foreverDenied: List<String>
        ) {
          // Only permanent denial reaches the listener, so a plain denial produces no callback.
          if (!foreverDenied.isEmpty()) {
            listener.requestForeverDenied()
          }
        }

      })
  }

  @JvmStatic
  fun requestPermission(activity: FragmentActivity?, permissions: List<String>, listener: IRequestPermissionListener) {
    RuntimePermission.askPermission(activity)
      .request(permissions)
      .ask(object : PermissionListener {
        override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
          listener.requestComplete()
        }

        override fun onDenied(
          permissionResult: PermissionResult,
          denied: List<String>,
          foreverDenied: List<String>
        ) {
          // Both callbacks can fire for one result when both lists are non-empty.
          if (!foreverDenied.isEmpty()) {
            listener.requestForeverDenied()
          }
          if (!denied.isEmpty()) {
            listener.requestDenied()
          }
        }

      })
  }
}

/*
 * Chooses the gallery permissions to request by platform level. From TIRAMISU on, it asks for
 * media images, media video and camera. From Q on, when storage is not legacy, it asks to read
 * external storage. Otherwise it asks to write external storage.
 */
package com.bradenex.ghtk1001.ui.createpost

import android.os.Build
import android.os.Environment

internal object CreatePostGalleryPermissions : () -> List<String> {
    override fun invoke() = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.CAMERA,
        )
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy() ->
            listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

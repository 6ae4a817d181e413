package com.bradenex.ghtk1001.ui.postdetail

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * Opens the system picker for images from the gallery and hands back the picked image's uri as a
 * string (null when the picker is closed without a pick); with isMultipleSelect each picked image
 * is handed back in turn. The launcher is registered for this one pick and unregistered on its
 * result.
 */
fun FragmentActivity.openGalleryMedia(isMultipleSelect: Boolean = false, onResult: (String?) -> Unit) {
    val key = "open_gallery_media_" + System.nanoTime()
    if (isMultipleSelect) {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) { uris ->
            launcher?.unregister()
            if (uris.isEmpty()) onResult(null) else uris.forEach { onResult(it.toString()) }
        }
        launcher.launch("image/*")
    } else {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activityResultRegistry.register(key, ActivityResultContracts.GetContent()) { uri ->
            launcher?.unregister()
            onResult(uri?.toString())
        }
        launcher.launch("image/*")
    }
}

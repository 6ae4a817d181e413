/*
 * Lets a ComponentActivity get media Uris as a Flow<List<Uri>>, either from a camera capture or
 * from a gallery pick. pickMedia picks camera or gallery, fixed by config or asked through a
 * single-choice dialog, then hands off to pickCameraFlow or pickGalleryFlow. The camera path waits
 * for a permission grant before capturing. The gallery path chooses single or multiple selection
 * the same way. The dialogs and pickers run inside flow builders, so each collection shows them
 * again, one step after another.
 */
package com.bradenex.internal.gpicker.media

import android.Manifest
import android.net.Uri
import androidx.activity.ComponentActivity
import com.bradenex.internal.gactivityresult.pickMultipleMedia
import com.bradenex.internal.gactivityresult.pickMultipleMediaByMimeType
import com.bradenex.internal.gactivityresult.pickSingeMedia
import com.bradenex.internal.gactivityresult.takePicture
import com.bradenex.internal.gpermission.PermissionRequestConfig
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.internal.gui.dialog.showMaterialSingleChoiceSelectionDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

public fun ComponentActivity.pickMedia(
    permissionRequestConfig: PermissionRequestConfig = createPermissionRequestConfig(
        permissions = listOf(Manifest.permission.CAMERA)
    ),
    config: PickerConfig = PickerConfig(),
    cancelPermissionCallback: (() -> Unit)? = null
): Flow<List<Uri>> {
    val configFlow = flowOf(config)

    // configFlow emits its one value once, so the dialog appears once per collection; the lambda
    // reads config directly, which is the same object.
    val pickerTypeFlow: Flow<PickerType> = flow {
        configFlow.collect {
            emit(
                if (config.isOnlyGalleryMode) PickerType.GALLERY
                else {
                    val title = showMaterialSingleChoiceSelectionDialog(
                        config.options.toTypedArray()
                    )
                    // Only a returned title equal to CAMERA's title selects the camera; any other
                    // result maps to GALLERY.
                    when(title) {
                        PickerType.CAMERA.title -> PickerType.CAMERA
                        else -> PickerType.GALLERY
                    }
                }
            )
        }
    }

    // transformLatest would cancel an unfinished inner flow if a newer type arrived; with one
    // emission, the result is simply the chosen flow's lists.
    return pickerTypeFlow.transformLatest {
        emitAll(
            when(it) {
                PickerType.CAMERA -> pickCameraFlow(permissionRequestConfig, config, cancelPermissionCallback)
                else -> pickGalleryFlow(config)
            }
        )
    }
}

public fun ComponentActivity.pickCameraFlow(
    permissionRequestConfig: PermissionRequestConfig = createPermissionRequestConfig(
        permissions = listOf(Manifest.permission.CAMERA)
    ),
    config: PickerConfig = PickerConfig(),
    cancelCallback: (() -> Unit)? = null
): Flow<List<Uri>> {
    // The result of requestPermissionsIfNeeded is a flow of Booleans that permissionGrantedFlow
    // filters below.
    val requestPermissionFlow = requestPermissionsIfNeeded(permissionRequestConfig = permissionRequestConfig)
    // Only granted results pass through; a denial triggers the cancel callback instead.
    val permissionGrantedFlow = flow {
        requestPermissionFlow.collect {
            if (!it) {
                cancelCallback?.invoke()
            }
            if (it) emit(it)
        }
    }

    return flow {
        // Each granted result starts one capture. The single Uri is wrapped in a list so camera
        // and gallery share the List<Uri> type; a cancelled capture gives an empty list.
        permissionGrantedFlow.collect{
            emit(
                listOfNotNull(
                    if (config.captureFile == null) takePicture()
                    else takePicture(config.captureFile!!)
                )
            )
        }
    }
}

public fun ComponentActivity.pickGalleryFlow(config: PickerConfig = PickerConfig()): Flow<List<Uri>> {
    val configFlow = flowOf(config)

    val pickerModeFlow: Flow<PickerMode> = flow {
        configFlow.collect {
            emit(
                if (!config.isShowChoosePickerMode) {
                    if (config.isSingleFile) PickerMode.SINGLE
                    else PickerMode.MULTIPLE
                } else {
                    val title = showMaterialSingleChoiceSelectionDialog(
                        config.modes.toTypedArray()
                    )
                    // Any title other than SINGLE's falls back to MULTIPLE.
                    when (title) {
                        PickerMode.SINGLE.title -> PickerMode.SINGLE
                        else -> PickerMode.MULTIPLE
                    }
                }
            )
        }
    }

    return flow {
        pickerModeFlow.collect{
            emit(
                when(it) {
                    // A single pick that returns null becomes an empty list, matching the camera
                    // path.
                    PickerMode.SINGLE -> listOfNotNull(pickSingeMedia())
                    else -> {
                        // A non-null mineType limits the multiple picker to that type; both
                        // branches cap the count at config.limit and drop null entries.
                        if (config.mineType != null) {
                            pickMultipleMediaByMimeType(
                                mimeType = config.mineType!!,
                                maxItems = config.limit
                            ).filterNotNull()
                        } else {
                            pickMultipleMedia(
                                maxItems = config.limit
                            ).filterNotNull()
                        }
                    }
                }
            )
        }
    }
}

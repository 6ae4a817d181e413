package com.example.gchat.internalchat.camera

import android.hardware.Camera
import android.view.Display
import android.view.Surface

/**
 * Opens a camera by id and works out how far its preview must turn to stand upright on the
 * display.
 */
object CameraUtil {

    /** The camera, or null when it is missing or held by another app. */
    fun getInstanceCamera(cameraId: Int): Camera? {
        return try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            null
        }
    }

    /** Degrees (0, 90, 180 or 270) for Camera.setDisplayOrientation; a front camera is mirrored. */
    fun orientationCamera(display: Display?, cameraId: Int): Float {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val degrees = when (display?.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val result = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
        return result.toFloat()
    }
}

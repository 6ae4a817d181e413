/*
 * Stand-in for CameraX's camera-camera2 interop (androidx.camera:camera-camera2), which no registry
 * this build reaches serves: only the members the project calls. Without a camera device no
 * characteristic is known, except which way the lens faces.
 */
package androidx.camera.camera2.interop

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.NoDeviceCamera

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalCamera2Interop

class Camera2CameraInfo private constructor(private val cameraInfo: CameraInfo) {
    @Suppress("UNCHECKED_CAST")
    fun <T> getCameraCharacteristic(key: CameraCharacteristics.Key<T>): T? {
        val camera = cameraInfo as? NoDeviceCamera ?: return null
        if (key == CameraCharacteristics.LENS_FACING) {
            return (if (camera.lensFacing == CameraSelector.LENS_FACING_BACK) CameraCharacteristics.LENS_FACING_BACK
            else CameraCharacteristics.LENS_FACING_FRONT) as T
        }
        return null
    }

    companion object {
        @JvmStatic
        fun from(cameraInfo: CameraInfo) = Camera2CameraInfo(cameraInfo)
    }
}

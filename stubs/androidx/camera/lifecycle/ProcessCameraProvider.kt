/*
 * Stand-in for CameraX's camera-lifecycle (androidx.camera:camera-lifecycle), which no registry this
 * build reaches serves: only the members the project calls. This device reports no camera; binding
 * use cases gives a camera that delivers no frames.
 */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.NoDeviceCamera
import androidx.camera.core.UseCaseGroup
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCaseGroup>()

    val availableCameraInfos: List<CameraInfo>
        get() = emptyList()

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, useCaseGroup: UseCaseGroup): Camera {
        bound.add(useCaseGroup)
        return NoDeviceCamera(cameraSelector.lensFacing)
    }

    fun unbindAll() {
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(instance) }
    }
}

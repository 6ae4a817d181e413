/*
 * Stand-in for CameraX's camera-core (androidx.camera:camera-core), which no registry this build reaches
 * serves: only the members the project calls. There is no camera device behind it: a bound camera
 * delivers no frames, focusing reports no success and a capture ends in ImageCaptureException.
 */
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size
import android.view.Surface
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import androidx.camera.core.resolutionselector.ResolutionSelector

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGetImage

internal fun <T> immediateFuture(value: T): ListenableFuture<T> = ResolvableFuture.create<T>().apply { set(value) }

interface CameraInfo {
    val zoomState: LiveData<ZoomState>
    fun isFocusMeteringSupported(action: FocusMeteringAction): Boolean
}

interface ZoomState {
    val zoomRatio: Float
}

class FocusMeteringResult(val isFocusSuccessful: Boolean)

interface CameraControl {
    fun enableTorch(torch: Boolean): ListenableFuture<Void?>
    fun setZoomRatio(ratio: Float): ListenableFuture<Void?>
    fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult>
}

interface Camera {
    val cameraInfo: CameraInfo
    val cameraControl: CameraControl
}

/** A camera with nothing behind it: no zoom, no focus, no torch. */
class NoDeviceCamera(val lensFacing: Int) : Camera, CameraInfo, CameraControl {
    override val cameraInfo: CameraInfo get() = this
    override val cameraControl: CameraControl get() = this
    override val zoomState: LiveData<ZoomState> = MutableLiveData(object : ZoomState {
        override val zoomRatio = 1f
    })
    override fun isFocusMeteringSupported(action: FocusMeteringAction) = false
    override fun enableTorch(torch: Boolean): ListenableFuture<Void?> = immediateFuture(null)
    override fun setZoomRatio(ratio: Float): ListenableFuture<Void?> = immediateFuture(null)
    override fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
        immediateFuture(FocusMeteringResult(false))
}

class CameraSelector private constructor(val lensFacing: Int) {
    /**
     * Only NoDeviceCamera entries can match here, so any other CameraInfo is dropped; CameraX
     * compares the lens facing of every camera info it is given.
     */
    fun filter(cameraInfos: List<CameraInfo>): List<CameraInfo> =
        cameraInfos.filter { (it as? NoDeviceCamera)?.lensFacing == lensFacing }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

class DynamicRange private constructor() {
    companion object {
        @JvmField val SDR = DynamicRange()
    }
}

open class MeteringPoint(x: Float, y: Float)

open class MeteringPointFactory {
    /**
     * The coordinates pass through unconverted and MeteringPoint keeps neither of them, whereas
     * the CameraX factory maps them into the normalized space the camera meters in.
     */
    fun createPoint(x: Float, y: Float): MeteringPoint = MeteringPoint(x, y)
}

class FocusMeteringAction private constructor(point: MeteringPoint, mode: Int) {
    class Builder(private val point: MeteringPoint, private val mode: Int = FLAG_AF or FLAG_AE or FLAG_AWB) {
        fun build() = FocusMeteringAction(point, mode)
    }

    companion object {
        const val FLAG_AF = 1
        const val FLAG_AE = 2
        const val FLAG_AWB = 4
    }
}

class ViewPort(aspectRatio: android.util.Rational, rotation: Int)

abstract class UseCase {
    var targetRotation: Int = Surface.ROTATION_0
}

class UseCaseGroup private constructor(val useCases: List<UseCase>, viewPort: ViewPort?) {
    class Builder {
        private val useCases = mutableListOf<UseCase>()
        private var viewPort: ViewPort? = null
        fun addUseCase(useCase: UseCase) = apply { useCases.add(useCase) }
        fun setViewPort(viewPort: ViewPort) = apply { this.viewPort = viewPort }
        fun build() = UseCaseGroup(useCases.toList(), viewPort)
    }
}

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    /** With no camera no frame reaches the provider. */
    fun setSurfaceProvider(provider: SurfaceProvider?) {}

    class Builder {
        private var rotation = Surface.ROTATION_0
        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }
        /**
         * The resolution selector and target resolution are ignored here, while CameraX uses them
         * to choose the preview size.
         */
        fun setResolutionSelector(selector: ResolutionSelector) = this
        fun setTargetResolution(resolution: Size) = this
        fun build() = Preview().also { it.targetRotation = rotation }
    }
}

interface ImageInfo {
    val rotationDegrees: Int
}

interface ImageProxy : AutoCloseable {
    interface PlaneProxy {
        val buffer: ByteBuffer
    }

    val planes: Array<PlaneProxy>
    val imageInfo: ImageInfo
    fun toBitmap(): Bitmap
    override fun close()
}

class ImageAnalysis private constructor() : UseCase() {
    @Retention(AnnotationRetention.SOURCE)
    annotation class BackpressureStrategy

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var analyzer: Analyzer? = null

    /** Frames would go to the analyzer; with no camera none arrive. */
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
    }

    class Builder {
        /**
         * Each of these settings is ignored here, whereas CameraX applies the format, resolution,
         * executor and backpressure strategy to the analysis.
         */
        fun setOutputImageFormat(format: Int) = this
        fun setTargetResolution(resolution: Size) = this
        fun setResolutionSelector(selector: ResolutionSelector) = this
        fun setBackgroundExecutor(executor: Executor) = this
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1
    }
}

/**
 * The error code is not kept, unlike CameraX, whose exception returns it from
 * getImageCaptureError.
 */
class ImageCaptureException(imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

class ImageCapture private constructor(private val ioExecutor: Executor?) : UseCase() {
    @Retention(AnnotationRetention.SOURCE)
    annotation class CaptureMode

    @Retention(AnnotationRetention.SOURCE)
    annotation class FlashMode

    class OutputFileOptions private constructor(file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: android.net.Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) {}
        open fun onError(exception: ImageCaptureException) {}
    }

    /** No camera is bound to take the picture: the callback hears of the error on [executor]. */
    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute { callback.onError(noCamera()) }
    }

    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        executor.execute { callback.onError(noCamera()) }
    }

    class Builder {
        private var ioExecutor: Executor? = null
        /**
         * Capture mode, flash mode, buffer format and resolution are ignored here, while CameraX
         * applies them to each capture.
         */
        fun setCaptureMode(mode: Int) = this
        fun setFlashMode(mode: Int) = this
        fun setIoExecutor(executor: Executor) = apply { ioExecutor = executor }
        fun setBufferFormat(format: Int) = this
        fun setTargetResolution(resolution: Size) = this
        fun setResolutionSelector(selector: ResolutionSelector) = this
        fun build() = ImageCapture(ioExecutor)
    }

    companion object {
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_OFF = 2
        const val ERROR_CAMERA_CLOSED = 3

        @JvmStatic
        fun noCamera() = ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera is available", null)
    }
}

/*
 * Stand-in for CameraX's camera-video (androidx.camera:camera-video), which no registry this build
 * reaches serves: only the members the project calls. Without a camera a recording starts and ends
 * at once with a Finalize event that carries the output's address and an error.
 */
package androidx.camera.video

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import androidx.camera.core.CameraInfo
import androidx.camera.core.DynamicRange
import androidx.camera.core.UseCase
import androidx.core.util.Consumer
import java.io.File
import java.util.concurrent.Executor

class Quality private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val SD = Quality("SD")
        @JvmField val HD = Quality("HD")
        @JvmField val FHD = Quality("FHD")
        @JvmField val UHD = Quality("UHD")
        @JvmField val HIGHEST = Quality("HIGHEST")
    }
}

/**
 * The quality is not kept, so every selector is alike here; CameraX records at the quality a
 * selector names.
 */
class QualitySelector private constructor(quality: Quality) {
    companion object {
        @JvmStatic
        fun from(quality: Quality) = QualitySelector(quality)

        /** The older form of Recorder.getVideoCapabilities(cameraInfo).getSupportedQualities. */
        @JvmStatic
        fun getSupportedQualities(cameraInfo: CameraInfo): List<Quality> =
            Recorder.getVideoCapabilities(cameraInfo).getSupportedQualities(DynamicRange.SDR)
    }
}

abstract class OutputOptions internal constructor() {
    internal abstract val outputUri: Uri
}

class FileOutputOptions private constructor(private val file: File) : OutputOptions() {
    override val outputUri: Uri get() = Uri.fromFile(file)

    class Builder(private val file: File) {
        fun build() = FileOutputOptions(file)
    }
}

class FileDescriptorOutputOptions private constructor() : OutputOptions() {
    override val outputUri: Uri get() = Uri.EMPTY
}

class MediaStoreOutputOptions private constructor(
    contentResolver: ContentResolver,
    collectionUri: Uri,
    contentValues: ContentValues
) : OutputOptions() {
    override val outputUri: Uri get() = Uri.EMPTY

    class Builder(private val contentResolver: ContentResolver, private val collectionUri: Uri) {
        private var contentValues = ContentValues()
        fun setContentValues(contentValues: ContentValues) = apply { this.contentValues = contentValues }
        fun build() = MediaStoreOutputOptions(contentResolver, collectionUri, contentValues)
    }
}

class OutputResults(val outputUri: Uri)

open class VideoRecordEvent internal constructor() {
    /**
     * The error code is dropped, unlike CameraX, where the event reports it through getError; the
     * only event sent here carries ERROR_SOURCE_INACTIVE.
     */
    class Finalize internal constructor(val outputResults: OutputResults, error: Int) : VideoRecordEvent()

    companion object {
        const val ERROR_SOURCE_INACTIVE = 4
    }
}

class Recording internal constructor() : AutoCloseable {
    /**
     * These do nothing because the Finalize event was already sent at start; in CameraX, stop ends
     * a live recording and leads to Finalize.
     */
    fun stop() {}
    fun pause() {}
    fun resume() {}
    override fun close() = stop()
}

class PendingRecording internal constructor(private val outputOptions: OutputOptions) {
    fun withAudioEnabled() = this

    fun start(listenerExecutor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
        listenerExecutor.execute {
            listener.accept(VideoRecordEvent.Finalize(OutputResults(outputOptions.outputUri), VideoRecordEvent.ERROR_SOURCE_INACTIVE))
        }
        return Recording()
    }
}

interface VideoCapabilities {
    val supportedDynamicRanges: Set<DynamicRange>
    fun getSupportedQualities(dynamicRange: DynamicRange): List<Quality>
}

interface VideoOutput

/**
 * The executor and quality selector are not kept, so they change nothing here.
 */
class Recorder private constructor(executor: Executor?, qualitySelector: QualitySelector?) : VideoOutput {
    fun prepareRecording(context: Context, outputOptions: FileOutputOptions) = PendingRecording(outputOptions)
    fun prepareRecording(context: Context, outputOptions: MediaStoreOutputOptions) = PendingRecording(outputOptions)
    fun prepareRecording(context: Context, outputOptions: FileDescriptorOutputOptions) = PendingRecording(outputOptions)

    class Builder {
        private var executor: Executor? = null
        private var qualitySelector: QualitySelector? = null
        fun setExecutor(executor: Executor) = apply { this.executor = executor }
        fun setQualitySelector(qualitySelector: QualitySelector) = apply { this.qualitySelector = qualitySelector }
        fun build() = Recorder(executor, qualitySelector)
    }

    companion object {
        /** A camera without a device records nothing but standard range SD. */
        @JvmStatic
        fun getVideoCapabilities(cameraInfo: CameraInfo): VideoCapabilities = object : VideoCapabilities {
            override val supportedDynamicRanges = setOf(DynamicRange.SDR)
            override fun getSupportedQualities(dynamicRange: DynamicRange) = listOf(Quality.SD)
        }
    }
}

class VideoCapture<T : VideoOutput> private constructor(val output: T) : UseCase() {
    companion object {
        @JvmStatic
        fun <T : VideoOutput> withOutput(videoOutput: T) = VideoCapture(videoOutput)
    }
}

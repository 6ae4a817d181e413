/*
 * Stand-in for CameraX's ML Kit bridge (androidx.camera:camera-mlkit-vision), which no registry this
 * build reaches serves: only the members the project calls. Each frame goes through every detector
 * and the consumer gets their results together.
 */
package androidx.camera.mlkit.vision

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>
) : ImageAnalysis.Analyzer {

    class Result(private val values: Map<Detector<*>, Any?>) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?
    }

    override fun analyze(image: ImageProxy) {
        // a detector that fails has no value
        val values = detectors.associateWith { detector ->
            runCatching { Tasks.await(detector.process(image.toBitmap(), image.imageInfo.rotationDegrees)) }.getOrNull()
        }
        image.close()
        executor.execute { consumer.accept(Result(values)) }
    }
}

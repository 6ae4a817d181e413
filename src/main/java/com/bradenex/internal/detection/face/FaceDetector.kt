/*
 * Wraps the ML Kit face client in the suspending IDetect contract. The client is built once from
 * the config's options. detect turns its asynchronous Task into one Result: found faces are paired
 * with the config in a FaceResult, and errors become failures. stop closes the client.
 */
package com.bradenex.internal.detection.face

import android.graphics.Bitmap
import android.util.Log
import com.bradenex.internal.detection.IDetect
import com.google.mlkit.vision.face.FaceDetection
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FaceDetector(private val config: FaceDetectorConfig = FaceDetectorConfig()) : IDetect<Bitmap, FaceResult> {
    private val detector =
        FaceDetection.getClient(
            createFaceDetectorConfig(config)
        )

    override suspend fun detect(
        input: Bitmap
    ): Result<FaceResult> = suspendCancellableCoroutine {

        // Exceptions thrown while submitting the task, rather than reported through it, are logged
        // and resumed as a failure, so callers get a Result instead of an exception.
        try {
            detector.process(input, 0)
                .addOnSuccessListener { result ->
                    it.resume(Result.success(FaceResult(result, config)))
                }
                .addOnFailureListener { result ->
                    it.resume(Result.failure(result))
                }
                // A cancelled task yields an empty result rather than a failure
                .addOnCanceledListener {
                    it.resume(Result.success(FaceResult(emptyList())))
                }

        } catch (e: Exception) {

            Log.e("face-detectorError", e.stackTraceToString())
            it.resume(Result.failure(e))

        }

    }
    /**
     * The client is created only once per instance, so detect should not be called after this.
     */
    override fun stop() {
        detector.close()
    }
}

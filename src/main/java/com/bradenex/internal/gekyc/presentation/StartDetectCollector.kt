/*
 * Turns each Boolean start signal into a camera configuration. It sets isLoading and installs a
 * new FaceDetector. On API level N and above, it runs the fragment's camera-and-detect task on
 * Dispatchers.Default, then emits a back-camera image-analysis config.
 */
package com.bradenex.internal.gekyc.presentation

import android.os.Build
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import com.bradenex.internal.detection.analyzer.EKycAnalyzer
import com.bradenex.internal.detection.face.FaceDetector
import com.bradenex.internal.gcamera.CameraConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class StartDetectCollector(
    private val collector: FlowCollector<CameraConfig>,
    private val fragment: CaptureStaffFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(start: Boolean) {
        fragment.isLoading.value = true
        fragment.faceDetector = FaceDetector()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // withContext suspends until startCameraAndDetectTask returns, so the config is
            // emitted only afterwards; below N the task is skipped and the config is emitted at
            // once.
            withContext(Dispatchers.Default) { fragment.startCameraAndDetectTask() }
        }
        collector.emit(
            CameraConfig(
                cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
                isImageCaptureEnabled = false,
                isImageAnalysisEnabled = true,
                imageAnalysisTargetSize = Size(fragment.getTargetSize(), fragment.getTargetSize()),
                analyzer = EKycAnalyzer(),
                aspectRatioStrategy = AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY
            )
        )
    }
}

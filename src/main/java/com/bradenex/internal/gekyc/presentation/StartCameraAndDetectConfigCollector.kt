/*
 * Acts as the middle stage of the camera-start chain. For each Boolean received, whose value is
 * ignored, it turns loading on, creates the fragment's detectors and emits a CameraConfig for the
 * front camera with image analysis enabled.
 */
package com.bradenex.internal.gekyc.presentation

import android.os.Build
import android.util.Size
import androidx.camera.core.CameraSelector
import com.bradenex.internal.detection.analyzer.EKycAnalyzer
import com.bradenex.internal.detection.blur.BlurDetector
import com.bradenex.internal.detection.face.FaceDetector
import com.bradenex.internal.detection.liveness.LiveDetector
import com.bradenex.internal.detection.wear.WearDetector
import com.bradenex.internal.gcamera.CameraConfig
import kotlinx.coroutines.flow.FlowCollector

internal class StartCameraAndDetectConfigCollector(
    private val collector: FlowCollector<CameraConfig>,
    private val fragment: FaceKycStepOneFragment
) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.isLoading.value = true
        fragment.faceDetector = FaceDetector()
        // The liveness, blur and wear detectors are created only on API 24 and above; on older
        // devices these fragment fields keep their previous values. Each detector is null when its
        // flag on identity is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fragment.liveDetector =
                if (fragment.identity.checkLive) LiveDetector(fragment.requireContext()) else null
            fragment.blurDetector = if (fragment.identity.checkBlur) BlurDetector() else null
            fragment.wearDetector =
                if (fragment.identity.checkMaskGlass) WearDetector(fragment.requireContext()) else null
        }
        val analyzer = EKycAnalyzer()
        val cameraConfig = CameraConfig(
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA,
            isImageAnalysisEnabled = true,
            imageAnalysisTargetSize = Size(fragment.getTargetSize(), fragment.getTargetSize()),
            analyzer = analyzer
        )
        collector.emit(cameraConfig)

    }

}

package com.bradenex.internal.detection.analyzer

import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.bradenex.internal.ggraphic.rotate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private val latestBitmap = MutableStateFlow<Bitmap?>(null)

/** The last camera frame the analyzer turned upright, read by the eKYC detectors; null when none. */
val inputBitmap: StateFlow<Bitmap?> = latestBitmap

/** Drops the last frame, so no stale bitmap reaches the detectors once the camera stops. */
fun resetInputBitmap() {
    latestBitmap.value = null
}

/** Publishes every analysed camera frame to [inputBitmap]. */
class EKycAnalyzer : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.use {
            latestBitmap.value = it.toBitmap().rotate(it.imageInfo.rotationDegrees)
        }
    }
}

/*
 * Settings for one face detector: ML Kit option values, plus a threshold that FaceDetector passes
 * on to FaceResult.
 */
package com.bradenex.internal.detection.face

import com.google.mlkit.vision.face.FaceDetectorOptions.CLASSIFICATION_MODE_ALL
import com.google.mlkit.vision.face.FaceDetectorOptions.CONTOUR_MODE_ALL
import com.google.mlkit.vision.face.FaceDetectorOptions.LANDMARK_MODE_ALL
import com.google.mlkit.vision.face.FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * With minFace at 0.7, a 1000-pixel-wide image ignores faces narrower than about 700 pixels; each
 * default instance creates a new thread pool.
 */
data class FaceDetectorConfig(
    val minFace: Float = 0.7f,
    val lmMode: Int = LANDMARK_MODE_ALL,
    val ctMode: Int = CONTOUR_MODE_ALL,
    val clfMode: Int = CLASSIFICATION_MODE_ALL,
    val pfMode: Int = PERFORMANCE_MODE_ACCURATE,
    val executor: Executor = Executors.newCachedThreadPool(),
    val threshold: Float = 0.6f
)

/*
 * Turns a FaceDetectorConfig into the ML Kit FaceDetectorOptions that FaceDetection.getClient
 * needs.
 */
@file:JvmName("FaceDetectorConfigKt")

package com.bradenex.internal.detection.face

import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * threshold is not an ML Kit option and is left out; with no argument, a new default config and
 * its own thread pool are built.
 */
fun createFaceDetectorConfig(config: FaceDetectorConfig = FaceDetectorConfig()): FaceDetectorOptions {
    return FaceDetectorOptions.Builder()
        .setExecutor(config.executor)
        .setLandmarkMode(config.lmMode)
        .setContourMode(config.ctMode)
        .setClassificationMode(config.clfMode)
        .setPerformanceMode(config.pfMode)
        .setMinFaceSize(config.minFace).build()

}

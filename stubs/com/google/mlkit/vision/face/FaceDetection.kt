/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry this build
 * reaches serves: only the members the project calls. No face model ships with the build: every
 * image comes back with no face.
 */
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.interfaces.Detector

class Face(
    val boundingBox: Rect,
    val headEulerAngleX: Float,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
    val leftEyeOpenProbability: Float?,
    val rightEyeOpenProbability: Float?,
    val smilingProbability: Float?
)

interface FaceDetector : Detector<List<Face>>

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = object : FaceDetector {
        override fun process(bitmap: Bitmap, rotationDegrees: Int): Task<List<Face>> = Tasks.forResult(emptyList())
        override fun close() {}
    }
}

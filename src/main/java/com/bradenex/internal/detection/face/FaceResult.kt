/*
 * Turns a list of ML Kit faces into flags and values that are all computed once at construction,
 * using the config threshold to decide eye and smile states.
 */
package com.bradenex.internal.detection.face

import android.graphics.Rect
import com.google.mlkit.vision.face.Face

data class FaceResult(
    private val faces: List<Face> = emptyList(),
    private val config: FaceDetectorConfig = FaceDetectorConfig()
) {
    class Orientation(
        val eulerX: Float = 0F,
        val eulerY: Float = 0F,
        val eulerZ: Float = 0F
    )

    val singleFace: Boolean = faces.size == 1
    val multipleFaces: Boolean = faces.size > 1
    val noFace: Boolean = faces.isEmpty()
    /**
     * Bounding box and angles come only from a lone face; with zero or several faces they fall
     * back to an empty Rect and zero angles.
     */
    val faceRect: Rect = if (singleFace) faces[0].boundingBox else Rect()
    val orientation: Orientation = if (singleFace)
        Orientation(
            faces[0].headEulerAngleX,
            faces[0].headEulerAngleY,
            faces[0].headEulerAngleZ
        ) else Orientation()
    /**
     * Missing probabilities are dropped, so with no face or no value the eye counts as closed; any
     * face above the threshold counts as open.
     */
    val isLeftEyeOpen: Boolean = faces.mapNotNull { it.leftEyeOpenProbability }
        .any { it > config.threshold }
    val isRightEyeOpen: Boolean = faces.mapNotNull { it.rightEyeOpenProbability }
        .any { it > config.threshold }
    val isEyeClosed: Boolean = !isLeftEyeOpen || !isRightEyeOpen
    val isSmiling: Boolean =
        faces.mapNotNull { it.smilingProbability }
            .any { it > config.threshold }
    /**
     * Needs exactly one face that is not smiling and has both eyes open.
     */
    val isNormalFace: Boolean = singleFace && !isSmiling && isLeftEyeOpen && isRightEyeOpen

    override fun toString(): String {
        return "face size: ${faces.size} \n" +
                "faceRect: (left: ${faceRect.left}; top: ${faceRect.top}; right: ${faceRect.right}, bottom: ${faceRect.bottom}) \n" +
                "eulerX: ${orientation.eulerX} \n" +
                "eulerY: ${orientation.eulerY} \n" +
                "eulerZ: ${orientation.eulerZ} \n"
    }
}

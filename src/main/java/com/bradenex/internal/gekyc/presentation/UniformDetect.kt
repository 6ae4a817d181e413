/*
 * Runs the fragment's uniform detector on the pair's bitmap; the FaceResult is unused, and null
 * means no detector or no result.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.detection.uniform.UniformResult

import kotlin.Pair

suspend fun uniformDetect(fragment: CaptureStaffFragment, pair: Pair<Bitmap, FaceResult>): UniformResult? =
    fragment.uniformDetector?.detect(pair.first)?.getOrNull()

/*
 * Runs the fragment's wear detector on the pair's bitmap, ignoring the FaceResult; null means no
 * detector or no result.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.detection.wear.WearResult

import kotlin.Pair

internal suspend fun wearDetect(fragment: CaptureStaffFragment, pair: Pair<Bitmap, FaceResult>): WearResult? =
    fragment.wearDetector?.detect(pair.first)?.getOrNull()

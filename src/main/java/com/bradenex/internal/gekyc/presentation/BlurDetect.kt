/*
 * Blur-checks the pair's first bitmap, giving null when the fragment has no detector or no result.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import kotlin.Pair

internal suspend fun blurDetect(fragment: CaptureStaffFragment, pair: Pair<Bitmap, Bitmap>): Boolean? =
    fragment.blurDetector?.detect(pair.first)?.getOrNull()

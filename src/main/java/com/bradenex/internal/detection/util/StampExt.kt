/*
 * Checks that corner detection on a bitmap yields at least four corners, each with probability at
 * least 0.3. A null detection result counts as invalid.
 */
package com.bradenex.internal.detection.util

import android.graphics.Bitmap
import com.bradenex.internal.gdetectcorner.GDetectCorner

fun GDetectCorner.validateCorner(corners: Array<GDetectCorner.Obj?>): Boolean {
    return if (corners.size < 4) false
    else corners.map { it?.prob }.all { it!! >= 0.3 }
}

fun GDetectCorner.validateCorner(bitmap: Bitmap): Boolean {
    val corners = detect(bitmap, false)
    return if (corners != null) validateCorner(corners) else false
}

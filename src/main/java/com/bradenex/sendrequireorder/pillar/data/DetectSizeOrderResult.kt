/*
 * Holds one measured size and weight, with millimetre-named getters derived on each access.
 */
package com.bradenex.sendrequireorder.pillar.data

import kotlin.math.roundToInt

data class DetectSizeOrderResult(
    var filePath: String = "",
    val width: Double,
    val height: Double,
    val length: Double,
    val weight: Double,
) {
    /**
     * Scales by ten and rounds to the nearest integer, so 12.36 gives 124.
     */
    val lengthInMM: Int get() = (length * 10).roundToInt()
    val heightInMm: Int get() = (height * 10).roundToInt()
    val widthInMm: Int get() = (width * 10).roundToInt()
}

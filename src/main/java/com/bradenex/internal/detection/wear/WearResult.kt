/*
 * Turns detected objects into boolean wear flags, each true when some object has the matching
 * label and a probability at or above the config threshold.
 */
package com.bradenex.internal.detection.wear

import com.bradenex.internal.gdetectmaskglass.GDetectMaskGlass

data class WearResult(
    val objects: List<GDetectMaskGlass.Obj> = listOf(),
    private val config: WearDetectorConfig = WearDetectorConfig(),
) {
    /**
     * With a threshold of 0.7, a "mask" object at 0.8 sets this flag, while one at 0.69 does not.
     */
    val isWearMask: Boolean =
        objects.any {
            it.label == "mask" && it.prob >= config.threshold
        }

    val isWearGlass: Boolean =
        objects.any {
            it.label == "glass" && it.prob >= config.threshold
        }

    val isWearMaskAndGlass: Boolean =
        objects.any {
            it.label == "mask-glass" && it.prob >= config.threshold
        }

    val isNormal: Boolean =
        objects.any {
            it.label == "normal" && it.prob >= config.threshold
        }

    /**
     * A "normal" detection does not count toward this flag.
     */
    val isWearing: Boolean = isWearMask || isWearGlass || isWearMaskAndGlass
}

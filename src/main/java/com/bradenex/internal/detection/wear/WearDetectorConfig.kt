package com.bradenex.internal.detection.wear

/**
 * Probability cutoff for wear labels and whether detection runs on the GPU.
 */
data class WearDetectorConfig(
    val threshold: Float = 0.7f,
    val useGpu: Boolean = false,
)

/*
 * Settings for uniform detection: a score threshold and whether to use the GPU.
 */
package com.bradenex.internal.detection.uniform

data class UniformDetectorConfig(
    val threshold: Float = 0.7f,
    val useGpu: Boolean = false
)

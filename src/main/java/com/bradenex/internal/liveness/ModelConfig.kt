/*
 * Mutable model settings whose defaults are zero, empty or false.
 */
package com.bradenex.internal.liveness

data class ModelConfig(
    var scale: Float = 0.0f,
    var shift_x: Float = 0.0f,
    var shift_y: Float = 0.0f,
    var height: Int = 0,
    var width: Int = 0,
    var name: String = "",
    var org_resize: Boolean = false
)

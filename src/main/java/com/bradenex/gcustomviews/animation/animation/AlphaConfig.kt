package com.bradenex.gcustomviews.animation.animation

/**
 * Alpha part of a popup animation: the start and end opacity.
 */
enum class AlphaConfig(val fromAlpha: Float, val toAlpha: Float) {
    IN(0f, 1f)
}

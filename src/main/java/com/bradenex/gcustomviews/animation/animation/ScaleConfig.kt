package com.bradenex.gcustomviews.animation.animation

/**
 * Scale part of a popup animation: the start size and the pivot (fractions of the view's size).
 */
enum class ScaleConfig(val fromScale: Float, val pivotX: Float, val pivotY: Float) {
    CENTER(0.8f, 0.5f, 0.5f)
}

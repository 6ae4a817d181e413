/*
 * Settings for LocationManager updates: accuracy preference, minimum interval and minimum
 * distance.
 */
package com.bradenex.ktxlibrary.location

data class LocationConfig(
    val highAccuracy: Boolean = true,
    val minTimeMs: Long = 1000,
    val minDistanceM: Float = 30f,
)

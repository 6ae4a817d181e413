/*
 * Holds location request settings; createLocationRequest copies most into a fused LocationRequest,
 * while highAccuracy, interval and minUpdateDistanceMeters also drive the LocationManager path.
 */
package com.bradenex.internal.glocation

import java.util.concurrent.TimeUnit

data class LocationConfig(
    val highAccuracy: Boolean = true,
    val interval: Long = TimeUnit.SECONDS.toMillis(1),
    val priority: Int = 100,
    val waitForAccurateLocation: Boolean = true,
    val minUpdateInterval: Long = -1,
    val maxUpdateAge: Long = -1,
    val minUpdateDistanceMeters: Float = 30.0f,
    val maxUpdates: Int = Int.MAX_VALUE,
    val duration: Long = Long.MAX_VALUE,
    // set the granularity level of the location information.
    val granularity: Int = 0
)

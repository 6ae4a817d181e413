/*
 * Accepts a LatLng only when latitude is strictly within ±90 and longitude is neither NaN nor
 * infinite.
 */
package vn.bradenex.gmap

import kotlin.math.absoluteValue

import vn.bradenex.gmap.service.model.location.LatLng

fun LatLng.isValid() =
    !latitude.isNaN() && latitude.absoluteValue < 90 && !longitude.isNaN() && !longitude.isInfinite()

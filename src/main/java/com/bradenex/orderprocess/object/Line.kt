/*
 * Holds a segment between two mutable LatLng points, p1 and p2.
 */
package com.bradenex.orderprocess.`object`

import vn.bradenex.gmap.service.model.location.LatLng

data class Line(
    var p1: LatLng,
    var p2: LatLng
)

/*
 * Mutable holder for a single weight value that starts at zero.
 */
package com.bradenex.sendrequireorder.createbbs.remote

data class WeightVehicleDto(var weight: Int = 0)

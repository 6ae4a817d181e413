/*
 * Converts one parsed route path into a GmapRouterModel, filling defaults for missing fields and
 * turning coordinate arrays into LatLng points.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.data.dto

import com.bradenex.sendrequireorder.methodreceiver.searchpost.data.GmapRouterModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vn.bradenex.gmap.service.model.location.LatLng

data class GmapRouterDTO (
    @SerializedName("distance")
    @Expose
    val distance: Double?,
    @SerializedName("bbox")
    @Expose
    val bbox: List<Double>?,
    @SerializedName("points_encoded")
    @Expose
    val pointsEncoded: Boolean?,
    @SerializedName("points")
    @Expose
    val points: GmapPointDTO?,
){
    fun convertToModel(): GmapRouterModel{
        val model = GmapRouterModel()
        // Missing distance becomes 0.0 and missing bbox an empty mutable list.
        model.distance = distance ?: 0.0
        model.bbox = (bbox ?: ArrayList()).toMutableList()
        model.pointsEncoded = pointsEncoded ?: true
        // Points are set only for present, non-empty coordinates; otherwise the model keeps its
        // default.
        points?.coordinates?.let{
            // Each array needs two entries; [106.7, 10.8] becomes LatLng(10.8, 106.7).
            if(!it.isNullOrEmpty()){
                // coordinates come as [lng, lat]
                model.points = it.mapTo(mutableListOf()) { direction ->
                    LatLng(direction[1], direction[0])
                }
            }
        }
        return model
    }
}

/*
 * Converts one parsed route path into GmapRouterModel. Missing distance and bbox become zero and
 * an empty list, and each coordinate pair becomes a LatLng point. GmapResInfoDTO calls it only for
 * the first path.
 */
package com.example.gchat.internalchat.searchpost.data.dto

import com.example.gchat.internalchat.searchpost.data.GmapRouterModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.bradenex.gmap.service.model.location.LatLng

data class GmapRouterDTO(
    @Expose
    @SerializedName("distance")
    val distance: Double?,
    @Expose
    @SerializedName("bbox")
    val bbox: List<Double>?,
    @Expose
    @SerializedName("points_encoded")
    val pointsEncoded: Boolean?,
    @Expose
    @SerializedName("points")
    val points: GmapPointDTO?
) {
    fun convertToModel(): GmapRouterModel {
        return GmapRouterModel().also {
            it.distance = distance ?: 0.0
            it.bbox = bbox ?: arrayListOf()
            // Only an explicit false gives false; null and true both give true.
            it.pointsEncoded = pointsEncoded != false
            // Null or empty coordinates leave points at the model default; the non-null assertions
            // below depend on this check.
            if (!points?.coordinates.isNullOrEmpty()) {
                // Each coordinate pair is ordered [lng, lat]
                it.points = points!!.coordinates!!.map {
                    // For example, the pair [106.7, 10.8] becomes LatLng(10.8, 106.7).
                    LatLng(
                        it[1],
                        it[0]
                    )
                }
            }
        }
    }
}

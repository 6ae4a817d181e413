/*
 * Converts one parsed response entry, a request id plus paths, into a GmapResInfoModel holding
 * only the first path.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.data.dto

import com.bradenex.sendrequireorder.methodreceiver.searchpost.data.GmapResInfoModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GmapResInfoDTO (
    @SerializedName("request_id")
    @Expose
    val requestId: String?,
    @SerializedName("paths")
    @Expose
    val routerInfo: List<GmapRouterDTO>?,
){
    fun convertToModel(): GmapResInfoModel {
        val model = GmapResInfoModel()
        model.requestId = requestId ?: ""
        // With null or empty paths routerInfo is not set, leaving the model's own default.
        if (!routerInfo.isNullOrEmpty()) {
            model.routerInfo = routerInfo[0].convertToModel()
        }
        return model
    }
}

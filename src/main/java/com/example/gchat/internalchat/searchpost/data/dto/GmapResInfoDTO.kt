/*
 * Maps one parsed response entry to GmapResInfoModel, blanking a missing request id and keeping
 * the converted route of the first path only.
 */
package com.example.gchat.internalchat.searchpost.data.dto

import com.example.gchat.internalchat.searchpost.data.GmapResInfoModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GmapResInfoDTO (
    @Expose
    @SerializedName("request_id")
    val requestId: String?,
    @Expose
    @SerializedName("paths")
    val routerInfo: List<GmapRouterDTO>?
) {
    fun convertToModel(): GmapResInfoModel {
        return GmapResInfoModel().also {
            it.requestId = requestId ?: ""
            // Null or empty paths leave routerInfo at the model default; later paths are dropped.
            if (!routerInfo.isNullOrEmpty()) it.routerInfo = routerInfo[0].convertToModel()
        }
    }
}

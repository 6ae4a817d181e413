/*
 * Wraps the parsed gh_responses list and converts it to a GmapResponseModel, delegating each entry
 * to GmapResInfoDTO.convertToModel.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.data.dto

import com.bradenex.sendrequireorder.methodreceiver.searchpost.data.GmapResInfoModel
import com.bradenex.sendrequireorder.methodreceiver.searchpost.data.GmapResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GmapResponseDTO (
    @SerializedName("gh_responses")
    @Expose
    val responseInfo:List<GmapResInfoDTO>
){
    fun convertToModel(): GmapResponseModel{
        val response = GmapResponseModel()
        // Gson may leave the list or its items null despite the declared type
        if(responseInfo.isNullOrEmpty()){
            response.responseInfo = ArrayList()
        }
        else{
            // Order and count are kept: a null item becomes a default-constructed
            // GmapResInfoModel, so three items with the second null still yield three models.
            response.responseInfo = responseInfo.map { it?.convertToModel() ?: GmapResInfoModel() }.toMutableList()
        }
        return response
    }
}

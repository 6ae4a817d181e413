/*
 * Turns the parsed gh_responses wrapper into GmapResponseModel by converting each entry through
 * GmapResInfoDTO.convertToModel, keeping input order and length.
 */
package com.example.gchat.internalchat.searchpost.data.dto

import com.example.gchat.internalchat.searchpost.data.GmapResInfoModel
import com.example.gchat.internalchat.searchpost.data.GmapResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GmapResponseDTO (
    @Expose
    @SerializedName("gh_responses")
    val responseInfo: List<GmapResInfoDTO>
) {
    fun convertToModel(): GmapResponseModel {
        return GmapResponseModel().also {
            // Gson may leave the list or its items null despite the declared types
            if ((responseInfo as List<GmapResInfoDTO?>?).isNullOrEmpty()) {
                // A null or empty list yields an empty list, never null.
                it.responseInfo = arrayListOf()
            } else {
                it.responseInfo = (responseInfo as List<GmapResInfoDTO?>).map {
                    // A null item becomes a default GmapResInfoModel, so positions still match the
                    // input.
                    it?.convertToModel() ?: GmapResInfoModel()
                }
            }
        }
    }
}

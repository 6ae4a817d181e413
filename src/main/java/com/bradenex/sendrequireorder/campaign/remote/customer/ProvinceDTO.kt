/*
 * Holds a province entry that Gson reads from JSON, with every field nullable. Only id and name
 * reach the ProvinceModel built by convertToModel.
 */
package com.bradenex.sendrequireorder.campaign.remote.customer

import com.bradenex.sendrequireorder.campaign.model.ProvinceModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProvinceDTO(
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("pid")
    val pid: Int?,
    @Expose
    @SerializedName("type")
    val type: Int?,
    @Expose
    @SerializedName("region")
    val region: Int?,
    @Expose
    @SerializedName("alias")
    val alias: String?,
    @Expose
    @SerializedName("is_picked")
    val isPicked: Int?,
    @Expose
    @SerializedName("is_delivered")
    val isDelivered: Int?
) {
    /**
     * A null id or name becomes an empty string, so the model never receives null. pid, type,
     * region, alias and the picked/delivered flags are dropped here.
     */
    fun convertToModel(): ProvinceModel {
        return ProvinceModel(id.orEmpty(), name.orEmpty())
    }
}

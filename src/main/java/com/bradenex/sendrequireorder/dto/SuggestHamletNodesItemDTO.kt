/*
 * Holds one suggested place from a JSON reply: Gson fills each field from its snake_case key, and
 * any key that is absent leaves that field null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class SuggestHamletNodesItemDTO (
    @SerializedName("osm_id")
    val osmId: Int? = null,
    @SerializedName("sim_ratio")
    val simRatio: Any? = null,
    @SerializedName("hnd_type_id")
    val hndTypeId: Any? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("hnd_type_name")
    val hndTypeName: Any? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("house_number")
    val houseNumber: String? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("detail")
    val detail: List<DetailItemDTO>? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("lat")
    val lat: Double? = null
)

/*
 * One selectable pickup time slot, holding its numeric id, its display text and an isCodConfig
 * flag.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.google.gson.annotations.SerializedName

data class TimeItemDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("is_cod_config")
    val isCodConfig: Boolean? = null
)

/*
 * Gson-mapped item with an id, a text and an is_cod_config flag; every field defaults to null when
 * its key is absent.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

data class TimeItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("is_cod_config")
    val isCodConfig: Boolean? = null
) {
}

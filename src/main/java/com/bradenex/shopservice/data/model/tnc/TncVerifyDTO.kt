/*
 * Holds a terms verification as read through Gson with every field nullable, and convertToModel
 * turns it into the non-null TncVerifyModel.
 */
package com.bradenex.shopservice.data.model.tnc

import com.google.gson.annotations.SerializedName

data class TncVerifyDTO(
    @SerializedName("tnc_doc")
    val tncDoc: String? = null,
    @SerializedName("tnc_code")
    val tncCode: String? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("tnc_id")
    val tncId: Long? = null,
    @SerializedName("status")
    val status: Boolean? = null
) {
    /**
     * Replaces each null with the same value TncVerifyModel uses as its default: empty strings,
     * version 1, id 1 and status false, so a null version yields 1.
     */
    fun convertToModel(): TncVerifyModel {
        return TncVerifyModel(
            tncDoc = tncDoc ?: "",
            tncCode = tncCode ?: "",
            version = version ?: 1,
            tncId = tncId ?: 1L,
            status = status ?: false
        )
    }
}

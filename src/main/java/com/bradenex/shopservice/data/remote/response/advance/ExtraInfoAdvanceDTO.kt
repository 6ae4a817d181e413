/*
 * Maps the JSON key totalDescription into an ExtraInfoAdvance model.
 */
package com.bradenex.shopservice.data.remote.response.advance

import com.bradenex.shopservice.data.model.wallet.advance.ExtraInfoAdvance
import com.google.gson.annotations.SerializedName

data class ExtraInfoAdvanceDTO(
    @SerializedName("totalDescription")
    var totalDescription: String? = ""
) {
    /**
     * If totalDescription is null, the model gets an empty string, so ExtraInfoAdvance never
     * receives null from here.
     */
    @Suppress("RedundantVoidReturnType")
    fun convertToModel(): ExtraInfoAdvance = ExtraInfoAdvance(
        totalDescription = this.totalDescription ?: ""
    )
}

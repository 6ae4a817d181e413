/*
 * Maps a condition entry from JSON, made of an id, a url and an agreed flag, into a
 * ConditionModel.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney.dto

import com.bradenex.shopservice.data.model.wallet.advancemonney.ConditionModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConditionDTO (
    @SerializedName("tncId")
    @Expose
    val tncId: String? = null,
    @SerializedName("url")
    @Expose
    val url: String? = "",
    @SerializedName("agreed")
    @Expose
    val agreed: Boolean? = false,
) {
    fun convertToModel(): ConditionModel {
        // The JSON flag agreed goes to the model's agree parameter, and all values, nulls
        // included, are copied unchanged.
        return ConditionModel(
            tncId = this.tncId,
            url = this.url,
            agree = this.agreed
        )
    }
}

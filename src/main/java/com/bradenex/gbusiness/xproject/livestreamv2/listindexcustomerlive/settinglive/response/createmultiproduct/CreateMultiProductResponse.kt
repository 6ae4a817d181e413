/*
 * Gson decodes the reply to a multi-product create request into a success flag, a message and the
 * list of created product ids.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.createmultiproduct

import com.google.gson.annotations.SerializedName

data class CreateMultiProductResponse(
    @SerializedName("data")
    var data: List<ProductCreatedID>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
)

/*
 * Extends CommonResponse with a nullable data field that Gson fills from the JSON key data.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.utils.EmptyObjectDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class EkycProfileResponse : CommonResponse() {
    /**
     * Gson parses this field through EmptyObjectDeserializer rather than its default handling.
     */
    @JsonAdapter(EmptyObjectDeserializer::class)
    @SerializedName("data")
    val data: EkycProfileDTO? = null
}

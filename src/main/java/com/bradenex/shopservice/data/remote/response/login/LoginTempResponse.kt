/*
 * Login response that adds a data field holding a LoginDTO to the fields inherited from
 * CommonResponse.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.utils.EmptyObjectDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class LoginTempResponse: CommonResponse() {
    /**
     * Gson hands this field to EmptyObjectDeserializer instead of its default reflective parsing.
     */
    @SerializedName("data")
    @JsonAdapter(EmptyObjectDeserializer::class)
    var data: LoginDTO? = null
        /**
         * Gson sets the field reflectively, while other code can only read it.
         */
        private set
}

/*
 * Holds one encoded string that Gson or Moshi maps from the "encoded_data" key.
 */
package com.bradenex.model.remote.sconfig

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class SecurityConfig {
    @SerializedName("encoded_data")
    @Json(name = "encoded_data")
    var encodedData: String? = null
}

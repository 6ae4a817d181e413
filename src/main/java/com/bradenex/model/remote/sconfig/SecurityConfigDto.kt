/*
 * Adds to BaseRemoteObject a nullable SecurityConfig that Gson or Moshi reads from the "data" key.
 */
package com.bradenex.model.remote.sconfig

import com.bradenex.model.remote.BaseRemoteObject
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class SecurityConfigDto : BaseRemoteObject() {
    @SerializedName("data")
    @Json(name = "data")
    var data: SecurityConfig? = null
}

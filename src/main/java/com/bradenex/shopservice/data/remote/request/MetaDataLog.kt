/*
 * Nullable fields placed under the "metadata" key of TracingModel, which record a request path,
 * token, username and password.
 */
package com.bradenex.shopservice.data.remote.request

import com.google.gson.annotations.SerializedName

data class MetaDataLog(
    @SerializedName("path")
    var path:String? = null,
    @SerializedName("token")
    var token:String? = null,
    @SerializedName("username")
    var username:String? = null,
    @SerializedName("password")
    var password:String? = null
) {

}

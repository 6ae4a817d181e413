/*
 * Holds a path, a token and login credentials as nullable Gson fields, each defaulting to null.
 */
package gchat.ghtk.gservice.model

import com.google.gson.annotations.SerializedName

data class MetaDataLog(
    @SerializedName("path")
    var path : String? = null,
    @SerializedName("token")
    var token : String? = null,
    @SerializedName("username")
    var username : String? = null,
    @SerializedName("password")
    var password : String? = null
)

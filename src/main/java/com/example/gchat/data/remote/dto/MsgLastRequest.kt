/*
 * Request body whose pkgOrder list Gson writes under the pkg_order key.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class MsgLastRequest {
    @SerializedName("pkg_order")
    var pkgOrder: List<String>? = null
}

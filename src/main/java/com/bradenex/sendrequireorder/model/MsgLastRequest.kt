/*
 * Gson maps the JSON key pkg_order onto pkgOrder, which keeps its null default when that key is
 * absent.
 */
package com.bradenex.sendrequireorder.model

import com.google.gson.annotations.SerializedName

class MsgLastRequest {
    @SerializedName("pkg_order")
    var pkgOrder: List<String>? = null
}

/*
 * Wraps a PkgDTO that Gson reads from the JSON key "order".
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

data class PkgShop(
    @SerializedName("order")
    val pkg: PkgDTO
)

package com.bradenex.shopservice.data.remote.request.print

import com.google.gson.annotations.SerializedName

/** Asks a print of the given packages. */
data class PrintRequest(
    @SerializedName("pkg_order_ids") var pkgOrderIds: List<String> = ArrayList()
)

/*
 * Gson request body sending a list of strings under "pkg_orders".
 */
package com.bradenex.shopservice.data.remote.request.order

import com.google.gson.annotations.SerializedName

class PackageMapRequest {
    @SerializedName("pkg_orders")
    var pkgOrders: List<String> = ArrayList()
}

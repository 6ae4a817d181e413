/*
 * Gson request body carrying one list of order ids under "orderIds".
 */
package com.bradenex.shopservice.data.remote.request.order

import com.google.gson.annotations.SerializedName

class PackageColorRequest {
    @SerializedName("orderIds")
    var orderIds: ArrayList<String> = ArrayList()
}

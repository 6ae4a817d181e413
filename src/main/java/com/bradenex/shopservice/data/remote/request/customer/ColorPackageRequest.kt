package com.bradenex.shopservice.data.remote.request.customer

import com.google.gson.annotations.SerializedName

/** Asks the warning colours of these orders (the same body as order.PackageColorRequest). */
class ColorPackageRequest {
    @SerializedName("orderIds")
    var orderIds: ArrayList<String> = ArrayList()
}

/*
 * Gson request body that holds a page number and the package ids to query.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew

import com.google.gson.annotations.SerializedName

class ListOrderOperatorRequest {

    @SerializedName("page")
    var page: Int = 0

    @SerializedName("package_id")
    var packageId = ArrayList<String>()
}

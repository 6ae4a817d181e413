/*
 * Sends package orders as a list under the key pkg_order.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

class MsgLastRequest {
    @SerializedName("pkg_order")
    var pkgOrder: List<String>? = null
}

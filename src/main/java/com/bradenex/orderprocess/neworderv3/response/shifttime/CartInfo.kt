package com.bradenex.orderprocess.neworderv3.response.shifttime

import com.google.gson.annotations.SerializedName

/**
 * The "cart_info" object of a pick shift: the cart that serves it.
 */
class CartInfo {
    @SerializedName("cart")
    var cart: Cart? = null
}

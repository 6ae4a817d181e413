/*
 * Gson model of shop summary figures; totals and revenue arrive as nullable strings and need
 * parsing before arithmetic.
 */
package com.bradenex.shopservice.data.remote.response.profileshop.remind

import com.google.gson.annotations.SerializedName

class RemindData {
    @SerializedName("total_cus")
    var total_cus: String? = null

    @SerializedName("total_pkg")
    var total_pkg: String? = null

    @SerializedName("revenue")
    var revenue: String? = null

    @SerializedName("shop_created")
    var shop_created: String? = null

    /**
     * Null when is_shown is absent, so null and false are distinct states.
     */
    @SerializedName("is_shown")
    var is_shown: Boolean? = null

    @SerializedName("shop_code")
    var shop_code: String? = null
}

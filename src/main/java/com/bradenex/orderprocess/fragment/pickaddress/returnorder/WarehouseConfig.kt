/*
 * Gson model pairing a name with a shop_warehouse_id and the is_ff flag. All fields are nullable
 * and default to null.
 */
package com.bradenex.orderprocess.fragment.pickaddress.returnorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WarehouseConfig(
    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("shop_warehouse_id")
    var shop_warehouse_id: Long? = null,

    @Expose
    @SerializedName("is_ff")
    var isFf: Boolean? = null
)

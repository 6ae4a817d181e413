package com.bradenex.orderprocess.fragment.pickaddress.returnorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The return-warehouse setting sent on save: either the fulfilment warehouse (is_ff) or the shop's
 * own warehouse id, with the keys WarehouseConfig reads back.
 */
data class OrderReturnRequest(
    @Expose
    @SerializedName("is_ff")
    var ff: Boolean? = null,

    @Expose
    @SerializedName("shop_warehouse_id")
    var shopWarehouseId: Long? = null
)
